/*
 * Shows a single page in an X5WebView built in code and added to ll_container, with the toolbar
 * title following the page title. Callers pass the address through forward, which puts it in the
 * "url" extra that initView reads.
 */
package com.cl.babylearn.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ahcj.tbswrap.x5webview.X5WebView
import com.cl.babylearn.R
import com.cl.library.base.BaseToolbarActivity
import com.tencent.smtt.sdk.WebView

class WebViewActivity() : BaseToolbarActivity(R.layout.activity_webview), X5WebView.X5WebviewCallback {

    var mUrl: String? = ""

    override fun setSupportActinBar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
    }

    companion object {
        fun forward(mCon: Context?, url: String?) {
            val intent = Intent(mCon, WebViewActivity::class.java)
            intent.putExtra("url", url)
            // With a null context the intent is built but nothing starts.
            mCon?.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mUrl = intent?.getStringExtra("url")
        val webView = X5WebView(this)
        webView.initWebViewSettings(this)
        val url = mUrl
        // The "http" prefix also matches https; anything else, e.g. "fuwu.html", goes to
        // loadLocalUrl, and a missing extra becomes an empty string.
        if (url != null && url.startsWith("http")) {
            webView.loadWebUrl(url)
        } else {
            webView.loadLocalUrl(url ?: "")
        }
        findViewById<LinearLayout>(R.id.ll_container).addView(webView)
    }

    override fun shouldOverride(view: WebView?, url: String?): Boolean {
        return false
    }

    override fun progressChange(newProgress: Int) {

    }

    override fun onPageFinished() {

    }

    override fun onSetWebTitle(title: String?) {
        findViewById<TextView>(R.id.toolbar_title).text = title
    }
}
