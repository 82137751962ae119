/*
 * Shows the about screen. The base activity inflates the layout and installs the toolbar through
 * setSupportActinBar. initView then fills in the version label and wires the update button.
 */
package com.cl.babylearn.ui

import android.os.Bundle
import android.widget.TextView
import com.cj.util.ClickUtil
import com.cl.babylearn.R
import com.cl.library.base.BaseToolbarActivity
import com.cl.library.utils.ToastUtils
import com.howshea.basemodule.extentions.getVersionName

class AboutUsActivity : BaseToolbarActivity(R.layout.activity_aboutus) {
    override fun setSupportActinBar() {
        setSupportActionBar(findViewById(R.id.toolBar))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The label is fixed text followed by whatever getVersionName returns for this context.
        findViewById<TextView>(R.id.tv_version).text = "当前版本${getVersionName(this)}"
        findViewById<TextView>(R.id.tv_apply).setOnClickListener {
            // The toast appears only when ClickUtil.canClick returns true.
            if (ClickUtil.canClick()) {
                ToastUtils.showToast("当前已经是最新版本了")
            }
        }
    }
}
