/*
 * Shows the user's gold count, that count divided by 100 as a money amount, the nickname and the
 * avatar, and opens the settings and withdrawal screens. vm.userInfo() is called on the lazy first
 * load and each time the fragment is shown again. The observer set up in initView fills the views
 * from whatever vm.userInfo holds.
 */
package com.cl.babylearn.ui

import android.content.Intent
import androidx.lifecycle.Observer
import com.cj.util.ClickUtil
import com.cl.babylearn.R
import com.cl.babylearn.vm.MainVM
import com.cl.library.base.fragment.LazyFragment
import com.example.library.image.GlideUtils
import kotlinx.android.synthetic.main.fragment_profile.*

class ProfileFragment : LazyFragment() {
    // Built straight from the factory, so this instance is not kept in the fragment's
    // ViewModelStore.
    val vm by lazy {
        defaultViewModelProviderFactory.create(MainVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile
    }

    override fun getData() {
        vm.userInfo()
    }

    // Hide and show transactions do not repeat the lazy load, so the data is fetched again here.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            vm.userInfo()
        }
    }

    override fun initView() {
        vm.userInfo.observe(this, Observer {
            it?.let {
                // A null gold counts as 0. For example, 250 shows "250", "≈ 2.5元" and "¥ 2.5",
                // since a Double prints with no trailing zero.
                tv_gold.text=(it.gold?:0).toString()
                tv_money.text="≈ ${(it.gold?:0)/100.0}元"
                tv_withdraw_money.text="¥ ${(it.gold?:0)/100.0}"
                tv_nickname.text=it.nickname.toString()
                GlideUtils.loadheadImage(requireContext(),it.headImgUrl,iv_header)
            }
        })
        ll_setting.setOnClickListener {
            if(ClickUtil.canClick()){
                startActivity(Intent(requireActivity(), SettingActivity::class.java))
            }
        }
        ll_tixian.setOnClickListener {
            if(ClickUtil.canClick()){
                startActivity(Intent(requireActivity(), TixianActivity::class.java))
            }
        }

    }
}
