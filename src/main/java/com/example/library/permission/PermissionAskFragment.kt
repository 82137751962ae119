/*
 * Shows a dialog that cannot be dismissed by back or outside touch, displaying a caller-supplied
 * message about a permission. getInstance stores the message in the arguments bundle, and initView
 * reads it back, sizes the container to 80% of the screen width and wires the two buttons.
 * Confirming dismisses the dialog and calls the registered PermissionCallback, while cancelling
 * dismisses it and finishes the host activity.
 */
package com.example.library.permission

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cj.util.screenWidthF
import com.cl.library.R
import com.cl.library.base.BaseDialogFragment

class PermissionAskFragment : BaseDialogFragment() {

    /**
     * Stays null until setCallback is called, in which case confirming only dismisses the dialog.
     */
    internal var callback: PermissionCallback? = null;
    var cons_container: ConstraintLayout? = null

    //取消
    var tv_cancel: TextView? = null

    //确定
    var tv_sure: TextView? = null

    //内容
    var tv_content: TextView? = null

    fun setCallback(callback: PermissionCallback) {
        this.callback = callback
    }

    companion object {
        /**
         * 创建带提示文字的实例
         * @return 新的对象
         */
        fun getInstance(str: String): PermissionAskFragment {
            val fragment = PermissionAskFragment()
            var bundle = Bundle();
            bundle.putString("str", str)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.permission_ask_dialog
    }

    override fun initView(mContentView: View) {
        cons_container = mContentView.findViewById(R.id.cons_container)
        // The width is applied only when the container's params are RelativeLayout params; with a
        // screen width of 1080 it becomes 864.
        var containerViewParams = cons_container?.layoutParams as? RelativeLayout.LayoutParams
        containerViewParams?.width = (screenWidthF() * 0.8f).toInt()
        cons_container?.layoutParams = containerViewParams
        setCancelable(false)

        tv_sure = mContentView.findViewById(R.id.tv_sure)
        tv_cancel = mContentView.findViewById(R.id.tv_cancel)
        tv_content = mContentView.findViewById(R.id.tv_content)
        // Falls back to an empty string if the "str" argument is absent.
        tv_content?.text = arguments!!.getString("str", "")

        tv_sure?.setOnClickListener {
            dismiss()
            callback?.requestAgain()
        }

        tv_cancel?.setOnClickListener {
            dismiss()
            activity!!.finish()
        }

    }

    interface PermissionCallback {
        fun requestAgain();
    }

}
