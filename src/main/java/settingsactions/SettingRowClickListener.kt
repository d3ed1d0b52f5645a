package settingsactions

import android.view.View
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity
import com.dradanor.orunningplus.utils.LogUtils

/**
 * The default layout's watch rows, code picking the row: 6 notifications. Rows 0 to 5 (the
 * watch's screen features) have no action here yet: which screen each opens is not known from
 * the page.
 */
class SettingRowClickListener(private val fragment: SettingsFragment, private val code: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (code) {
            6 -> fragment.startTo(NotifiManagerActivity::class.java)
            else -> LogUtils.log("settings watch row $code has no action")
        }
    }
}
