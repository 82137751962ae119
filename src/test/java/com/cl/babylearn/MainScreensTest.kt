/*
 * Checks the two main screens, MainActivity and MainActivity2, with one shared scenario: four tabs
 * swap fragments in fl_content, a second tap on the checked tab keeps its fragment, recreation
 * restores the chosen tab, and a double back exits. Two smaller tests cover MainActivity when no
 * ad is filled and the layout of FullScreenVideoActivity.
 */
package com.cl.babylearn

import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.TTAdNative
import com.cl.babylearn.ui.FullScreenVideoActivity
import com.cl.babylearn.ui.KnowledgeFragment
import com.cl.babylearn.ui.MathFragment
import com.cl.babylearn.ui.MusicGuessFragment
import com.cl.babylearn.ui.MusicGuessFragment2
import com.cl.babylearn.ui.ProfileFragment
import com.cl.babylearn.ui.WodeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class MainScreensTest : AppTest() {
    private val tabIds = listOf(R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.tab_4)

    /**
     * singleOrNull gives null while zero or several fragments are visible, so the wait goes on
     * until a switch has settled on one.
     */
    private fun shown(activity: FragmentActivity): Fragment =
        idleUntil { activity.supportFragmentManager.fragments.singleOrNull { it.id == R.id.fl_content && it.isVisible } }

    private fun pressBack(activity: FragmentActivity) =
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

    private fun tabsKeepRestoreAndExit(screen: Class<out FragmentActivity>, tabs: List<Class<out Fragment>>) {
        startServer()
        val controller = Robolectric.buildActivity(screen).setup()
        val main = controller.get()
        assertEquals(tabs[0], shown(main).javaClass)
        for (i in 1..3) {
            main.findViewById<View>(tabIds[i]).performClick()
            assertEquals(tabs[i], shown(main).javaClass)
        }
        val last = shown(main)
        main.findViewById<View>(R.id.tab_4).performClick()
        // Tapping the already checked tab keeps the same fragment instance instead of building a
        // new one.
        assertSame(last, shown(main))

        val restored = controller.recreate().get()
        assertEquals(tabs[3], shown(restored).javaClass)
        assertTrue(restored.findViewById<RadioButton>(R.id.tab_4).isChecked)
        // All four tab fragments survive recreation in fl_content, with only one visible.
        assertEquals(4, restored.supportFragmentManager.fragments.count { it.id == R.id.fl_content })

        pressBack(restored)
        idleUntil { latestToast()?.takeIf { it == "再按一次退出程序" } }
        // The first back press only shows a toast; the second one finishes the activity.
        assertFalse(restored.isFinishing)
        pressBack(restored)
        assertTrue(restored.isFinishing)
    }

    @Test
    fun mainActivityWithAdsSwitchesTabsRestoresAndExitsOnDoubleBack() = tabsKeepRestoreAndExit(
        MainActivity::class.java,
        listOf(MusicGuessFragment::class.java, KnowledgeFragment::class.java, MathFragment::class.java, ProfileFragment::class.java)
    )

    @Test
    fun mainActivityShowsNoInterstitialWhenNoAdIsAvailable() {
        startServer()
        // noFill is static on TTAdNative and resetStatics does not clear it, so the finally
        // restores it for later tests.
        TTAdNative.noFill = true
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertEquals(MusicGuessFragment::class.java, shown(main).javaClass)
        } finally {
            TTAdNative.noFill = false
        }
    }

    @Test
    fun mainActivity2WithoutAdsSwitchesTabsRestoresAndExitsOnDoubleBack() = tabsKeepRestoreAndExit(
        MainActivity2::class.java,
        listOf(MusicGuessFragment2::class.java, KnowledgeFragment::class.java, MathFragment::class.java, WodeFragment::class.java)
    )

    @Test
    fun fullScreenVideoActivityOpensOnTheSplashLayout() {
        val video = Robolectric.buildActivity(FullScreenVideoActivity::class.java).setup().get()
        // The activity is expected to use the layout that holds splash_container.
        assertNotNull(video.findViewById<View>(R.id.splash_container))
    }
}
