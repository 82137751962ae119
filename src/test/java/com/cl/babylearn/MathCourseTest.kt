/*
 * Covers the math course from type list to question screen: unlocking of types, chapter lists with
 * stars, answers saved to the database, resuming at the first unanswered question, and the score a
 * finished chapter keeps. Each screen is built by hand from the intent the previous one started;
 * the adapter tests host MathTypeAdapter and MathChapterAdapter alone in a bare activity.
 */
package com.cl.babylearn

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cl.babylearn.adapter.MathChapterAdapter
import com.cl.babylearn.adapter.MathTypeAdapter
import com.cl.babylearn.bean.MathTypeBean
import com.cl.babylearn.database.DbManager
import com.cl.babylearn.database.MathChapterEnity
import com.cl.babylearn.ui.MathChapterActivity
import com.cl.babylearn.ui.MathDetailActivity
import com.cl.babylearn.ui.MathFragment
import com.example.library.localdata.PreferenceWarp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MathCourseTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = DbManager.getInstance(app)

    private fun seed() {
        bg { db.knowDao!!.getKnows(1) }
        idleUntil { PreferenceWarp.defaultData.takeIf { it } }
    }

    private fun host(f: Fragment) = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .also { it.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow() }

    /**
     * The RecyclerView gets the id recyclerview, so rows works the same for fragment hosts and
     * bare adapter hosts.
     */
    private fun host(a: RecyclerView.Adapter<*>) = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .also { it.setContentView(RecyclerView(it).apply { id = R.id.recyclerview; layoutManager = LinearLayoutManager(it); adapter = a }) }

    private fun rows(a: AppCompatActivity, n: Int) = idleUntil {
        val rv = a.findViewById<RecyclerView>(R.id.recyclerview)
        // Measuring unbounded and laying out on a 1000 × 10000 box makes every row a child; the
        // wait continues until there are exactly n.
        rv.measure(0, 0)
        rv.layout(0, 0, 1000, 10000)
        (0 until rv.childCount).map { rv.getChildAt(it) }.takeIf { it.size == n }
    }

    /**
     * Starts the activity class named in the intent, with that intent, so extras such as type and
     * chapter reach it.
     */
    private fun open(a: AppCompatActivity, intent: Intent) =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(AppCompatActivity::class.java), intent).setup().get()

    /**
     * Each tap first lets ClickUtil's debounce pass; with an id it clicks that child of v instead
     * of v.
     */
    private fun tap(v: View, id: Int = View.NO_ID) { nextTap(); (if (id == View.NO_ID) v else v.findViewById(id)).performClick() }
    private fun dialog(a: AppCompatActivity, tag: String) = idleUntil { a.supportFragmentManager.findFragmentByTag(tag)?.view }
    /**
     * A star counts as lit when its image comes from R.mipmap.star, so the result is 0 to 3.
     */
    private fun stars(row: View) = listOf(R.id.star1, R.id.star2, R.id.star3)
        .count { shadowOf(row.findViewById<ImageView>(it).drawable).createdFromResId == R.mipmap.star }

    @Test
    fun typeOpensChaptersAndChapterQuestionsResumeWhereLeft() {
        seed()
        val tab = host(MathFragment())
        val types = rows(tab, 4)
        assertEquals(listOf("学加法", "学减法", "学乘法", "学除法"), types.map { it.text(R.id.tv_name) })
        assertEquals("0/10", types[0].text(R.id.tv_num))
        assertEquals("未解锁", types[1].text(R.id.tv_statu))
        // Type 2 is locked while type 1 has 0 of its 10 chapters answered, so the tap only toasts.
        tap(types[1])
        idleUntil { latestToast()?.takeIf { it == "请先完成前面的章节学习" } }
        tap(types[0])
        val chapters = open(tab, shadowOf(tab).nextStartedActivity)
        assertEquals("学加法", chapters.text(R.id.toolbar_title))
        val list = rows(chapters, 10)
        assertEquals("第一章", list[0].text(R.id.tv_name))
        tap(list[0])
        val intent = shadowOf(chapters).nextStartedActivity
        val detail = open(chapters, intent)
        idleUntil { detail.text(R.id.number).takeIf { it == "1/15" } }
        assertEquals("4+0=", detail.text(R.id.tv_question))
        listOf(2, 4).forEachIndexed { i, right ->
            idleUntil { detail.text(R.id.number).takeIf { it == "${i + 1}/15" } }
            tap(detail.findViewById(listOf(R.id.tv_answer_2, R.id.tv_answer_4)[i]))
            // Each right answer shows the doneRight dialog, whose tv_next moves on to the next
            // question.
            tap(dialog(detail, "doneRight"), R.id.tv_next)
        }
        idleUntil { detail.text(R.id.number).takeIf { it == "3/15" } }
        tap(detail.findViewById(R.id.tv_answer_1))
        // A wrong answer shows the dialog tagged doneRrror; its tv_finish closes the question
        // screen.
        tap(dialog(detail, "doneRrror"), R.id.tv_finish)
        assertTrue(detail.isFinishing)
        idleUntil { bg { db.mathDao!!.getMath(1, 1)[2].yourAnswer }.takeIf { it == 1 } }
        // Answer 1 is stored for question 3, so reopening the same chapter resumes at the first
        // unanswered question, 4/15.
        idleUntil { open(chapters, intent).text(R.id.number).takeIf { it == "4/15" } }
    }

    @Test
    fun lastAnswerSavesChapterScoreForStarsAndTabCount() {
        seed()
        // Questions 1 to 9 get their right answer and 10 to 14 get 5, which is not a right answer
        // here, leaving question 15 open.
        bg { db.mathDao!!.getMath(1, 1).take(14).forEachIndexed { i, q -> db.mathDao!!.updateAnswer(if (i < 9) q.correctAnswer else 5, q.id) } }
        val tab = host(MathFragment())
        val chapters = open(tab, Intent(app, MathChapterActivity::class.java).putExtra("type", 1))
        assertEquals(0, stars(rows(chapters, 10)[0]))
        val intent = Intent(app, MathDetailActivity::class.java).putExtra("type", 1).putExtra("chapter", 1)
        val detail = open(chapters, intent)
        idleUntil { detail.text(R.id.number).takeIf { it == "15/15" } }
        tap(detail.findViewById(R.id.tv_answer_4))
        tap(dialog(detail, "doneRight"), R.id.tv_next)
        tap(dialog(detail, "doneAll"), R.id.tv_done)
        assertTrue(detail.isFinishing)
        val first = idleUntil { rows(chapters, 10)[0].takeIf { stars(it) > 0 } }
        // The 9 earlier right answers plus this one give a score of 10, which earns 2 stars by the
        // thresholds checked below.
        assertEquals(2, stars(first))
        assertEquals(0xFF999999.toInt(), first.findViewById<TextView>(R.id.tv_name).currentTextColor)
        val types = idleUntil { rows(tab, 4).takeIf { it[0].text(R.id.tv_num) == "1/10" } }
        // Type 1 now counts one answered chapter of 10, too few to unlock type 2.
        assertEquals("未解锁", types[1].text(R.id.tv_statu))
        // Once the chapter is done, opening it again starts over at question 1.
        idleUntil { open(detail, intent).text(R.id.number).takeIf { it == "1/15" } }
    }

    @Test
    fun typeUnlocksWhenFirstOrAnsweredOrPreviousHasTen() {
        val a = host(MathTypeAdapter(app, arrayListOf(0, 9, 0, 10, 0).mapIndexedTo(ArrayList()) { i, n -> MathTypeBean(i + 1, "t$i", n) }))
        val rows = rows(a, 5)
        // Traced: type 1 is first; type 2 has 9 answered; type 3 has 0 and follows one with 9, so
        // it stays locked; type 4 has 10; type 5 follows one with 10.
        assertEquals(listOf("已解锁", "已解锁", "未解锁", "已解锁", "已解锁"), rows.map { it.text(R.id.tv_statu) })
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE), rows.map { it.findViewById<View>(R.id.iv_lock).visibility })
        assertEquals("9/10", rows[1].text(R.id.tv_num))
    }

    @Test
    fun chapterStarsFollowScoreThresholdsAndAnsweredNamesGoGrey() {
        val scores = listOf(15, 14, 10, 9, 1, 0)
        val a = host(MathChapterAdapter(app, scores.mapIndexed { i, s -> MathChapterEnity(i + 1, 1, i + 1, "c$i", s > 0, s) }))
        val rows = rows(a, 6)
        // Scores 15, 14, 10, 9, 1 and 0 give 3, 2, 2, 1, 1 and 0 stars, so 15 earns three, 10 and
        // 14 earn two, and 1 and 9 earn one.
        assertEquals(listOf(3, 2, 2, 1, 1, 0), rows.map { stars(it) })
        // Chapters marked answered show their name in grey 0xFF999999, and unanswered ones in
        // 0xFF333333.
        assertEquals(listOf(0xFF999999, 0xFF333333).map { it.toInt() }, listOf(rows[4], rows[5]).map { it.findViewById<TextView>(R.id.tv_name).currentTextColor })
    }
}
