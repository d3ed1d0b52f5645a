/*
 * Handles the two buttons of the training-plan dialog on the start-sport screen. Cancel only
 * closes the dialog. OK turns off the time-plan reminder, resets it to 8:00 and shows the
 * plan-creation layout in place of plan progress. It then schedules the plan if both calendar
 * permissions are granted, or shows an error toast and asks for permissions again. Both paths
 * close the dialog held in dialogRef, so its element must be set before either button fires.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.Manifest
import android.view.View
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.databinding.FragmentStartSportBinding
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import res.StringRes
import kotlin.jvm.internal.Ref

class CalendarPermissionListener(
    val dialogRef: Ref.ObjectRef<CommonDialog>,
    val fragment: StartSportFragment
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        SpUtils.put(false, "setting_switch_time_plan")
        SpUtils.put(false, "setting_switch_time_plan")
        SpUtils.put(8, "reminder_time_plan_hour")
        SpUtils.put(0, "reminder_time_plan_minute")

        val binding = fragment.mBind as FragmentStartSportBinding
        binding.layoutPlanProgress.visibility = View.GONE
        binding.layoutPlanCreate.visibility = View.VISIBLE

        // checkSelfPermission returns -1 (PERMISSION_DENIED) for a denied permission, so this
        // branch runs only when both read and write calendar access are granted.
        if (ContextCompat.checkSelfPermission(fragment.mActivity, Manifest.permission.READ_CALENDAR) != -1
            && ContextCompat.checkSelfPermission(fragment.mActivity, Manifest.permission.WRITE_CALENDAR) != -1
        ) {
            fragment.scheduleTrainingPlan()
            // The two flags are cleared only after the plan has been scheduled; on the denied path
            // they keep their values.
            SpUtils.put(false, "setting_switch_plan")
            SpUtils.put(false, "initialize_plan")
        } else {
            val syncErrorHint = AppHelper.getAppContext().resources.getString(
                StringRes.drive_syning_error
            )
            fragment.showToast(syncErrorHint)
            // The reminder reset and layout switch above have already run, so a denial still
            // leaves the create-plan layout showing.
            fragment.checkPermissions()
        }

        (fragment.mBind as FragmentStartSportBinding).layoutPlanSwitchTip.visibility = View.GONE
        dialogRef.element.dismiss()
    }
}
