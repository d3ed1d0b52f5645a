/*
 * Shows a page in a WebView built in code, not taken from the layout. initView creates the view,
 * adds it full size to the bound root and keeps it in webView; initData then loads the url extra
 * into it, so initView has to run first or nothing loads. Back steps through the page's own
 * history before leaving the screen, and onDestroy releases the view.
 */
package com.dradanor.orunningplus.function.web

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWebViewBinding
import constants.IntentExtras

/**
 * Shows the web page whose address the sender put under IntentExtras.EXTRA_URL ("url"), with the
 * title under "activity_action_title" when one is given. Links open inside the page.
 */
class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {

    /**
     * Null before initView and again after onDestroy; each use checks for that.
     */
    var webView: WebView? = null

    override fun getLayoutId(): Int = LayoutIds.activity_web_view

    override fun initView() {
        intent.getStringExtra("activity_action_title")?.let { title = it }
        val view = WebView(this)
        view.webViewClient = WebViewClient()
        view.settings.javaScriptEnabled = true
        (mBind.root as ViewGroup).addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        webView = view
    }

    override fun initData() {
        val url = intent.getStringExtra(IntentExtras.EXTRA_URL)
        // A missing or empty address leaves the view blank.
        if (!url.isNullOrEmpty()) {
            webView?.loadUrl(url)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val view = webView
        // canGoBack is true only after moving on from the first page, so back on the first page
        // closes the screen.
        if (view != null && view.canGoBack()) {
            view.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        webView?.destroy()
        // Cleared after destroy so a later back press skips the view and goes to the normal back
        // handling.
        webView = null
        super.onDestroy()
    }
}
