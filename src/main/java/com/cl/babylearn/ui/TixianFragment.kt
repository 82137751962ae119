/*
 * Displays the user's gold balance as withdrawable money, plus a grid of fixed withdrawal amounts.
 * initView registers an observer on the view model's user info before requesting it, so the reply
 * fills the three text views and caches the gold count in PreferenceWarp. The withdraw button then
 * reads that cached count, not the live data.
 */
package com.cl.babylearn.ui

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cj.util.ClickUtil
import com.cl.babylearn.R
import com.cl.babylearn.adapter.TixianTypeAdapter
import com.cl.babylearn.vm.MainVM
import com.cl.library.base.fragment.LazyFragment
import com.cl.library.network.VO.UserInfo
import com.cl.library.utils.ToastUtils
import com.example.library.localdata.PreferenceWarp

/**
 * @description 提现页面
 *
 */
class TixianFragment : LazyFragment() {


    val adapter: TixianTypeAdapter by lazy {
        TixianTypeAdapter(requireActivity())
    }

    val vm: MainVM by lazy {
        defaultViewModelProviderFactory.create(MainVM::class.java)
    }

    /**
     * 初始化视图
     */
    override fun initView() {

        vm.userInfo.observe(this, Observer { userBean: UserInfo? ->
            userBean ?: return@Observer

            requireView().findViewById<AppCompatTextView>(R.id.tv_gold).text =
                (userBean.gold ?: 0).toString()

            // Gold converts at 100 per yuan with a double division, e.g. 250 gold shows "≈ 2.5元".
            requireView().findViewById<AppCompatTextView>(R.id.tv_money).text =
                "≈ " + (userBean.gold ?: 0) / 100.0 + "元"

            requireView().findViewById<AppCompatTextView>(R.id.tv_withdraw_money).text =
                "¥ " + (userBean.gold ?: 0) / 100.0

            // Until this first fires, the click check below uses whatever gold value was stored
            // before.
            PreferenceWarp.gold = userBean.gold ?: 0
        })
        vm.userInfo()
        val data = arrayListOf("100元", "200元", "300元", "400元", "500元", "600元")
        // The amount labels are fixed strings, laid out three per row by the GridLayoutManager
        // below.
        adapter.setData(data)

        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager = GridLayoutManager(requireContext(), 3)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter

        requireView().findViewById<TextView>(R.id.tv_tixian).setOnClickListener {
            // 10000 gold is 100 yuan at the rate above, matching the toast's 100元 threshold; only
            // then is the chat URI opened.
            if (PreferenceWarp.gold >= 10000) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1")
                )
                startActivity(intent)
            } else if (ClickUtil.canClick()) {
                ToastUtils.showToast("您的可提现金额不足100元")
            }
        }

    }


    /**
     * 获取数据
     */
    override fun getData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tixian
    }

}
