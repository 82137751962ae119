/*
 * Shows a dialog that cannot be cancelled, whose button asks MainVM for a first reward and then
 * reacts to the reply. A click shows the host's loading indicator and calls awardFirst. The
 * firstWard observer hides the indicator, and for any value other than -1 it marks the user logged
 * in, shows a toast and posts LOGINSUCCESS before dismissing. The host activity must be a
 * BaseCompatActivity, because both paths cast to it.
 */
package com.cl.babylearn.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.cj.util.ClickUtil
import com.cl.babylearn.R
import com.cl.babylearn.vm.MainVM
import com.cl.library.base.BaseCompatActivity
import com.cl.library.base.BaseDialogFragment
import com.cl.library.constant.BusMessage
import com.cl.library.utils.DevicesUtil
import com.cl.library.utils.ToastUtils
import com.example.library.localdata.PreferenceWarp
import org.greenrobot.eventbus.EventBus

class LoginDF : BaseDialogFragment() {
    /**
     * The factory's create builds a new MainVM on first access, so this is not the instance a
     * ViewModelProvider would share with the activity.
     */
    val vm: MainVM by lazy {
        defaultViewModelProviderFactory.create(MainVM::class.java)
    }

    override fun initView(mContentView: View) {
        (view!!.findViewById<TextView>(R.id.tv_title)
                .layoutParams as LinearLayout.LayoutParams).apply {
                    // The title width becomes 72% of the screen width; on a 1080 px screen, 777.6
                    // truncates to 777.
                    this.width = (DevicesUtil.getScreenWidth() * 0.72).toInt()
                }.also {
                    view!!.findViewById<TextView>(R.id.tv_title)
                            .layoutParams = it
                }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog exists, so back presses and outside taps do not close
        // it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun init() {
        vm.firstWard.observe(this, Observer {
            // Either answer ends the loading indicator. -1 closes the dialog without marking login
            // or posting the bus message.
            (requireActivity() as BaseCompatActivity).hideLoading()
            if (it == -1) {
                dismiss()
                return@Observer
            }
            PreferenceWarp.login = true
            ToastUtils.showToast("领取成功")
            // Subscribers receive LOGINSUCCESS after the reward succeeds.
            EventBus.getDefault().post(BusMessage(BusMessage.LOGINSUCCESS))
            dismiss()
        })
        view!!.findViewById<TextView>(R.id.tv_login).setOnClickListener {
            if (ClickUtil.canClick()) {
                (requireActivity() as BaseCompatActivity).showLoading()
                vm.awardFirst()

            }
        }
    }

    override fun getContentViewLayoutID() = R.layout.login_df
}
