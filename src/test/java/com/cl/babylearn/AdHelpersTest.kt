/*
 * Checks that each ad helper, started from a bare host activity, opens one follow-up screen.
 * FullAdUtil leads to WebViewActivity showing the bundled fuwu.html page, and RewardAdUtil leads
 * to AboutUsActivity.
 */
package com.cl.babylearn

import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.ahcj.tbswrap.x5webview.X5WebView
import com.cl.babylearn.ui.AboutUsActivity
import com.cl.babylearn.ui.WebViewActivity
import com.cl.babylearn.utils.FullAdUtil
import com.cl.babylearn.utils.RewardAdUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class AdHelpersTest : AppTest() {
    @Test
    fun fullVideoOpensServicePageAndRewardVideoOpensAboutUs() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        FullAdUtil.loadAd(activity, "945000001")
        val web = idleUntil { shadowOf(activity).nextStartedActivity }
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, web).setup().get()
        // The X5WebView is the first child of ll_container, and its url shows which asset was
        // loaded.
        val view = page.findViewById<LinearLayout>(R.id.ll_container).getChildAt(0) as X5WebView
        assertEquals("file:///android_asset/fuwu.html", view.url)

        RewardAdUtil.loadAd(activity, "945000002")
        val about = idleUntil { shadowOf(activity).nextStartedActivity }
        assertEquals(AboutUsActivity::class.java.name, about.component!!.className)
        // The queue is empty after the two pops, so neither load started an extra activity.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
