/*
 * A simpler dialog on the same layout that only claims a reward. reward() requests addGold(1), and
 * any goldInfo emission, with no mode check, shows a toast and dismisses. onStart hides iv_open
 * and its hint every time the dialog starts, so only the close button and tv_3 act. tv_3 posts
 * doublereward on EventBus, as RewardDF does.
 */
package com.cl.babylearn.ui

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
import com.cl.library.utils.ToastUtils
import kotlinx.android.synthetic.main.reward_df.*
import org.greenrobot.eventbus.EventBus

class RewardDF2 : BaseDialogFragment() {
    val vm by lazy {
        defaultViewModelProviderFactory.create(RewardVM::class.java)
    }
    /**
     * Cleared only when the user closes the dialog through iv_close.
     */
    var first = true
    override fun getContentViewLayoutID(): Int = R.layout.reward_df

    override fun initView(mContentView: View) {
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
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // This runs on every start, after the views exist, so the open button never shows in this
        // dialog.
        iv_open.visibility = View.GONE
        tv_hint1.visibility = View.GONE

    }

    fun reward() {
        vm.addGold(1)
    }


    override fun init() {
        LogUtil.i("http_net", "init")
        // The payload is ignored, so any value from vm.goldInfo closes the dialog.
        vm.goldInfo.observe(this, Observer {
            ToastUtils.showToast("领取成功")
            dismiss()
        })
        iv_close.setOnClickListener{
            first=false
            dismiss()
        }
        tv_3.setOnClickListener {
            if(ClickUtil.canClick()){
                EventBus.getDefault().post(BusMessage(BusMessage.doublereward))
            }

        }
    }

}
