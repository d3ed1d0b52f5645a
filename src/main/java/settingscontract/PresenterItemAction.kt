/*
 * Runs one row of the settings list, chosen by code, launching from the given activity. Most codes
 * open an app screen through open. Code 11 opens the system dialog that asks to exempt this app
 * from battery optimisation. Code 7 passes the privacy policy URL to AppHelper.getPrivacyDetail.
 * Codes with no branch do nothing.
 */
package settingscontract

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.function.connect.MySmartDevicesActivity
import com.dradanor.orunningplus.function.goal.GoalActivity
import com.dradanor.orunningplus.function.googleDrive.GoogleDirveActivity
import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity
import com.dradanor.orunningplus.function.help.HelpActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity
import com.dradanor.orunningplus.function.welcome.PermissionActivity
import com.dradanor.orunningplus.utils.AppUtils2
import presenter.BloodOxygenPresenter

/**
 * A row of the settings list (code): 0 profile, 9 daily goal, 10 my devices, 11 stability (the
 * system's battery optimisation setting for the app), 12 Google Fit and 1 Health Connect, 2 Google
 * Drive, 3 notifications, 4 weather, 5 app settings, 6 help, 7 privacy policy, 8 special
 * permissions. The screen opens from activity.
 */
class PresenterItemAction(
    private val presenter: BloodOxygenPresenter,
    private val activity: Activity,
    private val code: Int
) : () -> Unit {

    /**
     * Codes 1 and 12 share one branch, so both open the same Health Connect settings screen.
     */
    override fun invoke() {
        when (code) {
            0 -> open(UserInfoActivity::class.java)
            9 -> open(GoalActivity::class.java)
            10 -> open(MySmartDevicesActivity::class.java)
            11 -> {
                // This system action expects a "package:" URI naming the app to exempt. Here that
                // is built from the activity's own package name.
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                intent.data = Uri.parse("package:" + activity.packageName)
                activity.startActivity(intent)
            }
            1, 12 -> open(HealthConnectSettingActivity::class.java)
            2 -> open(GoogleDirveActivity::class.java)
            3 -> open(NotifiManagerActivity::class.java)
            4 -> open(WeatherSelectActivity::class.java)
            5 -> open(ApplicationSettingsActivity::class.java)
            6 -> open(HelpActivity::class.java)
            // The URL comes from AppUtils2.getPrivacyPolicyUrl at the moment of the tap, so the
            // current value is read each time.
            7 -> AppHelper.getPrivacyDetail(activity, AppUtils2.getPrivacyPolicyUrl())
            8 -> open(PermissionActivity::class.java)
        }
    }

    /**
     * Starts the screen with an explicit intent from the activity's context and adds no extras.
     */
    private fun open(screen: Class<*>) {
        activity.startActivity(Intent(activity, screen))
    }
}
