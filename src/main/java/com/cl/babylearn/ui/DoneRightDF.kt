/*
 * Shows a result dialog over MathDetailActivity with two exits. Finish dismisses it and ends the
 * host. Next loads the next question in the host before dismissing. Cancel and outside-touch
 * dismissal are switched off in onStart, so a button choice is required.
 */
package com.cl.babylearn.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.cl.babylearn.R
import com.cl.library.base.BaseDialogFragment

class DoneRightDF : BaseDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(mContentView: View) {
        view!!.findViewById<AppCompatTextView>(R.id.tv_finish).setOnClickListener {
            this.dismiss()
            requireActivity().finish()
        }
        view!!.findViewById<AppCompatTextView>(R.id.tv_next).setOnClickListener {
            (requireActivity() as MathDetailActivity).nextQuestion()
            this.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun getContentViewLayoutID() = R.layout.df_done_right
    override fun init() {
    }
}
