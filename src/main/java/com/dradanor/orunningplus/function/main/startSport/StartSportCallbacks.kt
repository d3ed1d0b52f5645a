/*
 * Handles the start-sport screen's permission results, taps on sport types and the plan menu, all
 * for one StartSportFragment that it reads and changes through the fragment reference. Permission
 * outcomes decide whether fragment.startSport runs and set DateUtils.permissionGranted, and a
 * permanent denial opens a dialog offering the system settings. Picking a sport type updates
 * fragment.currentModel, the selection flags of sportTypeList and the stored "SPORT_CURR_MODEL",
 * then asks the fragment to reload distance, type info and theme. Each plan menu action also hides
 * navView, and calendar-related actions need both READ_CALENDAR and WRITE_CALENDAR.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.Manifest
import android.content.pm.PackageManager
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.navigation.NavigationView
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.SportTypeBean
import com.dradanor.orunningplus.databinding.FragmentStartSportBinding
import com.dradanor.orunningplus.function.plan.PlanSettingsActivity
import com.dradanor.orunningplus.function.plan.detail.PlanDetailActivity
import com.dradanor.orunningplus.function.plan.share.PlanShareActivity
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref
import permission.PermissionCallback
import permission.PermissionSettingsCallback
import res.StringRes
import scope.PermissionScope

/**
 * Permission, sport type item click and plan menu callbacks of [StartSportFragment].
 */
