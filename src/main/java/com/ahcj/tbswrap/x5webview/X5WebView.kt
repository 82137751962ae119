/*
 * Wraps the X5 WebView so a screen can turn on JavaScript and DOM storage and send page events to
 * one X5WebviewCallback. initWebViewSettings installs a WebViewClient and a WebChromeClient that
 * forward URL overrides, page finish, load progress and page titles to that callback. loadWebUrl
 * and loadLocalUrl then load a remote or bundled page. Call initWebViewSettings before loading, so
 * the first page's events reach the callback.
 */
package com.ahcj.tbswrap.x5webview

import android.content.Context
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * X5 WebView 的简单封装：设置、回调和网址/本地页面（assets）加载
 */
class X5WebView(context: Context) : WebView(context) {

    interface X5WebviewCallback {
        fun shouldOverride(view: WebView?, url: String?): Boolean
        fun progressChange(newProgress: Int)
        fun onPageFinished()
        fun onSetWebTitle(title: String?)
    }

    fun initWebViewSettings(callback: X5WebviewCallback) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            // The callback's Boolean is handed straight back to the engine: true means the app
            // handles the URL itself and the WebView does not load it.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
                callback.shouldOverride(view, url)

            override fun onPageFinished(view: WebView?, url: String?) {
                // The base class runs first, then the callback fires once for each finished page
                // load.
                super.onPageFinished(view, url)
                callback.onPageFinished()
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                callback.progressChange(newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                callback.onSetWebTitle(title)
            }
        }
    }

    fun loadWebUrl(url: String) {
        loadUrl(url)
    }

    /** 加载 assets 中的页面，如 "fuwu.html" */
    fun loadLocalUrl(name: String) {
        loadUrl("file:///android_asset/$name")
    }
}
