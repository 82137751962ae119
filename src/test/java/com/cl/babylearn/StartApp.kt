package com.cl.babylearn

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cl.babylearn.ui.XieyiDF
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The start (README): under Robolectric, the app's host here, it opens the app as a new user would
 * against the quiz-server stand-in and prints what the main screen shows.
 */
class StartApp : AppTest() {
    @Test
    fun start() {
        startServer(adsOn = false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val xieyi = idleUntil { splash.supportFragmentManager.findFragmentByTag("xieyiDf") as XieyiDF? }
        xieyi.requireView().findViewById<View>(R.id.tv_agree).performClick()
        val next = idleUntil { shadowOf(splash).nextStartedActivity }
        val main: Activity = Robolectric.buildActivity(
            Class.forName(next.component!!.className).asSubclass(FragmentActivity::class.java), next
        ).setup().get()
        val question = idleUntil { main.findViewById<TextView>(R.id.tv_question)?.text?.takeIf { it.isNotEmpty() } }
        println("activity: ${main.javaClass.simpleName}")
        println("tab 1 question: $question")
        listOf(R.id.tv_answer_1, R.id.tv_answer_2, R.id.tv_answer_3, R.id.tv_answer_4).forEachIndexed { i, id ->
            println("  option ${i + 1}: ${main.findViewById<TextView>(id).text}")
        }
    }
}
