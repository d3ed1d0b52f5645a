package clicks

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchSettingFragment
import com.dradanor.orunningplus.function.web.WebViewActivity
import constants.IntentExtras
import com.dradanor.orunningplus.R

/**
 * A page row of the parent's settings: opens [url] in the web page screen, titled by [kind]
 * (0 privacy policy, 1 disclaimer).
 */
class SettingTextClickListener(val fragment: PatriarchSettingFragment, val url: String, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(fragment.context, WebViewActivity::class.java)
        intent.putExtra(IntentExtras.EXTRA_URL, url)
        intent.putExtra(
            "activity_action_title",
            fragment.getString(if (kind == 0) R.string.settings_privacy_policy else R.string.settings_disclaimer)
        )
        fragment.startActivity(intent)
    }
}
