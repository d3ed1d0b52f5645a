package settingsactions

import android.view.View
import com.dradanor.orunningplus.function.about.AboutActivity
import com.dradanor.orunningplus.function.connect.LimitConnectActivity
import com.dradanor.orunningplus.function.connect.MySmartDevicesActivity
import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingActivity
import com.dradanor.orunningplus.function.goal.GoalActivity
import com.dradanor.orunningplus.function.googleDrive.GoogleDirveActivity
import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity
import com.dradanor.orunningplus.function.help.ReportProblemActivity
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity

/**
 * The settings page's fixed views, code picking the view: 0 the no-watch header (connect a watch),
 * 10 the bound watch's header (my devices), 1 report a problem, 2 and 3 the permission tip (the
 * list of what still needs granting), 5 and 21 Health Connect, 6, 18 and 22 Google Fit (its Health
 * Connect screen), 29 the word of the day (today's quote).
 * The default layout's rows: 19 profile, 27 daily goal, 20 app settings, 23 help, 24 legal,
 * 25 Google Drive, 26 withdraw consent, 28 about. The custom layout's rows: 4 profile, 11 daily
 * goal, 12 watch settings, 13 activity and wellness, 14 weather, 15 watch faces, 16 firmware,
 * 17 app settings, 7 help, 8 legal, 9 withdraw consent.
 */
class SettingClickListener(private val fragment: SettingsFragment, private val code: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (code) {
            0 -> fragment.startTo(LimitConnectActivity::class.java)
            10 -> fragment.startTo(MySmartDevicesActivity::class.java)
            1 -> fragment.startTo(ReportProblemActivity::class.java)
            2, 3 -> fragment.startTo(DiagnosticsSettingActivity::class.java)
            5, 21, 6, 18, 22 -> fragment.startTo(HealthConnectSettingActivity::class.java)
            29 -> fragment.startTo(TodayQuoteActivity::class.java)
            19, 4 -> SettingItemAction(fragment, 6)()
            27, 11 -> fragment.startTo(GoalActivity::class.java)
            20, 17 -> SettingItemAction(fragment, 10)()
            23, 7 -> SettingItemAction(fragment, 15)()
            24, 8 -> SettingItemAction(fragment, 16)()
            25 -> fragment.startTo(GoogleDirveActivity::class.java)
            26, 9 -> SettingItemAction(fragment, 18)()
            28 -> fragment.startTo(AboutActivity::class.java)
            12 -> SettingItemAction(fragment, 8)()
            13 -> SettingItemAction(fragment, 9)()
            14 -> SettingItemAction(fragment, 11)()
            15 -> SettingItemAction(fragment, 5)()
            16 -> SettingItemAction(fragment, 22)()
        }
    }
}
