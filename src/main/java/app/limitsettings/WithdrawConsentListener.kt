package app.limitsettings

import com.dradanor.orunningplus.function.main.limitSetings.LimitSettingsFragment
import com.dradanor.orunningplus.view.CommonDialog

/** The withdraw-consent dialog's buttons: OK closes it and runs the withdrawal; cancel only closes it. */
class WithdrawConsentListener(
    private val dialog: CommonDialog,
    private val fragment: LimitSettingsFragment,
    private val function: () -> Unit
) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        dialog.dismiss()
        function()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
