/*
 * Base for dialog fragments. onCreateView strips the title and background from the dialog window
 * and inflates the subclass layout. onViewCreated then calls initView with that view, then init,
 * so init can rely on views already bound.
 */
package com.cl.library.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment

/**
 * 描 述：弹窗基类，视图创建后依次调用 initView(contentView)、init()
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getContentViewLayoutID(): Int

    abstract fun initView(mContentView: View)

    abstract fun init()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window feature has to be requested before content is added, which onCreateView comes
        // before. dialog is null when the fragment is embedded as a normal fragment, so the safe
        // calls skip this step.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own shape and corners show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return inflater.inflate(getContentViewLayoutID(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        init()
    }
}
