/*
 * A dialog with no logic of its own. It shows a fixed layout and cannot be dismissed by the user.
 */
package com.cl.babylearn.ui

import android.view.View
import com.cl.babylearn.R
import com.cl.library.base.BaseDialogFragment

/**
 * 首次启动写入默认数据时显示；写完后 DbManager 发出 BusMessage.initAllData，由 SplashActivity 跳转主页
 */
class InitAllDataDF : BaseDialogFragment() {

    override fun onStart() {
        super.onStart()
        // Back-press and outside taps are both turned off. This runs in onStart because the dialog
        // exists by then. The dialog leaves only when code dismisses it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initView(mContentView: View) {
    }

    override fun init() {
    }

    override fun getContentViewLayoutID() = R.layout.df_init_all_data
}
