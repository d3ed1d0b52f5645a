package com.dradanor.orunningplus.function.help

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.DateUtils
import constants.IntentExtras

/**
 * The help page's rows: action 0 (rlWebsite) opens the configured help site in the web view,
 * action 1 (rlFeedback) opens the feedback form.
 */
class HelpClickListener(private val activity: HelpActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra(IntentExtras.EXTRA_URL, DateUtils.getHelpUrl())
                activity.startActivity(intent)
            }
            else -> activity.startTo(FeedBackActivity::class.java)
        }
    }
}
