/*
 * Exercises the Room DAOs behind DbManager on the seeded database: question rows per type and
 * chapter, stored answers and scores, and chapter rows with their answered counts. Each
 * non-LiveData query runs through bg, and every test first waits for seeding.
 */
package com.cl.babylearn

import androidx.lifecycle.LiveData
import com.cl.babylearn.database.DbManager
import com.cl.babylearn.database.MathChapterEnity
import com.cl.library.utils.MD5Utils
import com.example.library.localdata.PreferenceWarp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class DatabaseTest : AppTest() {
    private val db get() = DbManager.getInstance(RuntimeEnvironment.getApplication())
    /**
     * observeForever makes the LiveData active so Room runs its query; the looper is then idled
     * until a value passes ok.
     */
    private fun <T> LiveData<T>.await(ok: (T) -> Boolean): T {
        observeForever { }
        return idleUntil { value?.takeIf(ok) }
    }

    @Before
    fun seed() {
        bg { db.knowDao!!.getKnows(1) }
        idleUntil { PreferenceWarp.defaultData.takeIf { it } }
    }

    @Test
    fun fileOfUserIdIsNamedByTheUtf8Md5() {
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("user_cfcd208495d565ef66e7dff9f98764da").exists())
        assertEquals("91e10022536835e470c88b4c513064b1", MD5Utils.getMD5("宝宝"))
    }

    @Test
    fun chapterQuestionsKeepAnswersAndScoreCountsOnlyRightOnesOfThatChapter() {
        val dao = db.mathDao!!
        val qs = bg { dao.getMath(2, 3) }
        assertEquals((181..195).toList(), qs.map { it.id })
        assertEquals(setOf(Triple(2, 3, 0)), qs.map { Triple(it.typeId, it.chapterId, it.yourAnswer) }.toSet())
        bg {
            dao.updateAnswer(qs[0].correctAnswer, qs[0].id)
            // For a correct choice in 1..4, correctAnswer % 4 + 1 is always another choice, e.g. 3
            // gives 4 and 4 gives 1, so this answer is wrong.
            dao.updateAnswer(qs[1].correctAnswer % 4 + 1, qs[1].id)
            dao.updateAnswer(qs[2].correctAnswer, qs[2].id)
        }
        assertEquals(listOf(qs[0].correctAnswer, qs[1].correctAnswer % 4 + 1, qs[2].correctAnswer, 0),
            bg { dao.getMath(2, 3) }.take(4).map { it.yourAnswer })
        // Two of the three answers are right, so type 2 chapter 3 scores 2, while chapter 2 of
        // that type and type 1 chapter 3 stay at 0.
        assertEquals(listOf(2, 0, 0), bg { listOf(dao.score(2, 3), dao.score(2, 2), dao.score(1, 3)) })
    }

    @Test
    fun chaptersListInChapterOrderAndAnsweredCountsGiveOneRowPerType() {
        val dao = db.mathChapterDao!!
        val chapter = bg { dao.idChapter(3, 4) }
        assertEquals(listOf(24, 3, 4, false, 0), chapter.run { listOf(id, typeId, chapterId, answer, score) })
        assertNull(bg { dao.idChapter(3, 11) })
        bg {
            dao.insertChapter(listOf(MathChapterEnity(41, 3, 0, "序章", true, 0)))
            dao.updateAnswer(chapter.apply { score = 12; answer = true })
        }
        assertEquals(listOf(12, true), bg { dao.idChapter(3, 4) }.run { listOf(score, answer) })
        // The chapter inserted last with chapterId 0 comes first, so the list is ordered by
        // chapter, not by id or insertion.
        assertEquals((0..10).toList(), dao.getChapters(3).await { it.size == 11 }.map { it.chapterId })
        // Type 3 now has two answered chapters, chapter 4 and the inserted one; each of the four
        // types gets its own row.
        assertEquals(listOf(0, 0, 2, 0), dao.getMathTypeAnswer(true).await { true }.map { it.count })
    }
}
