/*
 * Walks through the knowledge quiz: the category list in KnowledgeFragment, how its icons are
 * loaded, how its adapter reports added rows, and a full run of KnowledgeDetailActivity from a
 * wrong first tap to the doneAll dialog. A second test opens the quiz with no extras and expects
 * it to close with a toast. Seeding runs on a plain thread, and each test waits for
 * PreferenceWarp.defaultData before reading any screen.
 */
package com.cl.babylearn

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.BaseRequestOptions
import com.cl.babylearn.adapter.KnowledgeAdapter
import com.cl.babylearn.bean.KnowledgeTypeBean
import com.cl.babylearn.database.DbManager
import com.cl.library.utils.DevicesUtil
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.cl.babylearn.ui.KnowledgeDetailActivity
import com.cl.babylearn.ui.KnowledgeFragment
import com.example.library.localdata.PreferenceWarp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class KnowledgeQuizTest : AppTest() {
    private fun seed() {
        Thread { DbManager.getInstance(RuntimeEnvironment.getApplication()).knowDao!!.getKnows(1) }.start()
        idleUntil { PreferenceWarp.defaultData.takeIf { it } }
    }


    @Test
    fun categoryQuizMarksAnswersAndEndsWithDoneAll() {
        seed()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, KnowledgeFragment()).commitNow()
        // Measuring and laying out by hand makes the rows exist as children at once, without
        // waiting for a frame.
        val list = host.findViewById<RecyclerView>(R.id.recyclerview).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("自然科学", "历史文化", "生活常识", "文学知识"), rows.map { it.findViewById<TextView>(R.id.tv_name).text.toString() })
        val icon = rows[0].findViewById<ImageView>(R.id.imageview).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        // Glide keeps the request options on a private field of its view target, read here by
        // reflection to check the centre crop and the 2 dp rounded corners.
        val options = icon.javaClass.getDeclaredField("requestOptions").apply { isAccessible = true }.get(icon) as BaseRequestOptions<*>
        assertEquals(MultiTransformation(CenterCrop(), RoundedCornersTransformation(DevicesUtil.dpToPx(2).toInt(), 0)),
            options.transformations[Bitmap::class.java])
        val inserted = mutableListOf<Pair<Int, Int>>()
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart to itemCount }
        })
        (list.adapter as KnowledgeAdapter).addData(mutableListOf(KnowledgeTypeBean(5, "音乐", R.mipmap.k1)), 2)
        // One row is reported inserted at position 4, the end of the four-row list.
        assertEquals(listOf(4 to 1), inserted)
        rows[0].performClick()
        val quiz = Robolectric.buildActivity(KnowledgeDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("自然科学", quiz.text(R.id.toolbar_title))
        idleUntil { quiz.text(R.id.number).takeIf { it == "1/5" } }
        assertEquals("地球绕着什么转？", quiz.text(R.id.tv_question))
        val rl = listOf(R.id.rl_a_1, R.id.rl_a_2, R.id.rl_a_3, R.id.rl_a_4).map { quiz.findViewById<View>(it) }
        val marks = listOf(R.id.iv_answer_1, R.id.iv_answer_2).map { quiz.findViewById<ImageView>(it) }
        nextTap()
        rl[0].performClick()
        // A wrong choice only marks that option and its icon; the counter stays at 1/5, so the
        // question must still be answered.
        assertEquals(R.drawable.answer_error, shadowOf(rl[0].background).createdFromResId)
        assertEquals(R.mipmap.error, shadowOf(marks[0].drawable).createdFromResId)
        assertEquals("1/5", quiz.text(R.id.number))
        // Right choices for questions 1 to 5; each round waits until the previous right tap has
        // moved the counter on.
        listOf(2, 1, 3, 4, 2).forEachIndexed { i, right ->
            idleUntil { quiz.text(R.id.number).takeIf { it == "${i + 1}/5" } }
            nextTap()
            rl[right - 1].performClick()
            assertEquals(R.drawable.answer_correct, shadowOf(rl[right - 1].background).createdFromResId)
        }
        assertEquals(R.mipmap.right, shadowOf(marks[1].drawable).createdFromResId)
        // At the end only the first two option rows are visible.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), rl.map { it.visibility })
        // The dialog is looked up by its doneAll tag once its transaction has run.
        val done = idleUntil { quiz.supportFragmentManager.findFragmentByTag("doneAll") }
        done.requireView().findViewById<View>(R.id.tv_done).performClick()
        assertTrue(quiz.isFinishing)
    }

    @Test
    fun typeZeroToastsAndCloses() {
        seed()
        val quiz = Robolectric.buildActivity(KnowledgeDetailActivity::class.java).setup().get()
        // With no type extra the activity finishes during setup and shows a toast.
        assertTrue(quiz.isFinishing)
        assertNotNull(idleUntil { latestToast()?.takeIf { it == "类型错误" } })
    }
}
