/*
 * Runs a multiple-choice quiz for the knowledge type given in the launching intent, loading its
 * questions in the background and showing one at a time. Two LiveData values drive the screen: a
 * change to currentIndex picks the matching entry of mData into currentQuestion, and
 * currentQuestion fills the question and the four answer rows and resets their styling. A tap
 * compares the row's 1-based position with correctAnswer. A right answer moves on after 200 ms, or
 * shows DoneAllDF on the last question, while a wrong one only marks the row so another can be
 * tried.
 */
package com.cl.babylearn.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData

import com.cj.util.ClickUtil
import com.cl.babylearn.R
import com.cl.babylearn.database.DbManager
import com.cl.babylearn.database.KnowledgeQuestionEnity
import com.cl.library.base.BaseToolbarActivity
import com.cl.library.utils.StatusBarUtil
import com.cl.library.utils.ToastUtils
import com.example.library.extentions.dispatchDefault
import com.jrzb.dsp.database.KnowledgeQuestionDao

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class KnowledgeDetailActivity : BaseToolbarActivity(R.layout.activity_knowledge_detail) {
    /**
     * Question type from the intent extra; 0 means none was given and the screen finishes.
     */
    var mType=0
    val knowDao: KnowledgeQuestionDao? by lazy {
        DbManager.getInstance(this@KnowledgeDetailActivity).knowDao
    }
    override fun setSupportActinBar() {
        setSupportActionBar(findViewById<Toolbar?>(R.id.toolBar))
        StatusBarUtil.setSinkStatusBar(this, false)
    }
    /**
     * Questions for mType, null until the background load in initView has run; currentIndex
     * positions refer to this list.
     */
    var mData : List<KnowledgeQuestionEnity>? = null

    val doneAll:DoneAllDF by lazy {
        DoneAllDF()
    }

    val currentIndex=MutableLiveData<Int>(0)
    var currentQuestion=MutableLiveData<KnowledgeQuestionEnity>()
    /**
     * rlList and rlIv are parallel: positions 0..3 hold the row and mark icon for answers A..D,
     * and the click handler relies on that order.
     */
    var rlList = ArrayList<RelativeLayout>()
    var rlIv=ArrayList<AppCompatImageView>()
    override fun initView(savedInstanceState: Bundle?) {
        mType=intent?.getIntExtra("type",0)?:0
        if (mType==0){
            ToastUtils.showToast("类型错误")
            finish()
        }
        findViewById<TextView>(R.id.toolbar_title).text=intent?.getStringExtra("title")
        rlList.add(findViewById<RelativeLayout>(R.id.rl_a_1))
        rlList.add(findViewById<RelativeLayout>(R.id.rl_a_2))
        rlList.add(findViewById<RelativeLayout>(R.id.rl_a_3))
        rlList.add(findViewById<RelativeLayout>(R.id.rl_a_4))
        rlIv.add(findViewById<AppCompatImageView>(R.id.iv_answer_1))
        rlIv.add(findViewById<AppCompatImageView>(R.id.iv_answer_2))
        rlIv.add(findViewById<AppCompatImageView>(R.id.iv_answer_3))
        rlIv.add(findViewById<AppCompatImageView>(R.id.iv_answer_4))
        currentIndex.observe(this,{
            // Read once: the background load may set mData between the checks below.
            val data = mData
            // An empty result shows nothing; while mData is still null the observer goes on and
            // sets a null question, which the next observer ignores.
            if (data?.size==0)return@observe
            findViewById<TextView>(R.id.number).text="${it+1}/${data?.size}"
            currentQuestion.value=if (data==null) null else data[currentIndex.value!!]
        })
        currentQuestion.observe(this,{
            //题目 问题
            if (it==null)return@observe
            findViewById<AppCompatTextView>(R.id.tv_question).text=it.question
            findViewById<AppCompatTextView>(R.id.tv_answer_1).text=it.answerA
            findViewById<AppCompatTextView>(R.id.tv_answer_2).text=it.answerB
            findViewById<AppCompatTextView>(R.id.tv_answer_3).text=it.answerC
            findViewById<AppCompatTextView>(R.id.tv_answer_4).text=it.answerD
            // Rows whose answer text is empty are hidden, so a question may offer fewer than four
            // choices.
            if(it.answerA==""){
                rlList[0].visibility = View.GONE
            }else{
                rlList[0].visibility = View.VISIBLE
            }
            if(it.answerB==""){
                rlList[1].visibility = View.GONE
            }else{
                rlList[1].visibility = View.VISIBLE
            }
            if(it.answerC==""){
                rlList[2].visibility = View.GONE
            }else{
                rlList[2].visibility = View.VISIBLE
            }
            if(it.answerD==""){
                rlList[3].visibility = View.GONE
            }else{
                rlList[3].visibility = View.VISIBLE
            }
            // Clears the correct or error styling left on every row by the previous question.
            rlList.forEachIndexed { index, r ->
                r.background = AppCompatResources.getDrawable(this@KnowledgeDetailActivity,R.drawable.answer_normal)
                rlIv[index].setImageResource(R.color.transparent)
            }
        })
        Completable.fromAction {
            mData=knowDao?.getKnows(mType)
        }.dispatchDefault().subscribe{
            // Posting 0 re-runs the index observer once mData is set, which shows the first
            // question.
            currentIndex.postValue(0)
        }
        setonClick()
    }

    private fun setonClick(){
        rlList.forEachIndexed { index, relativeLayout ->
            relativeLayout.setOnClickListener{
                if (ClickUtil.canClick()){
                    // Rows map to 1-based answers: tapping the third row gives 3, which must equal
                    // correctAnswer to count as right.
                    val answer=index+1
                    if (answer==currentQuestion.value?.correctAnswer){
                        rlList[index].background = AppCompatResources.getDrawable(this@KnowledgeDetailActivity,R.drawable.answer_correct)
                        rlIv[index].setImageResource( R.mipmap.right)
                        // Last-question check: with 5 questions, index 4 equals 5 - 1; if mData is
                        // null the bound falls back to 0.
                        if (currentIndex.value == (mData?.size ?: 1) - 1) {
                            Observable.just(1).delay(200, TimeUnit.MILLISECONDS).dispatchDefault().subscribe{
                                doneAll.show(supportFragmentManager,"doneAll")
                            }
                        } else {
                            Observable.just(1).delay(200,TimeUnit.MILLISECONDS).dispatchDefault().subscribe{
                                // Advancing fires the index observer, which loads the next
                                // question and resets the rows.
                                currentIndex.value=(currentIndex.value ?: 0) + 1
                            }
                        }
                    }else{
                        // A wrong pick stays on the same question; only the tapped row is marked.
                        rlList[index].background = AppCompatResources.getDrawable(this@KnowledgeDetailActivity,R.drawable.answer_error)
                        rlIv[index].setImageResource(R.mipmap.error)

                    }
                }
            }
        }

    }

    companion object{
        /**
         * Starts the screen with the type and title extras that initView reads; the type must be
         * nonzero.
         */
        fun forward(type:Int,title:String,ctx: Context){
            val intent=Intent(ctx,KnowledgeDetailActivity::class.java)
            intent.putExtra("type",type)
            intent.putExtra("title",title)
            ctx.startActivity(intent)
        }
    }
}
