/*
 * A feedback screen with a text field, a live character counter and a submit button that rejects
 * blank input. The base class supplies the layout and calls setSupportActinBar, which installs the
 * layout's toolbar as the action bar.
 */
package com.cl.babylearn.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.cj.util.ClickUtil
import com.cl.babylearn.R
import com.cl.library.base.BaseToolbarActivity
import com.cl.library.utils.ToastUtils

class MineFankuiActivity :BaseToolbarActivity(R.layout.activity_mine_fankui){
    override fun setSupportActinBar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<AppCompatEditText>(R.id.et_content).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // The counter counts trimmed text. Input "  hi " shows "2/500"; a null sequence would
            // render as "null/500".
            override fun onTextChanged(word: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val content =word?.toString()?.trim()
                val tvContentNum = findViewById<AppCompatTextView>(R.id.tv_content_num)
                tvContentNum.text = "${content?.length}/500"
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        }
        )

        findViewById<TextView>(R.id.tv_apply).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // The body runs only when ClickUtil.canClick() returns true.
                if(ClickUtil.canClick()){
                    val etContent = findViewById<AppCompatEditText>(R.id.et_content)
                    // The raw text is trimmed only for the emptiness check, so input made of
                    // nothing but spaces or newlines is rejected with a prompt.
                    val content = etContent.text.toString()
                    if (TextUtils.isEmpty(content.trim())){
                        ToastUtils.showToast("请填写相关反馈意见")
                        return
                    }else{
                        // When the input is not blank, the screen shows the loading indicator,
                        // confirms with a toast, hides the indicator and closes, all in one
                        // synchronous pass.
                        showLoading()
                        ToastUtils.showToast("提交成功，感谢您的反馈意见。")
                        hideLoading()
                        finish()
                    }
                }
            }
        })
    }
}
