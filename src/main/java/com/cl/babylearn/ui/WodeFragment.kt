/*
 * Builds the profile or settings tab from one layout, choosing the title from the "type" argument.
 * Its rows lead to the about page, the privacy and service pages in WebViewActivity, link copying
 * and the feedback screen. Every handler runs only when ClickUtil.canClick() returns true.
 */
package com.cl.babylearn.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.cj.util.ClickUtil
import com.cl.babylearn.R
import com.cl.library.base.fragment.LazyFragment
import com.cl.library.utils.ClipBoardUtils
import com.cl.library.view.TextImageView

class WodeFragment : LazyFragment() {

    companion object {
        /**
         * Keeps type in the arguments bundle, which Android restores when it recreates the
         * fragment.
         */
        fun newInstance(type: Int): WodeFragment {
            val fragment = WodeFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Set in initView; stays 0 until then.
     */
    var type: Int = 0

    override fun initView() {
        //type0 我的页面 1设置
        type = arguments?.getInt("type") ?: 0
        if (type == 0) {
            requireView().findViewById<TextView>(R.id.tv_title).text = "我的"
        } else {
            requireView().findViewById<TextView>(R.id.tv_title).text = "设置"

        }

        requireView().findViewById<TextImageView>(R.id.tv_aboutus).setOnClickListener {
            if (ClickUtil.canClick()) {
                val intent = Intent(activity, AboutUsActivity::class.java)
                startActivity(intent)
            }
        }
        requireView().findViewById<TextImageView>(R.id.tv_yinsi).setOnClickListener {
            if (ClickUtil.canClick()) {
                WebViewActivity.forward(
                    activity,
                    "https://www.privacy-site.example/privacy.html"
                )
            }
        }
        requireView().findViewById<TextImageView>(R.id.tv_xieyi).setOnClickListener {
            if (ClickUtil.canClick()) {
                // Without an http prefix this name takes WebViewActivity's loadLocalUrl path.
                WebViewActivity.forward(
                    activity,
                    "fuwu.html"
                )
            }
        }
        requireView().findViewById<TextView>(R.id.tv_copy_link).setOnClickListener {
            if (ClickUtil.canClick()) {
                var link = requireView().findViewById<TextView>(R.id.tv_link).text.toString()
                // Trimming drops surrounding whitespace from the displayed text before it reaches
                // the clipboard.
                link = link.trim()
                ClipBoardUtils.clipboardCopyText(link)
            }
        }
        requireView().findViewById<TextImageView>(R.id.tv_fankui).setOnClickListener {
            if (ClickUtil.canClick()) {
                val intent = Intent(activity, MineFankuiActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wode
    }

    override fun getData() {

    }
}
