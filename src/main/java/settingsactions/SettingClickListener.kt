package settingsactions

import android.view.View
import com.dradanor.orunningplus.function.connect.LimitConnectActivity
import com.dradanor.orunningplus.function.connect.MySmartDevicesActivity
import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity
import com.dradanor.orunningplus.function.help.ReportProblemActivity
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity
import com.dradanor.orunningplus.function.welcome.PermissionActivity
import com.dradanor.orunningplus.utils.LogUtils

/**
 * The settings page's fixed views, code picking the view: 0 the no-watch header (connect a watch),
 * 10 the bound watch's header (my devices), 1 report a problem, 2 and 3 the permission tip (the
 * permissions screen), 5 and 21 Health Connect, 6, 18 and 22 Google Fit (its Health Connect
 * screen), 29 the word of the day (today's quote). The numbered rows of the two layouts (codes 4,
 * 7 to 9, 11 to 17, 19, 20, 23 to 28) have no action here yet: which screen each opens is not
 * known from the page.
 */
class SettingClickListener(private val fragment: SettingsFragment, private val code: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (code) {
            0 -> fragment.startTo(LimitConnectActivity::class.java)
            10 -> fragment.startTo(MySmartDevicesActivity::class.java)
            1 -> fragment.startTo(ReportProblemActivity::class.java)
            2, 3 -> fragment.startTo(PermissionActivity::class.java)
            5, 21, 6, 18, 22 -> fragment.startTo(HealthConnectSettingActivity::class.java)
            29 -> fragment.startTo(TodayQuoteActivity::class.java)
            else -> LogUtils.log("settings row $code has no action")
        }
    }
}
