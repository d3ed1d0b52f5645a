package settingsactions

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.web.WebViewActivity
import constants.IntentExtras
import res.StringRes

/** The settings page's policy rows: kind 0 the privacy policy, 1 the third-party policy, at url. */
class SettingUrlClickListener(
    private val fragment: SettingsFragment,
    private val url: String,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(fragment.context, WebViewActivity::class.java)
        intent.putExtra(IntentExtras.EXTRA_URL, url)
        intent.putExtra("activity_action_title", fragment.getString(StringRes.settings_privacy_policy))
        if (kind == 0) {
            // As on the limit settings page, only the privacy policy is marked.
            intent.putExtra("url_type", "PP")
        }
        fragment.startActivity(intent)
    }
}
