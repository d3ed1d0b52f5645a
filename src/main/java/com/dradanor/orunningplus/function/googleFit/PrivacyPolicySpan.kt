/*
 * Makes a span of text clickable. Tapping it opens WebViewActivity with the privacy policy address
 * from DateUtils.UrlConfig and a localized privacy-policy title.
 */
package com.dradanor.orunningplus.function.googleFit

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import constants.IntentExtras

class PrivacyPolicySpan(private val activity: HealthConnectActivity) : ClickableSpan(){
    override fun onClick(widget: View) {
        LogUtils.info("点击事件")
        // The intent is built from the application context but started from the activity, so no
        // new-task flag is needed.
        val intent = Intent(
            OSportApplication.getAppContext(),
            WebViewActivity::class.java
        )
        intent.putExtra(IntentExtras.URL, DateUtils.UrlConfig.privacyPolicyUrl)
        // The title goes under a literal key rather than an IntentExtras constant, so the
        // receiving screen must read that exact string.
        intent.putExtra(
            "activity_action_title",
            OSportApplication.getAppContext().resources.getString(R.string.settings_privacy_policy)
        )
        activity.startActivity(intent)
    }
}
