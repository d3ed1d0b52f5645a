/*
 * Serves as one click handler for many views on the start-sport screen, with clickType, fixed at
 * construction, choosing the action each time onClick runs. Most types open another screen with an
 * Intent built from fragment.activity, passing extras such as "SETTINGS_TYPE" or "TodayDataType"
 * that set the target's mode. Other types toggle or hide parts of fragment.mBind, schedule the
 * calendar plan after a permission check, or open the FAQ page in a WebViewActivity. Any clickType
 * outside 0 to 11 opens motion settings with "SETTINGS_TYPE" 1.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.utils.AppUtils2
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.databinding.FragmentStartSportBinding
import com.dradanor.orunningplus.function.connect.ConnectActivity
import com.dradanor.orunningplus.function.plan.InitializeRunningActivity
import com.dradanor.orunningplus.function.plan.IntroductoryRunningPlanActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import constants.IntentExtras
import res.StringRes

/**
 * The clicked view is ignored. The action depends only on clickType, so a click's behaviour
 * follows from the number the listener was built with.
 */
class StartSportClickListener(val fragment: StartSportFragment, val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickType) {
            // Opens sport management with request code 1, so its result returns to the fragment
            // under that code.
            0->fragment.startActivityForResult(Intent(fragment.activity, ManagerSportActivity::class.java),1)
            1->fragment.startActivity(
                Intent(fragment.activity, MotionSettingsActivity::class.java).apply {
                    // "SETTINGS_TYPE" 0 here and 1 in the else branch tell MotionSettingsActivity
                    // which settings to show.
                    putExtra("SETTINGS_TYPE",0)
                }
            )
            2->fragment.startTo(Intent(fragment.activity, ConnectActivity::class.java))
            3->{
                val intent = Intent(fragment.activity, InitializeRunningActivity::class.java)
                // Types 3, 4 and 6 all open InitializeRunningActivity and differ only in
                // "TodayDataType": 0, 1 and 2 respectively.
                intent.putExtra("TodayDataType", 0)
                fragment.startTo(intent)
            }
            4->{
                val intent = Intent(fragment.activity, InitializeRunningActivity::class.java)
                intent.putExtra("TodayDataType", 1)
                fragment.startTo(intent)
            }
            5->{
                // Each click toggles navView between VISIBLE and GONE.
                if ((fragment.mBind as FragmentStartSportBinding).navView.visibility == View.VISIBLE) {
                    (fragment.mBind as FragmentStartSportBinding).navView.visibility = View.GONE
                } else {
                    (fragment.mBind as FragmentStartSportBinding).navView.visibility = View.VISIBLE
                }
            }
            6->{
                val intent = Intent(fragment.activity, InitializeRunningActivity::class.java)
                intent.putExtra("TodayDataType", 2)
                fragment.startTo(intent)
            }
            7->{
                fragment.startTo(Intent(fragment.activity, IntroductoryRunningPlanActivity::class.java))
            }
            8->{
                (fragment.mBind as FragmentStartSportBinding).layoutPlanSwitchTip.visibility = View.GONE
                // Uses the same rule as the plan menu: scheduling runs only if neither calendar
                // permission is denied, and the tip layout is hidden either way.
                if (ContextCompat.checkSelfPermission(fragment.mActivity, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_DENIED &&
                    ContextCompat.checkSelfPermission(fragment.mActivity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_DENIED
                ) {
                    fragment.scheduleTrainingPlan()
                    fragment.scheduleWeekReminders()
                    SpUtils.putValue(true, "setting_switch_plan")
                } else {
                    fragment.showToast(OSportApplication.getContext().resources.getString(StringRes.drive_syning_error))
                    fragment.checkPermissions()
                }
            }
            // Dismisses the plan switch tip without scheduling anything or changing stored
            // settings.
            9->{
                (fragment.mBind as FragmentStartSportBinding).layoutPlanSwitchTip.visibility = View.GONE
            }
            10 -> {
                // getName may return null; the elvis below turns null into an empty string before
                // uppercasing.
                val deviceName = ServiceLocator.getSyncManager().getDeviceInfo().getName()

                // Normalized device name; the result is not used
                (deviceName ?: "").uppercase().replace("\\s".toRegex(), "")
                // The FAQ address comes from AppUtils2 and is handed to WebViewActivity under
                // IntentExtras.WEB_URL.
                val faq = AppUtils2.getFaqUrl()
                LogUtils.info("运动FAQ url：${faq}")
                val intent = Intent(fragment.getActivity(), WebViewActivity::class.java)

                // 将URL添加为额外数据
                intent.putExtra(IntentExtras.WEB_URL,faq)

                // 启动WebViewActivity
                fragment.startActivity(intent)
            }
            11->{
                // Runs the same background-location check that the "start plan" menu item
                // triggers.
                fragment.checkBackgroundLocation()
            }
            else ->{
                fragment.startActivity(
                    Intent(fragment.activity, MotionSettingsActivity::class.java).apply {
                        putExtra("SETTINGS_TYPE",1)
                    }
                )
            }
        }
    }
}
