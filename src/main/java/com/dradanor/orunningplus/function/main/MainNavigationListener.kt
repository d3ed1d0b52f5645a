/*
 * Serves MainActivity in two roles. As a bottom-navigation listener it maps each tab id to a
 * ViewPager page. As a Task, its run method tidies UI state according to mode. Every page except
 * the first is found by passing a fragment's simple class name to activity.findFragmentIndex. The
 * settings tab can also post a one-time "sport_push_first_dialog" event on the default EventBus.
 */
package com.dradanor.orunningplus.function.main

import android.view.HapticFeedbackConstants
import android.view.MenuItem

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.Task
import debug.DebugLog
import event.EventMessage

class MainNavigationListener(@JvmField val activity: MainActivity, @JvmField val mode: Int) :
    Task,
    BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Every path returns true, so the tapped item is always shown as selected, including unmatched
     * ids and both early returns in the settings branch.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        //点击震动
        if (SpUtils.getBoolean("is_shakee", true)) {
            // "is_shakee" defaults to true, so feedback plays unless false has been stored.
            activity.mBind.bottomNavigation.performHapticFeedback(
                HapticFeedbackConstants.VIRTUAL_KEY
            )
        }

        when (item.itemId) {

            ViewIds.tab_today -> {
                // The today tab is fixed at page 0; false makes setCurrentItem jump without the
                // scroll animation.
                activity.mBind.viewPager.setCurrentItem(0, false)
            }


            ViewIds.tab_history -> {
                activity.mBind.viewPager.setCurrentItem(
                    activity.findFragmentIndex(activity.sportFragment.javaClass.simpleName),
                    false
                )
            }

            ViewIds.tab_sport -> {
                activity.mBind.viewPager.setCurrentItem(
                    activity.findFragmentIndex(activity.startSportFragment.javaClass.simpleName),
                    false
                )
            }

            ViewIds.tab_clockface -> {
                activity.mBind.viewPager.setCurrentItem(
                    activity.findFragmentIndex(activity.dialFragment.javaClass.simpleName),
                    false
                )
            }

            ViewIds.tab_remind -> {
                activity.mBind.viewPager.setCurrentItem(
                    activity.findFragmentIndex(activity.remindFragment.javaClass.simpleName),
                    false
                )
            }

            ViewIds.tab_settings -> {
                // Only this exact package name opens limitSettingsFragment; every other package
                // opens settingsFragment.
                if (activity.packageName == "com.timeproducts.limitsmart") {
                    activity.mBind.viewPager.setCurrentItem(
                        activity.findFragmentIndex(activity.limitSettingsFragment.javaClass.simpleName),
                        false
                    )
                } else {
                    activity.mBind.viewPager.setCurrentItem(
                        activity.findFragmentIndex(activity.settingsFragment.javaClass.simpleName),
                        false
                    )
                }


                val appPackage = DebugLog.resolveAppPackage(
                    OSportApplication.helper,
                    DateUtils.appConfig
                )
                // For these two resolved packages the page still switches, but the push event is
                // never considered.
                if (appPackage == "com.dradanor.silvercrestwatch"
                    || appPackage == "com.dradanor.crivitwatch"
                ) {
                    return true
                }
                val sport_push_first = SpUtils.getBoolean("sport_push_first", true)
                val sport_push_support = SpUtils.getBoolean("sport_push_support", false)
                val multiple_device_switching_first = SpUtils.getBoolean("multiple_device_switching_first", true)
                val app_local_sync_notification_first = SpUtils.getBoolean("app_local_sync_notification_first", true)
                // Posts only while "sport_push_first" is still true (its default) and
                // "sport_push_support" has been stored as true; clearing the first flag beforehand
                // means later taps on this tab post nothing.
                if (sport_push_first && sport_push_support) {
                    SpUtils.put(false, "sport_push_first")
                    org.greenrobot.eventbus.EventBus.getDefault()
                        .post(EventMessage().apply { message = "sport_push_first_dialog" })
                    return true
                }

            }

            ViewIds.tab_health -> {
                activity.mBind.viewPager.setCurrentItem(
                    activity.findFragmentIndex(activity.healthFragment.javaClass.simpleName),
                    false
                )
            }

            ViewIds.tab_sport_limit -> {
                activity.mBind.viewPager.setCurrentItem(
                    activity.findFragmentIndex(activity.limitStartSportFragment.javaClass.simpleName),
                    false
                )
            }

            ViewIds.tab_fit4kid -> {
                activity.mBind.viewPager.setCurrentItem(
                    activity.findFragmentIndex(activity.taskFragment.javaClass.simpleName),
                    false
                )
            }

            else -> {}
        }
        return true
    }

    /**
     * Mode 0 dismisses the progress dialog only when it is showing; mode 1 and any other value run
     * the same code, resetting agpsState to 0 and posting an ActionRunnable built with 0 to the UI
     * thread.
     */
    override fun run() {
        when (mode) {
            0 -> if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss()
            }

            1 -> {
                activity.apply {
                    agpsState = 0
                    runOnUiThread(ActionRunnable(activity, 0))
                }
            }

            else -> {
                activity.apply {
                    agpsState = 0
                    runOnUiThread(ActionRunnable(activity, 0))
                }
            }
        }
    }

}
