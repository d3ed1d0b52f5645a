package com.dradanor.orunningplus.function.connect

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

/** A link in the connect screen's tip: opens [url] in the phone's browser. */
class FragmentClickListener(private val url: String, private val activity: LimitConnectActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
