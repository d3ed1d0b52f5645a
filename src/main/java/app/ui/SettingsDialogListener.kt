/*
 * Handles the two buttons of the go-to-settings dialog: cancel just closes the dialog, while OK
 * opens the system app details page for this app and then closes it.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingActivity
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * The dialog is held in a Ref.ObjectRef and read only on click, so the listener can be built
 * before the dialog exists; element must be set before either button is pressed.
 */
class SettingsDialogListener(
    val dialogRef: Ref.ObjectRef<CommonDialog>,
    val activity: DiagnosticsSettingActivity
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {

        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.parse(
            "package:" + DateUtils.UrlConfig.getPackageName2(AppHelper.getAppContext())
        )
        // The settings page is started from the activity rather than the application context, so
        // no new-task flag is needed, and the dialog is dismissed afterwards.
        activity.startActivity(intent)
        dialogRef.element.dismiss()
    }
}
