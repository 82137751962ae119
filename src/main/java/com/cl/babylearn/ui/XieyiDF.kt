/*
 * Asks for consent to the service agreement and privacy policy in a dialog that back presses and
 * outside taps cannot dismiss. The two bracketed titles in the message are clickable links into
 * WebViewActivity. Agreeing records consent in PreferenceWarp and then routes by stored flags,
 * while cancelling closes the host activity without recording anything.
 */
package com.cl.babylearn.ui

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.cl.babylearn.MainActivity
import com.cl.babylearn.MainActivity2
import com.cl.babylearn.R
import com.cl.library.base.BaseDialogFragment
import com.cl.library.utils.ResourcesUtils
import com.example.library.localdata.PreferenceWarp

/**
 * @description 隐私政策与用户协议对话框
 *
 */
class XieyiDF : BaseDialogFragment() {

    /**
     * Setting these on each start keeps the dialog modal until one of its buttons is pressed.
     */
    override fun onStart() {
        super.onStart()
        //设置为false,点击物理返回键不关闭对话框
        dialog?.setCancelable(false)
        //设置为false,点击其他地方不关闭对话框
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun init() {
        //初始化Dialog
        requireView().findViewById<TextView>(R.id.tv_title).text = "隐私政策&用户协议"
        requireView().findViewById<TextView>(R.id.tv_xieyi).text = initXieyiSpan()
        requireView().findViewById<TextView>(R.id.tv_xieyi).movementMethod =
            LinkMovementMethod.getInstance()

        requireView().findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            // The flag is written before routing, so every branch below starts with consent
            // stored.
            PreferenceWarp.yinsi = true
            dismiss()
            // Without default data, InitAllDataDF is shown and the host activity stays open. With
            // default data, MainActivity2 opens when both the kaiping and question ad flags are
            // false, otherwise MainActivity opens, and the host activity finishes.
            if (!PreferenceWarp.defaultData) {
                //没有默认接口数据，读取默认数据
                val df = InitAllDataDF()
                df.show(requireActivity().supportFragmentManager, "initAllDf")
            } else if (!PreferenceWarp.kaipingADshow && !PreferenceWarp.questionADshow) {
                val intent = Intent(activity, MainActivity2::class.java)
                startActivity(intent)
                activity?.finish()
            } else {
                val intent = Intent(activity, MainActivity::class.java)
                startActivity(intent)
                activity?.finish()
            }
        }

        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // Closes the host activity while PreferenceWarp.yinsi keeps its earlier value.
            activity?.finish()
        }
    }

    fun initXieyiSpan(): SpannableString {
        // The string has 23 characters: 《用户服务协议》 occupies indices 8 to 15 and 《隐私政策》 17 to 22, so
        // the exclusive ends 16 and 23 cover each title with its brackets and leave 和 at 16
        // unstyled.
        val ss = SpannableString("请充分阅读并理解《用户服务协议》和《隐私政策》")
        val blueSpan = ForegroundColorSpan(ResourcesUtils.parseColor("#FF0574EC"))
        val xieyiSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.forward(activity, "fuwu.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                //去掉下划线
            }
        }
        // SPAN_INCLUSIVE_EXCLUSIVE only matters for text inserted at a span edge, and a
        // SpannableString's text cannot change.
        ss.setSpan(blueSpan, 8, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(xieyiSpan, 8, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val yinsiSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.forward(
                    activity,
                    "https://www.privacy-site.example/privacy.html"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                //去掉下划线
            }
        }
        // 同一个span对象不能同时用于两个区间，这里使用新的颜色span
        val yinsiBlueSpan = ForegroundColorSpan(ResourcesUtils.parseColor("#FF0574EC"))
        ss.setSpan(yinsiBlueSpan, 17, 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(yinsiSpan, 17, 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return ss
    }

    override fun initView(mContentView: View) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.df_xieyi
    }

}
