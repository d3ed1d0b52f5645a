/*
 * Handles the firmware dialog's two buttons. Both clear the activity's dfuReminderShown flag and
 * dismiss the dialog; OK first opens FirmwareUpdateActivity with IsUnfinished set to true.
 */
package com.dradanor.orunningplus.function.main

import android.content.Intent
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class FirmwareDialogClickListener(
    private val activity: MainActivity,
    private val dialogRef: Ref.ObjectRef<CommonDialog>,
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        activity.dfuReminderShown = false
        // The dialog is reached through a Ref, so whoever builds it must assign element before any
        // click.
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        val intentFWUpdate: Intent = Intent(activity, FirmwareUpdateActivity::class.java)
        intentFWUpdate.putExtra(
            "IsUnfinished",
            true,
        )
        activity.startActivity(intentFWUpdate)
        activity.dfuReminderShown = false
        dialogRef.element.dismiss()
    }
}
