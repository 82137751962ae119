/*
 * A non-cancelable reward dialog whose display depends on mVideoType, which reward() sets before
 * vm.goldInfo emits. In mode 1 the result adds to the locally stored gold and shows the amounts
 * with close and tv_3 buttons. In mode 2 it shows a toast and closes. Tapping iv_open posts
 * reward_single on EventBus and spins the button, and tv_3 posts doublereward. On every dismiss
 * the views go back to the unopened state and the mode goes back to 0.
 */
package com.cl.babylearn.ui

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.cj.util.ClickUtil
import com.cl.babylearn.R
import com.cl.babylearn.vm.RewardVM
import com.cl.library.base.BaseDialogFragment
import com.cl.library.constant.BusMessage
import com.cl.library.utils.DevicesUtil
import com.cl.library.utils.LogUtil
import com.cl.library.utils.MathUtils
import com.cl.library.utils.ToastUtils
import com.example.library.localdata.PreferenceWarp
import kotlinx.android.synthetic.main.reward_df.*
import org.greenrobot.eventbus.EventBus

class RewardDF : BaseDialogFragment() {
    var mVideoType = 0//0 none, 1 show reward in dialog, 2 toast and dismiss

    val vm by lazy {
        defaultViewModelProviderFactory.create(RewardVM::class.java)
    }


    override fun getContentViewLayoutID(): Int = R.layout.reward_df

    override fun initView(mContentView: View) {
        // The cast needs a RelativeLayout parent. For a 1080x2340 screen this gives 777x1404, and
        // iv_open's margin becomes 1404*0.14 = 196.
        val lp: RelativeLayout.LayoutParams = cons_container.layoutParams as RelativeLayout.LayoutParams
        lp.width = (DevicesUtil.getScreenWidth() * 0.72).toInt()
        lp.height = (DevicesUtil.getScreenHeight() * 0.6).toInt()
        cons_container.layoutParams = lp


        val lp2: ConstraintLayout.LayoutParams = iv_open.layoutParams as ConstraintLayout.LayoutParams
        lp2.bottomMargin = (lp.height * 0.14).toInt()
        iv_open.layoutParams = lp2
        LogUtil.i("http_net", "initView")

    }


    override fun onResume() {
        super.onResume()
        LogUtil.i("http_net", "onResume")
    }

    override fun onStart() {
        super.onStart()
        LogUtil.i("http_net", "onStart")
        // Back presses and outside taps are ignored, so the dialog closes only through iv_close,
        // mode 2 or an outside dismiss() call.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * Mode 1 requests addGold(0), and any other value, including 0 and 2, requests addGold(1).
     */
    fun reward(videoType: Int) {
        mVideoType = videoType
        if (mVideoType == 1) {
            vm.addGold(0)
        } else {
            vm.addGold(1)

        }
    }

    /**
     * Setting mode 0 makes the observer ignore later emissions until reward() is called again.
     */
    private fun resetAll() {
        mVideoType = 0
        tv_1.visibility = View.GONE
        tv_2.visibility = View.GONE
        tv_3.visibility = View.GONE
        iv_close.visibility = View.GONE
        iv_open.visibility = View.VISIBLE
        tv_hint1.visibility = View.VISIBLE

    }

    override fun init() {
        LogUtil.i("http_net", "init")
        vm.goldInfo.observe(this, Observer {
            if (mVideoType == 1) {
                // The stored total grows by the returned gold, with null counting as 0. For
                // example, 1200 + 30 gives tv_2 the value 12.3, which goes through toTwoDecimal.
                PreferenceWarp.gold = PreferenceWarp.gold + (it.gold ?: 0)
                tv_1.text = "${MathUtils.toTwoDecimal((it.gold ?: 0) / 100.0)}元已经放入您的账户"
                tv_2.text = "当前余额：${MathUtils.toTwoDecimal((PreferenceWarp.gold / 100.0))}元"
                tv_1.visibility = View.VISIBLE
                tv_2.visibility = View.VISIBLE
                tv_3.visibility = View.VISIBLE
                iv_close.visibility = View.VISIBLE
                iv_open.visibility = View.GONE
                tv_hint1.visibility = View.GONE

            }else if(mVideoType == 2){
                ToastUtils.showToast("领取成功")
                dismiss()
            }
        })
        iv_open.setOnClickListener{
            LogUtil.i("http_net", "clickClick")
            if(ClickUtil.canClick()){
                EventBus.getDefault().post(BusMessage(BusMessage.reward_single))
                // Two full flips over 1.5 s. This runs whether or not anything answers the bus
                // message.
                ObjectAnimator.ofFloat(iv_open, "rotationX",  0.0f,720.0f).setDuration(1500).start()
            }
        }
        iv_close.setOnClickListener{
            dismiss()
        }
        tv_3.setOnClickListener {
            if(ClickUtil.canClick()){
                EventBus.getDefault().post(BusMessage(BusMessage.doublereward))
            }

        }
    }

    /**
     * A reused instance starts in the unopened state the next time it is shown.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        resetAll()
    }

}
