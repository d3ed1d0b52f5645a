/*
 * Handles clicks on the Health Connect settings screen, with the behaviour fixed for each instance
 * by the action code given at construction. Action 0 builds a reminder dialog through the activity
 * and the helper calls, then passes it to OpenHealthSettingsListener. Any other code opens the URL
 * from getHealthConnectFaqUrl in WebViewActivity.
 */
package com.dradanor.orunningplus.function.googleFit

import android.content.Intent
import android.view.View
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import constants.IntentExtras
import res.StringRes

class HealthConnectSettingClickListener(val activity: HealthConnectSettingActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val dialog = activity.getDialog(
                    ConnHelper.getStringResource(OSportApplication.helper, StringRes.reminder, "getString(...)"),
                    DbQueryUtils.resString(StringRes.leave_app_general_tip, "getString(...)")
                )
                // Each button call takes the dialog returned by the step before it, so the
                // negative button is set before the positive one. The last result is the dialog
                // that gets the listener and is shown.
                val cancelDialog = ConnHelper.setNegativeButton(StringRes.picture_cancel, "getString(...)", dialog)
                val okDialog = ConnHelper.setPositiveButton(StringRes.ok, "getString(...)", cancelDialog)
                okDialog.setOnClickBottomListener_2(OpenHealthSettingsListener(okDialog, activity))
                okDialog.show(activity.supportFragmentManager, "HealthConnectSettingActivity")

            }
            else -> {
                LogUtils.log("faq_healthconnect_url：${DateUtils.getHealthConnectFaqUrl()}")
                val faqIntent = Intent(activity, WebViewActivity::class.java)
                faqIntent.putExtra(IntentExtras.KEY_URL, DateUtils.getHealthConnectFaqUrl())
                activity.startActivity(faqIntent)
            }
        }
    }
}
