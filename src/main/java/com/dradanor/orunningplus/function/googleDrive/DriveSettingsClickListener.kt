/*
 * One listener class serves five buttons, with type choosing the action. Type 0 shows a sign-in
 * reminder dialog and type 1 opens a picker of three sync intervals. Types 2 and 3 show the sync
 * and delete confirmation dialogs, and any other type shows the logout dialog. Each dialog gets
 * its own bottom-button listener and fragment tag, and every click builds a fresh dialog or
 * picker.
 */
package com.dradanor.orunningplus.function.googleDrive

import android.view.View
import android.view.ViewGroup
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import res.StringRes

class DriveSettingsClickListener(val activity: GoogleDirveActivity, val type: Int): View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val title = OSportApplication.context.getString(StringRes.reminder)
                val text = AppHelper.getAppContext().resources.getString(StringRes.drive_login_reminder)
                val dialog = activity.getDialog(title, text)
                dialog.setOnClickBottomListener(GoogleSignInDialogListener(dialog, activity))
                dialog.show(activity.supportFragmentManager, "showDialogSignIn")
            }
            1 -> {
                val message = OSportApplication.context.getString(StringRes.drive_automatic_title)
                // This order fixes the index the picker reports: 3 days is 0, 7 days is 1 and 30
                // days is 2, and DriveSettingsCallback receives that index as options1.
                val timingList = listOf(
                    AppHelper.getAppContext().getString(StringRes.drice_every_3_days),
                    AppHelper.getAppContext().getString(StringRes.drice_every_7_days),
                    AppHelper.getAppContext().getString(StringRes.drice_every_30_days)
                )
                // The picker starts on the 3-day entry and its wheels do not wrap around.
                val builder = OptionsPickerBuilder(activity, DriveSettingsCallback(activity))
                    .setTitleColor(activity.titleColor)
                    .setSubmitColor(activity.getIconColor()).setCancelColor(activity.getIconColor())
                    .setTextColorCenter(activity.getIconColor()).setTitleText(message)
                    .setDecorView(activity.window.decorView.findViewById<ViewGroup>(android.R.id.content))
                    .setSelectOptions(0).setCyclic(false, false, false)
                    .setSubmitText(activity.getString(StringRes.ok))
                    .setCancelText(activity.getString(StringRes.button_cancel))
                    .setLabels(null, null, null)
                    .setTitleBgColor(activity.pickerColor)
                    .setBgColor(activity.pickerColor).build<String>()
                // Only the first wheel gets data, and the second and third are null, so only
                // options1 carries a choice.
                builder.setNPicker(timingList, null, null)
                builder.show()
            }
            2 -> {
                val message = OSportApplication.context.getString(StringRes.reminder)
                val msg = AppHelper.getAppContext().resources.getString(StringRes.drive_syning_loading)
                val dialog = activity.getDialog(message, msg)
                // The sync and delete dialogs get listeners built from the dialog alone, while the
                // sign-in and logout listeners also receive the activity.
                dialog.setOnClickBottomListener(DriveSyncDialogListener(dialog))
                dialog.show(activity.supportFragmentManager, "showDialogSyncData")
            }
            3 -> {
                val message = OSportApplication.context.getString(StringRes.reminder)
                val msg = AppHelper.getAppContext().resources.getString(StringRes.drive_delete_reminder)
                val dialog = activity.getDialog(message, msg)
                dialog.setOnClickBottomListener(DriveResetDialogListener(dialog))
                dialog.show(activity.supportFragmentManager, "showDialogDeleteSyncFile")
            }
            else -> {
                val message = OSportApplication.context.getString(StringRes.reminder)
                val msg = AppHelper.getAppContext().resources.getString(StringRes.drive_logout_reminder)
                val dialog = activity.getDialog(message, msg)
                dialog.setOnClickBottomListener(LogoutDialogListener(dialog, activity))
                dialog.show(activity.supportFragmentManager, "showDialogSignOut")
            }
        }
    }
}
