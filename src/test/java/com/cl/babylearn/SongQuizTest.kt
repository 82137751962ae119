/*
 * Plays the song quiz on MainActivity2 (ads off) and MainActivity (ads on) against the local
 * server. After each answer tap, the tests check the question text, the counters, the toasts and
 * the plain JSON that RequestParse logged. The ads-on flow covers the login dialog that grants the
 * first award, the round reward after five answers and whether either dialog survives a trip home
 * and back. The last test checks that a failed first award closes the login offer.
 */
package com.cl.babylearn

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.cl.babylearn.ui.LoginDF
import com.cl.babylearn.ui.RewardDF
import com.cl.library.network.RetrofitManager
import com.example.library.localdata.PreferenceWarp
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.net.ServerSocket

class SongQuizTest : AppTest() {
    /**
     * Runs nextTap before the click and returns nextTap's result.
     */
    private fun View.tap(id: Int) = nextTap().also { findViewById<View>(id).performClick() }
    private fun Activity.tap(id: Int) = window.decorView.tap(id)
    private fun FragmentActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
    private fun Activity.waitFor(id: Int, text: String) = idleUntil { text.takeIf { text(id) == it } }

    /** The plain JSON of each request, as RequestParse logs it before encrypting it. */
    private fun sentJson() = ShadowLog.getLogsForTag("http_net 请求的参数hashmap").map { JSONObject.parseObject(it.msg) }

    /** Home and back: MusicGuessFragment.onResume reloads the user info, whose observer shows its dialogs. */
    private fun ActivityController<MainActivity>.homeAndBack() {
        // -1 acts as a marker; the reload writes a value of 0 or more, so waiting for that proves
        // the reload finished rather than reading a stale value.
        PreferenceWarp.gold = -1
        // Walks the resumed activity through stop and restart back to resumed, as pressing home
        // and returning would.
        pause().stop().restart().start().resume()
        idleUntil { PreferenceWarp.gold.takeIf { it >= 0 } }
        nextTap()
    }

    @Test
    fun quizWithoutAdsLogsInAsksAndAnswers() {
        val server = startServer()
        val main = Robolectric.buildActivity(MainActivity2::class.java).setup().get()
        main.waitFor(R.id.tv_question, "一闪一闪亮晶晶，满天都是小星星")
        assertEquals("stand-in-token-1", PreferenceWarp.token)
        // The device parameter of the first request is the UMID that UMConfigure reports.
        assertEquals(UMConfigure.getUMIDString(main), sentJson().first().getString("device"))
        assertEquals(listOf("小星星", "两只老虎", "世上只有妈妈好", "找朋友"),
            listOf(R.id.tv_answer_1, R.id.tv_answer_2, R.id.tv_answer_3, R.id.tv_answer_4).map { main.text(it) })

        main.tap(R.id.rl_a_1)
        main.waitFor(R.id.tv_all, "1")
        main.waitFor(R.id.tv_question, "两只老虎，两只老虎，跑得快，跑得快")
        // The songname sent is the text of the chosen option.
        assertEquals("小星星", sentJson().last { it.containsKey("songname") }.getString("songname"))
        assertEquals("2", main.text(R.id.tv_song_posi))
        idleUntil { latestToast()?.takeIf { it == "恭喜你，回答正确" } }
        // The answer-interval call is made only after a wrong answer, as the next steps show.
        assertFalse(server.paths().contains("api/v1/set_answer_interval"))

        main.tap(R.id.rl_a_2)
        idleUntil { latestToast()?.takeIf { it == "好遗憾，回答错误,请继续" } }
        main.waitFor(R.id.tv_all, "2")
        main.waitFor(R.id.tv_question, "小燕子，穿花衣，年年春天来这里")
        assertEquals("两只老虎", sentJson().last { it.containsKey("songname") }.getString("songname"))
        assertTrue(server.paths().contains("api/v1/set_answer_interval"))

        (3..5).forEach { main.tap(R.id.rl_a_1); main.waitFor(R.id.tv_all, "$it") }
        // Position counts 1 to 5 within a round: after one answer it read 2, and after the fifth
        // it is back to 1.
        assertEquals("1", main.text(R.id.tv_song_posi))
        main.tap(R.id.rl_a_1)
        main.waitFor(R.id.tv_all, "6")
        main.waitFor(R.id.tv_question, "一闪一闪亮晶晶，满天都是小星星")
        // The sixth answer leads back to the first question at position 2.
        assertEquals("2", main.text(R.id.tv_song_posi))
    }