class StartSportCallbacks(val fragment: StartSportFragment) :
    PermissionSettingsCallback,
    PermissionCallback,
    BaseQuickAdapter.OnItemClickListener,
    NavigationView.OnNavigationItemSelectedListener {
    /**
     * The first denied permission picks the message: READ_CALENDAR gets the calendar text,
     * anything else gets the location text. deniedPermissions must hold at least one entry,
     * because index 0 is read without a check.
     */
    override fun onSettingsRequired(scope: PermissionScope, deniedPermissions: ArrayList<String>) {
        LogUtils.info("未申请的权限： $deniedPermissions")
        val title = AppUtils.getStringRes(StringRes.reminder)
        val message = AppUtils.getStringRes(StringRes.permission_location_custom_description).let {
            when (deniedPermissions[0]) {
                Manifest.permission.READ_CALENDAR -> AppUtils.getStringRes(StringRes.permission_calendar_custom_description)
                else -> it
            }
        }
        // The dialog sits in an ObjectRef so that its listener, built afterwards, can reach the
        // same dialog instance through the shared reference.
        val manualPermissionDialog = Ref.ObjectRef<CommonDialog>()
        manualPermissionDialog.element = fragment.getDialog(title, message)
            .setNegtive(AppUtils.getStringRes(StringRes.picture_cancel))
            .setPositive(
                AppUtils.getStringRes(
                    StringRes.picture_go_setting
                )
            )
        // element is assigned above before the listener is built, so the listener never sees an
        // unset reference.
        manualPermissionDialog.element.setOnClickBottomListener(ManualPermissionDialogListener(manualPermissionDialog, fragment))
        manualPermissionDialog.element.show(
            fragment.parentFragmentManager,
            "manualPermissionDialog"
        )
    }

    override fun onPermissionResult(
        authorized: ArrayList<String>,
        denied: ArrayList<String>,
        showPermissionsDialog: Boolean
    ) {
        // A granted ACCESS_FINE_LOCATION starts the sport here. If showPermissionsDialog is also
        // true, startSport is left to the branch below instead.
        for (it in authorized) {
            when (it) {
                Manifest.permission.ACCESS_FINE_LOCATION -> {
                    LogUtils.debug("Permission", "READ_PHONE_STATE are granted")
                    LogUtils.info("用户已经同意该权限:$it")
                    DateUtils.permissionGranted = true
                    if (!showPermissionsDialog) fragment.startSport()
                }
            }
        }
        // When showPermissionsDialog is true, the sport starts here exactly once, whatever
        // authorized holds. When it is false, the flag is set to false, even after the loop above
        // has already started the sport.
        if (showPermissionsDialog) {
            LogUtils.debug("Permission", "All permissions are granted")
            LogUtils.info("用户已经同意该权限:")
            DateUtils.permissionGranted = true
            fragment.startSport()
        } else {
            LogUtils.debug("Permission", "These permissions are denied: $denied")
            DateUtils.permissionGranted = false
        }
    }

    /**
     * position indexes the adapter's data, and the item at that position must be a SportTypeBean
     * or the cast throws.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val sportType = adapter.getItem(position) as SportTypeBean
        sportType.apply {
            fragment.currentModel=this.type
        }
        // Marks every list entry whose type equals the new currentModel as selected and clears the
        // rest. For example, after tapping type 100, only entries with type 100 keep select true.
        fragment.sportTypeList.forEach{
            sportType.apply {
                it.select=(it.type==fragment.currentModel)
            }
        }
        (fragment.mBind as FragmentStartSportBinding).ivPlanMore.visibility = View.GONE
        (fragment.mBind as FragmentStartSportBinding).navView.visibility = View.GONE
        // Type 100 shows ivPlanMore only when "initialize_plan" is stored as true. For every other
        // type, ivPlanMore stays hidden.
        if (fragment.currentModel == 100) {
            if (SpUtils.getBoolean("initialize_plan",false)) (fragment.mBind as FragmentStartSportBinding).ivPlanMore.visibility = View.VISIBLE
        }
        // Stores the chosen type so the selection can be read back later under the key
        // "SPORT_CURR_MODEL".
        SpUtils.putValue(fragment.currentModel, "SPORT_CURR_MODEL")
        // Called after the select flags change so the list redraws the new selection before the
        // fragment reloads data for currentModel.
        adapter.notifyDataSetChanged()
        fragment.loadSportDistance(fragment.currentModel)
        fragment.updateSportTypeInfo()
        fragment.applyTheme()
    }

    /**
     * Every branch hides navView after acting. An id matching no branch does nothing, yet true is
     * still returned, so every selection counts as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId

        if (itemId == R.id.tab_plan_share) {
            LogUtils.info("输出tab_today")
            fragment.startTo(PlanShareActivity::class.java)
            (fragment.mBind as FragmentStartSportBinding).navView.visibility = View.GONE
        } else if (itemId == R.id.tab_plan_view_plan) {
            fragment.startTo(PlanDetailActivity::class.java)
            (fragment.mBind as FragmentStartSportBinding).navView.visibility = View.GONE
        } else if (itemId == R.id.tab_plan_settings) {
            // checkSelfPermission returns either PERMISSION_GRANTED or PERMISSION_DENIED, so "!=
            // DENIED" on both calls means both calendar permissions are granted. Only then do plan
            // settings open; otherwise a toast shows and permissions are requested.
            if (ContextCompat.checkSelfPermission(fragment.mActivity, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_DENIED &&
                ContextCompat.checkSelfPermission(fragment.mActivity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_DENIED)
                fragment.startTo(PlanSettingsActivity::class.java) else {
                fragment.showToast(OSportApplication.getContext().resources.getString(StringRes.drive_syning_error))
                fragment.checkPermissions()
            }
            (fragment.mBind as FragmentStartSportBinding).navView.visibility = View.GONE
        } else if (itemId == R.id.tab_plan_sync_to_smartwatch) {
            fragment.checkPermissions()
            // Scheduling the plan and weekly reminders needs both calendar permissions.
            // "setting_switch_plan" is stored as true only after scheduling has run.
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
            (fragment.mBind as FragmentStartSportBinding).navView.visibility = View.GONE
        } else if (itemId == R.id.tab_plan_end_plan) {
            val title = OSportApplication.getContext().resources.getString(StringRes.plan_end_content)
            val cancelText = OSportApplication.getContext().resources.getString(StringRes.button_cancel)
            val dialog = Ref.ObjectRef<CommonDialog>()
            // This dialog sets only the negative text; the listener gets the same ObjectRef so it
            // can act on this dialog.
            dialog.element = fragment.getDialog(OSportApplication.getContext().resources.getString(StringRes.reminder), title).setNegtiveText(cancelText)
            // Ending the plan only happens through this confirmation dialog's listener. Selecting
            // the menu item itself just hides ivPlanMore and navView.
            dialog.element.setOnClickBottomListener(CalendarPermissionListener(dialog, fragment))
            dialog.element.show(fragment.parentFragmentManager, "planEndDialog")
            (fragment.mBind as FragmentStartSportBinding).ivPlanMore.visibility = View.GONE
            (fragment.mBind as FragmentStartSportBinding).navView.visibility = View.GONE
        } else if (itemId == R.id.tab_plan_start_plan) {
            // Starting a plan goes through the fragment's background-location check rather than
            // opening an activity directly.
            fragment.checkBackgroundLocation()
            (fragment.mBind as FragmentStartSportBinding).navView.visibility = View.GONE
        }

        return true
    }
}
