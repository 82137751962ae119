/*
 * Hosts WodeFragment.newInstance(1) inside fl_content, with toolBar as the action bar and
 * StatusBarUtil's sink status bar applied.
 */
package com.cl.babylearn.ui

import android.os.Bundle
import com.cl.babylearn.R
import com.cl.library.base.BaseToolbarActivity
import com.cl.library.utils.StatusBarUtil

class SettingActivity : BaseToolbarActivity(R.layout.activity_setting) {
    override fun setSupportActinBar() {
        setSupportActionBar(findViewById(R.id.toolBar))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setSinkStatusBar(this, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If the state is already saved, the replace may be lost instead of throwing.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, WodeFragment.newInstance(1)).commitAllowingStateLoss()
    }
}
