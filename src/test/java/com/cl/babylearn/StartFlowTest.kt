/*
 * Covers the splash path: the consent dialog XieyiDF with its links and cancel, and database
 * seeding that must finish before the app moves on. It also covers how server settings pick
 * MainActivity2 or MainActivity, with a splash ad shown first when ads are on. gate and io let one
 * test hold RxJava's io scheduler so seeding is still running when consent is given. releaseIo
 * reopens the gate after each test.
 */
package com.cl.babylearn

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.cl.babylearn.database.DbManager
import com.cl.babylearn.ui.WebViewActivity
import com.cl.babylearn.ui.XieyiDF
import com.example.library.localdata.PreferenceWarp
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import kotlin.concurrent.thread

class StartFlowTest : AppTest() {
    private val gate = CountDownLatch(1)
    /**
     * A single thread means every Rx io task queues behind whatever task is blocking it.
     */
    private val io = Executors.newSingleThreadExecutor()

    @After
    fun releaseIo() {
        gate.countDown()
        io.shutdown()
        RxJavaPlugins.reset()
    }

    private fun launchSplash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun xieyiOf(splash: SplashActivity) =
        idleUntil { splash.supportFragmentManager.findFragmentByTag("xieyiDf") as XieyiDF? }

    /**
     * Throws if the started intent has no component.
     */
    private fun nextScreen(splash: SplashActivity) = idleUntil { shadowOf(splash).nextStartedActivity }.component!!.className

    private fun <T> onBackground(query: () -> T): T {
        var result: T? = null
        // The query runs on a separate thread, and join makes its result visible here; result!!
        // fails if the query returned null.
        thread { result = query() }.join()
        return result!!
    }

    @Test
    fun newUserAgreesAndReachesTheMainScreen() {
        val server = startServer()
        val splash = launchSplash()
        val xieyi = xieyiOf(splash)
        // The settings request has already gone out by the time the consent dialog appears.
        assertTrue(server.lastSettingsQuery().startsWith("channel=native&appversion=1.0.0"))
        xieyi.requireDialog().onBackPressed()
        // Back does not dismiss the consent dialog, and touches outside do not cancel it.
        assertTrue(xieyi.requireDialog().isShowing)
        assertFalse(shadowOf(xieyi.requireDialog()).isCancelableOnTouchOutside)
        // Waiting for defaultData first means seeding is done, so agreeing goes straight on; the
        // gated test below covers the opposite order.
        idleUntil { PreferenceWarp.defaultData.takeIf { it } }
        xieyi.requireView().findViewById<View>(R.id.tv_agree).performClick()
        assertTrue(PreferenceWarp.yinsi)
        assertEquals(MainActivity2::class.java.name, nextScreen(splash))
        assertTrue(splash.isFinishing)
        val db = DbManager.getInstance(RuntimeEnvironment.getApplication())
        val seeded = onBackground {
            // listOfNotNull turns the single chapter row, or null, into a list, so all four checks
            // reduce to "not empty".
            listOf(db.knowDao!!.getKnows(4), db.mathDao!!.getMath(4, 10), db.musicDao!!.musicList(), listOfNotNull(db.mathChapterDao!!.idChapter(4, 10)))
        }
        assertTrue(seeded.all { it.isNotEmpty() })

        val again = launchSplash()
        assertEquals(MainActivity2::class.java.name, nextScreen(again))
        // On a second launch consent is stored and seeding is done, so neither dialog is added.
        assertNull(again.supportFragmentManager.findFragmentByTag("xieyiDf"))
        assertNull(again.supportFragmentManager.findFragmentByTag("initAllDf"))
    }

    @Test
    fun privacyLinksOpenTheirPagesAndCancelLeavesWithoutConsent() {
        startServer()
        val splash = launchSplash()
        val xieyi = xieyiOf(splash)
        val textView = xieyi.requireView().findViewById<TextView>(R.id.tv_xieyi)
        val text = textView.text as Spanned
        // Spans are sorted by start so results follow the text order. Each onClick starts a page
        // that is read immediately, before the next span is clicked.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }.map {
            it.onClick(textView)
            val page = shadowOf(splash).nextStartedActivity
            listOf(text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString(), page.component!!.className, page.getStringExtra("url"))
        }
        val web = WebViewActivity::class.java.name
        assertEquals(
            listOf(listOf("《用户服务协议》", web, "fuwu.html"), listOf("《隐私政策》", web, "https://www.privacy-site.example/privacy.html")),
            links
        )
        xieyi.requireView().findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(splash.isFinishing)
        // Cancel leaves without storing consent.
        assertFalse(PreferenceWarp.yinsi)
    }

    @Test
    fun agreeingWhileTheDatabaseIsSeededWaitsInInitDialogForBusMessage10() {
        startServer()
        // Rx io work queues behind the gate, so seeding still runs when 同意 is tapped
        io.execute { gate.await() }
        // Every Rx io task now runs on the io executor, behind the blocking task.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from(io) }
        val splash = launchSplash()
        xieyiOf(splash).requireView().findViewById<View>(R.id.tv_agree).performClick()
        // A single idle pass rather than idleUntil, because no screen may start while the gate is
        // closed.
        shadowOf(splash.mainLooper).idle()
        assertNotNull(splash.supportFragmentManager.findFragmentByTag("initAllDf"))
        assertNull(shadowOf(splash).nextStartedActivity)
        gate.countDown()
        // Once the gate opens and seeding finishes, the splash moves on from the init dialog.
        assertEquals(MainActivity2::class.java.name, nextScreen(splash))
        assertTrue(PreferenceWarp.defaultData && splash.isFinishing)
    }

    @Test
    fun settingsPickTheMainScreenAndAdsOnShowTheSplashAdFirst() {
        val server = startServer(adsOn = true)
        PreferenceWarp.yinsi = true
        // A DAO query on another thread opens the database, and the next line waits until
        // defaultData is set.
        thread { DbManager.getInstance(RuntimeEnvironment.getApplication()).musicDao!!.musicList() }
        idleUntil { PreferenceWarp.defaultData.takeIf { it } }
        // Only create runs here, so the hierarchy listener is in place before start can add the ad
        // view.
        val controller = Robolectric.buildActivity(SplashActivity::class.java).create()
        val splash = controller.get()
        var adShown = false
        splash.findViewById<FrameLayout>(R.id.splash_container).setOnHierarchyChangeListener(object :
            ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) { adShown = true }
            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
        controller.start().postCreate(null).resume().visible()
        assertEquals(MainActivity::class.java.name, nextScreen(splash))
        assertTrue(adShown)
        assertTrue(splash.isFinishing)
        // The insert-ad id is stored from the ads-on settings.
        assertEquals("stand-in-caigechaping", PreferenceWarp.chapinADID)

        server.stop()
        // With the server stopped, the settings request fails and the splash opens MainActivity2.
        assertEquals(MainActivity2::class.java.name, nextScreen(launchSplash()))
    }
}
