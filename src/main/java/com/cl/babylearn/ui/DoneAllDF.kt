/*
 * Shows a closing dialog that back press and outside touches cannot cancel. Its only exit is the
 * done button, which dismisses the dialog and finishes the host activity.
 */
package com.cl.babylearn.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.cl.babylearn.R
import com.cl.library.base.BaseDialogFragment

/**
 * 完成所有题目弹窗
 */
class DoneAllDF : BaseDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(mContentView: View) {
        view!!.findViewById<AppCompatTextView>(R.id.tv_done).setOnClickListener {
            this.dismiss()
            requireActivity().finish()
        }
    }


    override fun onStart() {
        super.onStart()
        // Applied in onStart, when the dialog object already exists; the null-safe calls skip it
        // otherwise.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun getContentViewLayoutID() = R.layout.df_done_all

    override fun init() {
    }
}
