/*
 * Shows one chapter's math questions of a given type one at a time, after loading them from the
 * local database. Setting currentIndex updates the counter and pushes the matching entry into
 * currentQuestion, whose observer fills the question and four answer views. Tapping an answer
 * shows a right or wrong dialog and stores the chosen option, 1 to 4, for that question. On the
 * last question the chapter record also gets a score and is marked answered. nextQuestion moves on
 * after a short delay or shows the all-done dialog, and forward opens the screen with the extras
 * initView reads.
 */
package com.cl.babylearn.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.cl.babylearn.R
import com.cl.babylearn.database.DbManager
import com.cl.babylearn.database.MathQuestionEnity
import com.cl.library.base.BaseToolbarActivity
import com.cl.library.utils.StatusBarUtil
import com.cl.library.utils.ToastUtils
import com.cj.util.ClickUtil
import com.example.library.extentions.dispatchDefault

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_math_detail.*

class MathDetailActivity : BaseToolbarActivity(R.layout.activity_math_detail) {

    val mathDao by lazy { DbManager.getInstance(this).mathDao }
    val mathChapterDao by lazy { DbManager.getInstance(this).mathChapterDao }
    // Stays null until the background query finishes; before then the index observer hands a null
    // question on, which the entity observer's ?.run skips.
    var mData: List<MathQuestionEnity>? = null
    val doneAll by lazy { DoneAllDF() }
    val doneError by lazy { DoneErrorDF() }
    val doneRight by lazy { DoneRightDF() }

    // Starts at 0, so observing it fires once before loading finishes.
    val currentIndex = MutableLiveData<Int>(0)
    var currentQuestion = MutableLiveData<MathQuestionEnity>()

    var mType = 0
    var mChapter = 0
    // Filled in option order, so a view's list index plus one is the option number it stands for.
    var tvArr = ArrayList<AppCompatTextView>()


    override fun setSupportActinBar() {
        setSupportActionBar(toolBar)
        StatusBarUtil.setSinkStatusBar(this, false)

    }

    override fun initView(savedInstanceState: Bundle?) {

        // A type of 0 means the extra was absent, and the screen closes.
        mType = intent?.getIntExtra("type", 0) ?: 0
        mChapter = intent?.getIntExtra("chapter", 0) ?: 0
        if (mType == 0) {
            ToastUtils.showToast("类型错误")
            finish()
        }

        toolbar_title.text = intent?.getStringExtra("title")

        tvArr.add(tv_answer_1)
        tvArr.add(tv_answer_2)
        tvArr.add(tv_answer_3)
        tvArr.add(tv_answer_4)

        currentIndex.observe(this, Observer {
            // Shows a one-based counter, for example index 2 of 10 questions gives "3/10".
            number.text = "${it + 1}/${mData?.size}"
            currentQuestion.value = mData?.get(currentIndex.value!!)
        })
        currentQuestion.observe(this, Observer { enity ->
            enity?.run {
                tv_question.text = question

                tv_answer_1.text = answerA
                tv_answer_2.text = answerB
                tv_answer_3.text = answerC
                tv_answer_4.text = answerD
            }
        })

        Completable.fromAction {
            mData = mathDao?.getMath(mType,mChapter)
        }.dispatchDefault()
                .subscribe {

                    // An empty result closes the screen, while a null result does not.
                    if (mData != null && mData!!.size == 0) {
                        this.finish()
                        return@subscribe
                    }
                    // Jump to the first question whose answer is still 0
                    var position = 0
                    // Resumes at the first question with no stored answer; return@subscribe leaves
                    // the whole lambda, so the reset below runs only when every question already
                    // has an answer, since position then equals the list size.
                    mData?.forEachIndexed { index, question ->
                        if (question.yourAnswer == 0) {
                            // postValue can be called from any thread.
                            this.currentIndex.postValue(index)
                            return@subscribe
                        }
                        position++
                    }

                    if (mData != null && position == mData?.size) {
                        this.currentIndex.postValue(0)
                    }

                }

        setonClick()

    }

    fun nextQuestion() {
        Observable.just(1)
                .delay(100, TimeUnit.MILLISECONDS)
                .dispatchDefault()
                .subscribe {
                    // With 10 questions, index 9 is the last and shows the done dialog instead; a
                    // null list is treated as size 1, so index 0 counts as last.
                    if (currentIndex.value!! >= (mData?.size ?: 1) - 1) {
                        Observable.just(1)
                                .delay(200, TimeUnit.MILLISECONDS)
                                .dispatchDefault()
                                .subscribe {
                                    doneAll.show(supportFragmentManager, "doneAll")
                                }
                        return@subscribe
                    } else {
                        // Changing the index makes its observer load the next question.
                        currentIndex.value = (currentIndex.value ?: 0) + 1
                    }

                }

    }


    private fun setonClick() {

        tvArr.forEachIndexed { index, appCompatTextView ->
            appCompatTextView.setOnClickListener {
                if (!ClickUtil.canClick()) return@setOnClickListener


                // Tapping the third view gives option 3, which counts as right only if
                // correctAnswer is 3.
                if ((index + 1) == currentQuestion.value?.correctAnswer) {
                    doneRight.show(supportFragmentManager, "doneRight")
                } else {
                    doneError.show(supportFragmentManager, "doneRrror")
                }
                Completable
                        .fromAction {
                            // Writes the chosen option for the current question's id, with 0 used
                            // when no question is set.
                            mathDao?.updateAnswer(index + 1, currentQuestion.value?.id ?: 0)
                        }
                        // One thread for both writes, so the score below counts this answer.
                        .subscribeOn(Schedulers.single())
                        .subscribe {

                        }


                //是否是最后一个
                if (currentIndex.value!! >= (mData?.size ?: 1) - 1) {
                    Completable
                            .fromAction {
                                // The score is computed from the stored answers of this type and
                                // chapter, then copied onto the chapter record together with the
                                // answered flag before it is written back.
                                var score = mathDao?.score(mType,mChapter)

                                var chapter = mathChapterDao?.idChapter(mType,mChapter)

                            if (chapter != null) {
                                chapter.score = score
                            }
                            if (chapter != null) {
                                chapter.answer = true
                            }
                            mathChapterDao?.updateAnswer(chapter)
                    }
                    .subscribeOn(Schedulers.single())
                    .subscribe {


                    }

            }
        }
    }
}

companion object {
    /**
     * Puts type, chapter and title under the same keys that initView reads.
     */
    fun forward(type: Int, chapter: Int, title: String, ctx: Context) {
        val intent = Intent(ctx, MathDetailActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("chapter", chapter)
        intent.putExtra("title", title)
        ctx.startActivity(intent)
    }
}
}
