package com.cl.babylearn

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import com.ahcj.tbswrap.x5webview.X5WebView
import com.cl.babylearn.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class WebPageTest : AppTest() {

    private fun open(url: String): WebViewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("url", url)
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    /**
     * The cast assumes the activity puts its X5WebView as the first child of ll_container.
     */
    private fun WebViewActivity.web() =
        findViewById<LinearLayout>(R.id.ll_container).getChildAt(0) as X5WebView

    /**
     * Robolectric's shadow records the last loaded url and the chrome client only on the platform
     * WebView that X5WebView exposes as view.
     */
    private fun WebViewActivity.systemWeb() = web().view as android.webkit.WebView

    @Test
    fun webUrlLoadsAsGivenLocalNameFromAssetsAndPageTitleReplacesToolbarTitle() {
        val url = "https://www.privacy-site.example/privacy.html"
        assertEquals(url, shadowOf(open(url).systemWeb()).lastLoadedUrl)
        val page = open("fuwu.html")
        assertEquals("file:///android_asset/fuwu.html", shadowOf(page.systemWeb()).lastLoadedUrl)
        // No page really loads under Robolectric, so the title callback is invoked directly on the
        // client the activity registered.
        shadowOf(page.systemWeb()).webChromeClient.onReceivedTitle(page.systemWeb(), "用户服务协议")
        assertEquals("用户服务协议", page.findViewById<TextView>(R.id.toolbar_title).text.toString())
    }
}
