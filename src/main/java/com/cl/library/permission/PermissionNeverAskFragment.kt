/*
 * Shows a non-cancelable dialog saying that a permission was refused for good, with its message
 * passed in through getInstance arguments. initView sizes the container, fills in the text and
 * wires two buttons. Confirm dismisses the dialog, calls PermissionSetting.execute and finishes
 * the host activity. Cancel dismisses the dialog and finishes the activity, so either choice ends
 * the activity.
 */
package com.cl.library.permission

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cj.util.screenWidthF
import com.cl.library.R
import com.cl.library.base.BaseDialogFragment
import com.example.library.permission.PermissionSetting

/**
 * 拒绝权限，并且不再询问
 */

class PermissionNeverAskFragment : BaseDialogFragment() {
    var tv_sure: TextView? = null
    var tv_cancel: TextView? = null
    var tv_content: TextView? = null
    var cons_container: ConstraintLayout? = null
    override fun getContentViewLayoutID(): Int {
        return R.layout.permission_ask_dialog
    }
    companion object {
        fun getInstance(str: String): PermissionNeverAskFragment {
            val fragment =
                PermissionNeverAskFragment()
            val bundle = Bundle()
            // Stored under "str", the key that initView reads, with an empty string as the
            // fallback.
            bundle.putString("str", str)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {
    }

    override fun initView(mContentView: View) {
        // 对话框宽度为屏幕宽度的80%
        cons_container = mContentView.findViewById(R.id.cons_container)
        // The cast requires the container's parent to be a RelativeLayout; with any other parent
        // it throws.
        val lp = cons_container?.layoutParams as RelativeLayout.LayoutParams
        // On a 1080-pixel-wide screen this gives 864 pixels.
        lp.width = (screenWidthF() * 0.8F).toInt()
        cons_container?.layoutParams = lp

        // Back presses cannot dismiss the dialog, so one of the two buttons must be used.
        this.isCancelable = false
        tv_sure = mContentView.findViewById(R.id.tv_sure)
        tv_cancel = mContentView.findViewById(R.id.tv_cancel)
        tv_content = mContentView.findViewById(R.id.tv_content)
        tv_content?.text = arguments!!.getString("str", "")

        tv_sure?.setOnClickListener{
            this.dismiss()
            PermissionSetting.execute(activity!!)
            activity!!.finish()
        }
        tv_cancel?.setOnClickListener{
            this.dismiss()
            activity!!.finish()
        }
    }
}