    @Test
    fun quizWithAdsGivesFirstRewardAndRoundReward() {
        val server = startServer(adsOn = true)
        PreferenceWarp.questionADshow = true // as SplashActivity stores it from the ads-on settings
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val login = idleUntil { main.dialog("loginDF") as LoginDF? }
        controller.homeAndBack()
        // The reload must not stack a second login dialog.
        assertEquals(1, main.supportFragmentManager.fragments.count { it is LoginDF })
        val info = listOf(R.id.tv_dimaond, R.id.tv_redpack, R.id.tv_all, R.id.tv_song_posi, R.id.tv_surplus)
        // Starting values: nothing earned, nothing answered, position 1 and 5 left.
        assertEquals(listOf("0", "0.0", "0", "1", "5"), info.map { main.text(it) })

        login.requireView().tap(R.id.tv_login)
        main.waitFor(R.id.tv_dimaond, "6600")
        idleUntil { latestToast()?.takeIf { it == "领取成功" } }
        assertFalse(login.isAdded)

        main.tap(R.id.rl_a_1)
        main.waitFor(R.id.tv_all, "1")
        main.tap(R.id.rl_a_1)
        idleUntil { latestToast()?.takeIf { it == "好遗憾，回答错误" } }
        main.waitFor(R.id.tv_all, "2")
        main.waitFor(R.id.tv_question, "小燕子，穿花衣，年年春天来这里")
        // After two answers: 6600 gold shown as 66.0, total 2, position 3, and 5 − 2 = 3 left.
        assertEquals(listOf("6600", "66.0", "2", "3", "3"), info.map { main.text(it) })
        (3..5).forEach { main.tap(R.id.rl_a_1); main.waitFor(R.id.tv_all, "$it") }
        // After logging in, the login dialog is not offered again.
        assertEquals(null, main.dialog("loginDF"))

        val reward = idleUntil { main.dialog("rewardDf") as RewardDF? }
        // The fifth answer resets position to 1 and remaining to 5 while the reward dialog is
        // shown.
        assertEquals(listOf("1", "5"), listOf(R.id.tv_song_posi, R.id.tv_surplus).map { main.text(it) })
        controller.homeAndBack()
        // The reload keeps the same single RewardDF instance.
        assertEquals(listOf(reward), main.supportFragmentManager.fragments.filterIsInstance<RewardDF>())
        reward.requireView().tap(R.id.iv_open)
        val shown = reward.requireView().findViewById<TextView>(R.id.tv_1)
        idleUntil { shown.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("0.80元已经放入您的账户", shown.text.toString())
        // 6600 + 80 gold = 6680, shown as 66.80.
        assertEquals("当前余额：66.80元", reward.requireView().findViewById<TextView>(R.id.tv_2).text.toString())

        reward.requireView().tap(R.id.tv_3)
        idleUntil { true.takeIf { !reward.isAdded } }
        idleUntil { latestToast()?.takeIf { it == "领取成功" } }
        // The server total is the 6600 first award plus two 80-gold credits.
        assertEquals(6600 + 2 * 80, server.gold())

        main.tap(R.id.rl_icon)
        // rl_icon switches to the profile fragment, tagged fragment_4, and checks its tab.
        idleUntil { main.supportFragmentManager.findFragmentByTag("fragment_4")?.takeIf { it.isVisible } }
        assertTrue(main.findViewById<RadioButton>(R.id.tab_4).isChecked)
    }

    @Test
    fun failedFirstAwardClosesTheOfferWithoutLogin() {
        startServer(adsOn = true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val login = idleUntil { main.dialog("loginDF") as LoginDF? }
        // The closed port makes the first-award request fail when login is tapped.
        System.setProperty(RetrofitManager.BASE_URL_PROPERTY, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        login.requireView().tap(R.id.tv_login)
        idleUntil { true.takeIf { !login.isAdded } }
        assertFalse(PreferenceWarp.login)
        // The failure closes the offer without logging in and leaves no dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
