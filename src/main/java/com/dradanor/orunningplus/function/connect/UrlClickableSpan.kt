/*
 * Span that opens url when tapped, starting the view from the given ConnectActivity.
 */
package com.dradanor.orunningplus.function.connect

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

/** ClickableSpan：点击时用 ACTION_VIEW 打开链接。 */
class UrlClickableSpan(val url: String, val activity: ConnectActivity
    ) : ClickableSpan() {
    override fun onClick(widget: View) {
        // If no installed app handles the link, startActivity throws ActivityNotFoundException.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
