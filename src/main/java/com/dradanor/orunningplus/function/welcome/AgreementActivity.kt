package com.dradanor.orunningplus.function.welcome

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWebViewBinding

/**
 * One agreement page (service agreement or privacy data) from the privacy screen: the "title"
 * extra as the screen's title and the page at the "url" extra.
 */
class AgreementActivity : BaseActivity<ActivityWebViewBinding>() {

    var webView: WebView? = null

    override fun getLayoutId(): Int = LayoutIds.activity_web_view

    override fun initView() {
        intent.getStringExtra("title")?.let { title = it }
        val view = WebView(this)
        view.webViewClient = WebViewClient()
        (mBind.root as ViewGroup).addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        webView = view
    }

    override fun initData() {
        val url = intent.getStringExtra("url")
        if (!url.isNullOrEmpty()) {
            webView?.loadUrl(url)
        }
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        webView?.destroy()
        webView = null
        super.onDestroy()
    }
}
