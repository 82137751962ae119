/*
 * Shows centered toasts by reusing one Toast: the first call creates it, later calls replace its
 * text and duration, and the display work runs in the subscriber of a one-item Observable composed
 * with RxHelper's transformer.
 */
package com.cl.library.utils

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import com.cl.library.helper.RxHelper
import io.reactivex.Observable

/**
 *
 * describe: Toast 工具类
 */
object ToastUtils {
    private var mToast: Toast? = null

    fun showToast(resourceId: Int) {
        showToast(ResourcesUtils.getString(resourceId))
    }


    @JvmOverloads
    fun showToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
        showToast(AppUtils.context, text, duration)
    }

    fun showToast(context: Context, text: String, duration: Int) {
        Observable.just(0)
            .compose(RxHelper.rxSchedulerHelper())
            .subscribe{
                // The context passed in is used only when the shared Toast is first created.
                if (mToast == null) {
                    mToast = Toast.makeText(context, text, duration)
                } else {
                    mToast!!.setText(text)
                    mToast!!.duration = duration
                }
                mToast!!.setGravity(Gravity.CENTER, 0, 0)
                mToast!!.show()
            }
    }
}
