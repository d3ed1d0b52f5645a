/*
 * Makes part of the privacy text tappable; a tap opens the privacy policy page in WebViewActivity.
 */
package welcome

import com.dradanor.orunningplus.utils.AppUtils2
import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.function.welcome.PrivacyPolicyActivity
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.UrlConfig
import constants.IntentExtras
import res.StringRes

class PrivacyLinkSpan(private val activity:PrivacyPolicyActivity) : ClickableSpan() {
    override fun onClick(p0: View) {
        LogUtils.debug("点击事件")
        // The intent carries the URL from AppUtils2.getPrivacyPolicyUrl and the
        // settings_privacy_policy title. It is started from the activity, so no new-task flag is
        // needed.
        Intent(OSportApplication.getContext(), WebViewActivity::class.java).apply{
            putExtra(IntentExtras.WEB_URL, AppUtils2.getPrivacyPolicyUrl())
//             隐私条款
            putExtra("activity_action_title", OSportApplication.getContext().resources.getString(StringRes.settings_privacy_policy))
            activity.startActivity(this)
        }
    }
}
