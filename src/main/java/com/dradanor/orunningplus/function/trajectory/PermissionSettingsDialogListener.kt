package com.dradanor.orunningplus.function.trajectory

import android.content.Intent
import android.net.Uri
import com.dradanor.orunningplus.view.CommonDialog

/** The route page's "permission refused" dialog: its go-to-settings button opens the app's settings page. */
class PermissionSettingsDialogListener(private val activity: TrajectoryPlanningActivity) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }

    override fun onCancelClick() {
    }
}
