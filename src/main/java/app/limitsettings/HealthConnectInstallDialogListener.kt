package app.limitsettings

import com.dradanor.orunningplus.function.main.limitSetings.LimitSettingsFragment
import com.dradanor.orunningplus.view.CommonDialog

/** The single-button "install Health Connect" tip on the limit settings page: the button closes it. */
class HealthConnectInstallDialogListener(
    private val fragment: LimitSettingsFragment,
    private val dialog: CommonDialog
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
