/*
 * Runs StatusBarUtil.setSinkStatusBar before setContentView, then shows the activity_splash
 * layout; it holds no other state or logic.
 */
package com.cl.babylearn.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cl.babylearn.R
import com.cl.library.utils.StatusBarUtil

class FullScreenVideoActivity :AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setSinkStatusBar(this, true)
        setContentView(R.layout.activity_splash)
    }

}
