/*
 * Builds a four-box code entry from a layout and chains the boxes with text watchers. Each watcher
 * moves focus forward when its box gains a character and back when it is emptied. The first box
 * also spreads a two- to four-character entry across the boxes in order. When the last box holds
 * one character and all four boxes are filled, the assigned completeCallback runs. getNumber and
 * isInputAll read the boxes to build or check the code.
 */
package com.cl.library.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import com.cl.library.R
import com.cl.library.utils.LogUtil
import com.cl.library.utils.ToastUtils

class VerificationCodeInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    lateinit var mContent: Context
    private var ed1: EditText? = null
    private var ed2: EditText? = null
    private var ed3: EditText? = null
    private var ed4: EditText? = null
    /**
     * Holds the same four boxes in order, so the first box's watcher can write character i of a
     * multi-character entry into box i.
     */
    private var mArray: Array<EditText>? = null
    /**
     * Keeps the last two- to four-character entry seen by the first box, and the distribution loop
     * reads from it.
     */
    private var content:String? = null
    internal var index = 1
    /**
     * Reads the boxes in order and stops at the first empty one: '1','2','','4' fails at the third
     * box, shows the error toast and returns an empty string, while '1','2','3','4' returns
     * "1234". The trim drops leading and trailing characters at or below the space code, so a box
     * holding only a space counts as empty.
     */
    fun getNumber(): String {
        val number1 = ed1!!.text.toString().trim { it <= ' ' }
        if (!TextUtils.isEmpty(number1)) {
            val number2 = ed2!!.text.toString().trim { it <= ' ' }
            if (!TextUtils.isEmpty(number2)) {
                val number3 = ed3!!.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(number3)) {
                    val number4 = ed4!!.text.toString().trim { it <= ' ' }
                    if (!TextUtils.isEmpty(number4)) {
                        return "" + number1 + number2 + number3 + number4
                    }
                }
            }
        }
        ToastUtils.showToast(R.string.verify_code_error)
        return ""
    }


    /**
     * True only when every box is non-empty after the same trim as getNumber, and it shows no
     * toast, so the last box's watcher can test it silently.
     */
    val isInputAll: Boolean
        get() = !(TextUtils.isEmpty(ed1!!.text.toString().trim { it <= ' ' }) || TextUtils.isEmpty(ed2!!.text.toString().trim { it <= ' ' }) || TextUtils.isEmpty(ed3!!.text.toString().trim { it <= ' ' }) || TextUtils.isEmpty(ed4!!.text.toString().trim { it <= ' ' }))

    fun initView(context: Context) {
        mContent = context
        // Inflates into this LinearLayout; the lookups below need ids et_1 to et_4 in that layout,
        // and the !! in the array throws if any is missing.
        View.inflate(this.context, R.layout.verify_code_layout, this)
        ed1 = findViewById<EditText>(R.id.et_1)
        ed2 = findViewById<EditText>(R.id.et_2)
        ed3 = findViewById<EditText>(R.id.et_3)
        ed4 = findViewById<EditText>(R.id.et_4)
        mArray = arrayOf(ed1!!, ed2!!, ed3!!, ed4!!)
        ed1!!.addTextChangedListener(object : TextWatcher {
            private var temp: String? = null
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                LogUtil.i("sfasfasfda00000",""+s+"       "+start+"        "+count+"       "+after)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // temp keeps this box's whole text for afterTextChanged to branch on.
                temp = s.toString()
                if (temp!!.length == 4){
                    content=temp

                }
                LogUtil.i("sfasfasfda00000",""+s+"       "+start+"        "+count)
            }

            override fun afterTextChanged(s: Editable) {
                LogUtil.i("sfasfasfda222",""+temp+"   "+temp!!.length)
                // Two to four characters arrived in the first box at once; "123" writes '1', '2'
                // and '3' into boxes one to three and leaves box four unchanged. Each setText
                // re-enters that box's watcher with one character, which moves focus forward.
                if (temp!!.length>1&&temp!!.length<5){
                    content=temp
                    var i = 0
                    val j = content!!.length
                    while (i < j) {
                        mArray!![i].setText("" + content!![i])
                        i++
                    }
                    LogUtil.i("sfasfasfda333",""+temp+"   "+temp!!.length)

                }else if (temp!!.length == 1) {
                    LogUtil.i("sfasfasfda444",""+temp+"   "+temp!!.length)
                    ed2!!.isFocusable = true
                    ed2!!.isFocusableInTouchMode = true
                    ed2!!.requestFocus()
                } else {
                    LogUtil.i("sfasfasfda5555",""+temp+"   "+temp!!.length)
                    ed1!!.isFocusable = true
                    ed1!!.isFocusableInTouchMode = true
                    ed1!!.requestFocus()
                }

            }

        })
        ed2!!.addTextChangedListener(object : TextWatcher {
            private var temp: String? = null

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                temp = s.toString()
                LogUtil.i("sfasfasfda111", temp)
            }

            override fun afterTextChanged(s: Editable?) {
                LogUtil.i("sfasfasfda222", s!!.toString())
                // One character moves focus to the third box; emptying this box returns focus to
                // the first box with the cursor after its character, so the next backspace clears
                // that character.
                if (temp!!.length == 1) {
                    ed3!!.isFocusable = true
                    ed3!!.isFocusableInTouchMode = true
                    ed3!!.requestFocus()
                } else if (s.toString().length == 0) {
                    ed1!!.isFocusable = true
                    ed1!!.isFocusableInTouchMode = true
                    ed1!!.requestFocus()
                    if (ed1!!.text.toString().length == 1) {
                        ed1!!.setSelection(1)
                    }
                }
            }

        })
        ed3!!.addTextChangedListener(object : TextWatcher {
            private var temp: String? = null
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                LogUtil.i("sfasfasfda111", "aaaaaa" + s+"   "+start+"     "+count+"     "+after)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                temp = s.toString()
                LogUtil.i("sfasfasfda111", "bbbbbbb" + s+"   "+start+"     "+count)
            }

            override fun afterTextChanged(s: Editable?) {
                LogUtil.i("sfasfasfda111", "ccccc" + s!!.toString())
                // Same forward and back rule as the second box, one position later: forward to the
                // fourth box, back to the second.
                if (temp!!.length == 1) {
                    ed4!!.isFocusable = true
                    ed4!!.isFocusableInTouchMode = true
                    ed4!!.requestFocus()
                } else if (s.toString().length == 0) {
                    ed2!!.isFocusable = true
                    ed2!!.isFocusableInTouchMode = true
                    ed2!!.requestFocus()
                    if (ed2!!.text.toString().length == 1) {
                        ed2!!.setSelection(1)
                    }
                }
            }

        })
        ed4!!.addTextChangedListener(object : TextWatcher {
            private var temp: String? = null
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                temp = s.toString()
                LogUtil.i("sfasfasfda111", "$temp   $count")
            }

            override fun afterTextChanged(s: Editable?) {
                // 这里需要注意一下，除了最后一位不需要改变焦点，其它位置只要被输入了 都需要向后移动焦点 ，不管是删除还是输入；
                //不然就只能输入四个，不能删除
                if (s!!.toString().length == 1) {
                    // Keeps the cursor after the single character so a backspace removes it
                    // instead of doing nothing.
                    ed4!!.setSelection(1)
                    // The completion callback fires only when all four boxes are non-empty.
                    // completeCallback must be assigned by then, or the !! throws.
                    if (isInputAll) {
                        completeCallback!!.callback()
                    }
                } else if (s.toString().length == 0) {
                    // 不是单个时尝试移动到上一位置
                    ed3!!.isFocusable = true
                    ed3!!.isFocusableInTouchMode = true
                    ed3!!.requestFocus()
                    if (ed3!!.text.toString().length == 1) {
                        ed3!!.setSelection(1)
                    }
                }
            }

        })
    }
    /**
     * The host assigns this, and it must be non-null before the last box completes the code.
     */
    var completeCallback: VerifycationCall? = null


    interface VerifycationCall {
        /**
         * verifycation input Complete
         */
        fun callback()
    }

    /**
     * Must stay after the field initializers above, since an initializer placed later would run
     * after initView and reset the boxes it found to null.
     */
    init {
        initView(context)
    }
}
