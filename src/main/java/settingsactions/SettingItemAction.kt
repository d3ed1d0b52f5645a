/*
 * Runs one settings row's action, chosen by code, on behalf of SettingsFragment.
 * SettingClickListener and SettingRowClickListener build one with a code and call it at once, and
 * the banner can call the one-argument form as its failure callback. Most codes open a screen
 * through fragment.startTo. A few do something else: code 4 checks a stored flag first, 17 changes
 * the fragment's views, 18 and 19 act on data or the watch, and 24 builds its own intent with
 * extras.
 */
package settingsactions

import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.function.connect.LimitConnectActivity
import com.dradanor.orunningplus.function.connect.MySmartDevicesActivity
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity
import com.dradanor.orunningplus.function.help.HelpActivity
import com.dradanor.orunningplus.function.help.ReportProblemActivity
import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.LawSettingsActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity
import com.dradanor.orunningplus.function.womensHealth.firstEntry.InitUserWomensHealthActivity
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.SpUtils
import constants.IntentExtras
import res.StringRes

/**
 * The settings page's row actions (the custom layout's rows and the rows swapped in by state),
 * code picking the row: 0 the bound watch (my devices), 2 and 7 connect a watch, 1, 3 and 13
 * Health Connect, 4 women's health, 5 watch faces, 6 profile, 8 watch settings, 9 activity and
 * wellness, 10 app settings, 11 weather, 12 notifications, 15 help, 16 legal, 18 withdraw consent,
 * 19 reset the watch, 22 firmware, 23 report a problem, 24 the user manual. Code 17 is the
 * banner's failure: the banner is hidden.
 */
class SettingItemAction(private val fragment: SettingsFragment, private val code: Int) : () -> Unit, (Any?) -> Unit {

    /**
     * The when has no else branch, so codes with no branch (14, 20, 21 or any other) do nothing.
     */
    override fun invoke() {
        when (code) {
            0 -> fragment.startTo(MySmartDevicesActivity::class.java)
            2, 7 -> fragment.startTo(LimitConnectActivity::class.java)
            1, 3, 13 -> fragment.startTo(HealthConnectSettingActivity::class.java)
            // The stored flag "first_womens_health_setting" reads false when it has never been
            // saved. In that case the first-entry setup opens; only a stored true goes straight to
            // the calendar.
            4 -> if (SpUtils.getBoolean("first_womens_health_setting", false)) {
                fragment.startTo(CalenderPhysiologyActivity::class.java)
            } else {
                fragment.startTo(InitUserWomensHealthActivity::class.java)
            }
            5 -> fragment.startTo(ClockFaceActivity::class.java)
            6 -> fragment.startTo(UserInfoActivity::class.java)
            8 -> fragment.startTo(WatchSettingsActivity::class.java)
            9 -> fragment.startTo(HealthSettingsActivity::class.java)
            10 -> fragment.startTo(ApplicationSettingsActivity::class.java)
            11 -> fragment.startTo(WeatherSelectActivity::class.java)
            12 -> fragment.startTo(NotifiManagerActivity::class.java)
            15 -> fragment.startTo(HelpActivity::class.java)
            16 -> fragment.startTo(LawSettingsActivity::class.java)
            // This hides the banner through the fragment's binding. It is reached mostly through
            // invoke(error), so any banner failure removes the banner.
            17 -> fragment.mBind.bannerView.visibility = View.GONE
            // clearAllData is wrapped in a lambda and not called here. It runs only if the dialog
            // calls it back.
            18 -> fragment.showWithdrawDialog { fragment.clearAllData() }
            // The watch is reset only while connected. Otherwise the user gets the not-connected
            // toast and nothing is sent.
            19 -> if (ServiceLocator.device().isConnected()) {
                ServiceLocator.device().reset()
            } else {
                fragment.showToast(fragment.getString(StringRes.device_state_not_conn))
            }
            22 -> fragment.startTo(FirmwareUpdateActivity::class.java)
            23 -> fragment.startTo(ReportProblemActivity::class.java)
            24 -> {
                // The intent is built by hand because the web view needs extras. The title goes
                // under the same "activity_action_title" key that SettingUrlClickListener uses.
                val intent = Intent(fragment.context, WebViewActivity::class.java)
                intent.putExtra(IntentExtras.EXTRA_URL, fragment.userManualUrl)
                intent.putExtra("activity_action_title", fragment.getString(StringRes.settings_manual))
                fragment.startActivity(intent)
            }
        }
    }

    /** The banner's failure callback form (code 17); the error itself is not shown. */
    override fun invoke(error: Any?) {
        // The error argument is ignored and the same code dispatch runs. For example,
        // SettingItemAction(fragment, 17) passed as a failure callback hides the banner whatever
        // error arrives.
        invoke()
    }
}
