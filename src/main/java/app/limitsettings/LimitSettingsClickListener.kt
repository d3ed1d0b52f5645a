/*
 * Turns a tap on one row of the limit settings fragment into the screen or dialog for that row,
 * picked by the index fixed at construction. Most indices open an activity through one of the
 * fragment's startTo overloads. Index 7 first checks Health Connect's install status and shows a
 * single-button tip dialog when it is not installed. Indices 13 and 14 build WebViewActivity
 * intents with a URL and a title extra. Index 11 and every index outside 0–15 open dialogs owned
 * by the fragment instead of a screen.
 */
package app.limitsettings

import android.content.Intent
import android.view.View
import constants.IntentExtras
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.function.connect.LimitConnectActivity
import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity
import com.dradanor.orunningplus.function.googleFit.HealthConnectStatus
import com.dradanor.orunningplus.function.help.HelpActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.LawSettingsActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity
import com.dradanor.orunningplus.function.main.limitSetings.LimitSettingsFragment
import com.dradanor.orunningplus.function.main.profile.activity.LimitUserInfoActivity
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity
import com.dradanor.orunningplus.function.sharing.AutomaticDataSharingActivity
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.UrlConfig
import res.StringRes
import app.deferred.ActionRunner

/**
 * Each instance serves one row: index never changes after construction, so the row this listener
 * is attached to decides the action.
 */
class LimitSettingsClickListener(
    val fragment: LimitSettingsFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Indices 0 to 15 have fixed targets; any other value, negatives included, reaches the
        // else branch, which shows the withdraw-consent dialog and runs ActionRunner(fragment, 6)
        // as its callback.
        when(index){
            0-> fragment.startTo(fragment.mActivity, TodayQuoteActivity::class.java, false)
            1-> fragment.startTo(fragment.mActivity, PhysiologyGoalsSettingActivity::class.java, false)
            2-> fragment.startTo(fragment.mActivity, WatchSettingsActivity::class.java, false)
            3-> fragment.startTo(HealthSettingsActivity::class.java)
            4-> fragment.startTo(ApplicationSettingsActivity::class.java)
            5-> fragment.startTo(fragment.mActivity, NotifiManagerActivity::class.java, true)
            6-> fragment.startTo(fragment.mActivity, WeatherSelectActivity::class.java, true)
            7-> {
                // Only the INSTALLED status opens the settings screen; every other status shows
                // the install tip instead.
                if (OSportApplication.helper.instance.getHealthConnectManager().healthConnectStatus == HealthConnectStatus.INSTALLED) {
                    fragment.startTo(fragment.mActivity, HealthConnectSettingActivity::class.java, false)
                } else {
                    fragment.getDialog(fragment.getString(StringRes.reminder), fragment.getString(StringRes.health_connect_install_tip))
                        .setPositive(AppHelper.getAppContext().resources.getString(StringRes.ok)).setSingle(true).apply {
                            // Inside apply, this is the dialog being built, so the listener gets
                            // the same dialog it is attached to.
                            setOnClickBottomListener(HealthConnectInstallDialogListener(fragment, this))
                            setSingle(true)
                        }.show(fragment.parentFragmentManager, "cvSettingsHealthConnectNovel")
                }
            }
            8->{ ///HelpActivity
                fragment.startTo(fragment.mActivity, HelpActivity::class.java, false)
            }
            9->{
                // Unlike the other rows, this one builds an explicit Intent from fragment.activity
                // and uses the Intent overload of startTo.
                val intent = Intent(fragment.activity, LimitConnectActivity::class.java)
                fragment.startTo(intent)
            }
            10-> fragment.startTo(AutomaticDataSharingActivity::class.java)
            11-> fragment.todayPermissionDialog()
            12-> fragment.startTo(fragment.mActivity, LimitUserInfoActivity::class.java, false)
            13->{
                // Only URLs recognised as app server URLs are rewritten; any other URL is passed
                // to the web view unchanged. The rewritten value is stored back in
                // fragment.userManualUrl, so the next click checks the already rewritten URL.
                if(AppUtils2.isAppServerUrl(fragment.userManualUrl) ){
                    fragment.userManualUrl = AppUtils2.buildServerUrl(fragment.userManualUrl, false, false)
                }

                val intent = Intent(fragment.context, WebViewActivity::class.java)
                intent.putExtra(IntentExtras.EXTRA_URL, fragment.userManualUrl)
                // The page title goes in the "activity_action_title" extra, built from the
                // settings_manual string resource.
                ChildAwardUtils.putStringResExtra(OSportApplication.helper, StringRes.settings_manual, "getString(...)", intent, "activity_action_title")
                // Started with startActivity directly, so none of the fragment's startTo handling
                // applies here.
                fragment.startActivity(intent)
            }
            14->{
                val intent = Intent(fragment.context, WebViewActivity::class.java)
                intent.putExtra(IntentExtras.EXTRA_URL, AppUtils2.getPrivacyPolicyUrl())
                ChildAwardUtils.putStringResExtra(OSportApplication.helper, StringRes.settings_privacy_policy, "getString(...)", intent, "activity_action_title")
                // Only this row sets url_type; apart from that and the URL and title, its intent
                // matches the manual row's.
                intent.putExtra("url_type", "PP")
                fragment.startActivity(intent)
            }
            15-> fragment.startTo(LawSettingsActivity::class.java)
            else -> fragment.showWithdrawConsentDialog { ActionRunner(fragment, 6)() }
        }
    }

}
