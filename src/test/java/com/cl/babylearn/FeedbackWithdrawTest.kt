/*
 * Drives the feedback page and the withdraw page. The feedback test checks the live character
 * counter, the refusal of blank text and the closing after a submit. The withdraw tests first
 * raise the gold held by QuizServerStandIn through MainVM, then open the withdraw page and check
 * its balance, its grid of amounts, and where the withdraw button leads below and above 10000
 * gold.
 */
package com.cl.babylearn

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cl.babylearn.ui.MineFankuiActivity
import com.cl.babylearn.ui.TixianActivity
import com.cl.babylearn.vm.MainVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.QuizServerStandIn

/** A phone-sized screen (Robolectric's default is 470dp high): the withdraw page shows both rows of amounts. */
@Config(qualifiers = "w360dp-h780dp")
class FeedbackWithdrawTest : AppTest() {


    private fun openTixian(): TixianActivity {
        val tixian = Robolectric.buildActivity(TixianActivity::class.java).setup().get()
        // The amount items appear only after idling, so the page is used once all six are laid
        // out.
        idleUntil { tixian.findViewById<RecyclerView>(R.id.rv)?.takeIf { it.childCount == 6 } }
        return tixian
    }

    private fun earnGold(server: QuizServerStandIn, addGolds: Int) {
        MainVM().apply { awardFirst(); repeat(addGolds) { addGold() } }
        // Waits for the server balance to equal FIRST_AWARD plus one ADD_GOLD per addGold call, so
        // the page reads a settled balance.
        idleUntil { server.gold().takeIf { it == QuizServerStandIn.FIRST_AWARD + addGolds * QuizServerStandIn.ADD_GOLD } }
    }

    @Test
    fun feedbackCountsTrimmedTextRefusesBlankAndSubmits() {
        val fankui = Robolectric.buildActivity(MineFankuiActivity::class.java).setup().get()
        val input = fankui.findViewById<TextView>(R.id.et_content)
        input.text = "  好听的歌  "
        // The counter counts the trimmed text: the two spaces on each side are left out, giving 4.
        assertEquals("4/500", fankui.text(R.id.tv_content_num))
        input.text = "   "
        fankui.findViewById<View>(R.id.tv_apply).performClick()
        idleUntil { latestToast()?.takeIf { it == "请填写相关反馈意见" } }
        assertFalse(fankui.isFinishing)
        input.text = "好听"
        // The second tap must come after the debounce window, or ClickUtil would drop it.
        nextTap()
        fankui.findViewById<View>(R.id.tv_apply).performClick()
        idleUntil { latestToast()?.takeIf { it == "提交成功，感谢您的反馈意见。" } }
        assertTrue(fankui.isFinishing)
    }

    @Test
    fun withdrawShowsBalanceAmountsAndRefusesUnder10000Gold() {
        earnGold(startServer(), 0)
        val tixian = openTixian()
        // With only the first award the balance reads 6600, shown as 66.0 yuan, i.e. 100 gold per
        // yuan by these expectations.
        idleUntil { tixian.text(R.id.tv_gold).takeIf { it == "6600" } }
        assertEquals("≈ 66.0元", tixian.text(R.id.tv_money))
        assertEquals("¥ 66.0", tixian.text(R.id.tv_withdraw_money))
        val rv = tixian.findViewById<RecyclerView>(R.id.rv)
        assertEquals(3, (rv.layoutManager as GridLayoutManager).spanCount)
        val labels = (0 until 6).map { (rv.getChildAt(it).findViewById<TextView>(R.id.tv_title)).text.toString() }
        assertEquals(listOf("100元", "200元", "300元", "400元", "500元", "600元"), labels)
        rv.getChildAt(4).findViewById<View>(R.id.tv_title).performClick()
        nextTap()
        val fills = (0 until 6).map { (rv.getChildAt(it).findViewById<View>(R.id.tv_title).background as GradientDrawable).color!!.defaultColor }
        // Only the tapped fifth item has that fill colour, so selection marks exactly one amount.
        assertEquals(1, fills.count { it == fills[4] })
        tixian.findViewById<View>(R.id.tv_tixian).performClick()
        idleUntil { latestToast()?.takeIf { it == "您的可提现金额不足100元" } }
        assertNull(shadowOf(tixian).nextStartedActivity)
    }

    @Test
    fun withdrawWith10000GoldOrMoreOpensQqChat() {
        earnGold(startServer(), 43)
        val tixian = openTixian()
        // 10040 is 6600 plus 43 × 80, at or above the 10000 needed, so the button opens a VIEW
        // intent with the mqqwpa scheme.
        idleUntil { tixian.text(R.id.tv_gold).takeIf { it == "10040" } }
        tixian.findViewById<View>(R.id.tv_tixian).performClick()
        val chat = shadowOf(tixian).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertEquals("mqqwpa", chat.data!!.scheme)
    }
}
