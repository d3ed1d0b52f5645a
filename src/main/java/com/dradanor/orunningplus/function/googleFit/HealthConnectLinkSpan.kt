/*
 * Makes a span of text clickable so that a tap opens the URL from getHealthConnectFaqUrl in
 * WebViewActivity, started from the owning settings screen.
 */
package com.dradanor.orunningplus.function.googleFit

import android.content.Context
import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import constants.IntentExtras

class HealthConnectLinkSpan(val activity: HealthConnectSettingActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        LogUtils.log("点击事件")
        val context: Context = OSportApplication.helper.appContext
        val helpIntent = Intent(context, WebViewActivity::class.java)
        helpIntent.putExtra(IntentExtras.KEY_URL, DateUtils.getHealthConnectFaqUrl())
        // The intent is built with the application context but started from the activity, so the
        // web view opens in the activity's own task.
        activity.startActivity(helpIntent)

    }


}
