/*
 * Handles the two buttons of a dialog that asks the user to grant a permission by hand. Cancel
 * only closes the dialog; OK opens the system app-details settings page for this app and then
 * closes the dialog.
 */
package app.ixbebex.listeners

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.main.ixbeBex.LimitStartSportTypeActivity
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.CommonDialog

class GpsSettingsClickListener(dialog: CommonDialog, activity: LimitStartSportTypeActivity) :
    CommonDialog.OnClickBottomListener {
    private val dialog: CommonDialog = dialog
    private val activity: LimitStartSportTypeActivity = activity
    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The settings screen picks which app to show from the package: URI built here, with the
        // package name taken from DateUtils.urlConfig.
        intent.data =
            Uri.parse("package:${DateUtils.urlConfig.getPackageName(OSportApplication.getApp())}")
        activity.startActivity(intent)
        dialog.dismiss()
    }
}
