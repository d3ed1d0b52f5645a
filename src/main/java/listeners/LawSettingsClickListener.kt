package listeners

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.LawSettingsActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.AppUtils2
import constants.IntentExtras
import res.StringRes

/**
 * The legal settings rows: 0 opens the vulnerability report page, 1 the privacy policy (the legal
 * terms) in the web page screen, 2 (the toolbar's back arrow) closes the screen.
 */
class LawSettingsClickListener(private val activity: LawSettingsActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra(IntentExtras.EXTRA_URL, AppUtils2.getVulnerabilityUrl())
                activity.startActivity(intent)
            }
            1 -> {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra(IntentExtras.EXTRA_URL, AppUtils2.getPrivacyPolicyUrl())
                intent.putExtra("activity_action_title", activity.getString(StringRes.settings_privacy_policy))
                intent.putExtra("url_type", "PP")
                activity.startActivity(intent)
            }
            2 -> activity.finish()
        }
    }
}
