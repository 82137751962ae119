/*
 * Shows the withdrawal screen by placing a TixianFragment into the fl_content container of the
 * reused settings layout, after onCreate applies the sink status bar through StatusBarUtil.
 */
package com.cl.babylearn.ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.cl.babylearn.R
import com.cl.library.base.BaseToolbarActivity
import com.cl.library.utils.StatusBarUtil

/**
 * @description 提现页面
 *
 */
class TixianActivity : BaseToolbarActivity(R.layout.activity_setting) {
	override fun setSupportActinBar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
	}


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		StatusBarUtil.setSinkStatusBar(this, true)
	}

    override fun initView(savedInstanceState: Bundle?) {
        // Allowing state loss means this commit does not throw if it runs after the activity state
        // has been saved.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, TixianFragment()).commitAllowingStateLoss()
    }

}
