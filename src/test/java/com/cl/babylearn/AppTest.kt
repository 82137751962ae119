package com.cl.babylearn

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.cj.util.ClickUtil
import com.cl.babylearn.database.DbManager
import com.cl.library.network.RetrofitManager
import com.cl.library.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.QuizServerStandIn
import java.time.Duration
import java.util.concurrent.Executors

/**
 * Base of the app's Robolectric tests: the host's part. Robolectric gives every test a new Application,
 * but static singletons of the app and its libraries live on, so they are reset after each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    private var server: QuizServerStandIn? = null

    /** Starts the quiz-server stand-in and points the app at it. */
    fun startServer(adsOn: Boolean = false): QuizServerStandIn =
        QuizServerStandIn.start(adsOn).also {
            server = it
            System.setProperty(RetrofitManager.BASE_URL_PROPERTY, it.baseUrl())
        }

    /** Runs the main looper until [get] gives a value (background work posts to it). */
    fun <T> idleUntil(timeoutMs: Long = 10_000, get: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(10)
        }
    }

    /** Lets the debounce of ClickUtil pass before the next tap. */
    fun nextTap() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    fun Activity.text(id: Int) = window.decorView.text(id)

    /** Runs [f] off the main thread (Room refuses queries on it) and gives its result. */
    fun <T> bg(f: () -> T): T = Executors.newSingleThreadExecutor().submit(f).get()

    @After
    fun resetStatics() {
        server?.stop()
        System.clearProperty(RetrofitManager.BASE_URL_PROPERTY)
        DbManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).closeDb()
        setStatic(DbManager::class.java, "instance", null)
        setStatic(EventBus::class.java, "defaultInstance", null)
        setStatic(ToastUtils::class.java, "mToast", null)
        setStatic(ClickUtil::class.java, "lastClickTime", -1000L)
        Glide.tearDown()
    }

    private fun setStatic(owner: Class<*>, name: String, value: Any?) {
        owner.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
    }
}
