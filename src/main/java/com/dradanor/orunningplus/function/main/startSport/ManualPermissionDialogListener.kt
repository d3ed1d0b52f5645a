/*
 * Handles the buttons of a dialog that sends the user to this app's system settings page. OK opens
 * the application-details screen for the package and closes the dialog; Cancel only closes it.
 * dialogRef's element must be set before either button fires.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class ManualPermissionDialogListener(
    val dialogRef: Ref.ObjectRef<CommonDialog>,
    val fragment: StartSportFragment) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package: URI tells the settings screen which app's details page to open.
            data = Uri.parse("package:${DateUtils.getPackageName(AppHelper.getAppContext())}")
        }
        fragment.startActivity(intent)
        dialogRef.element.dismiss()
    }
}
