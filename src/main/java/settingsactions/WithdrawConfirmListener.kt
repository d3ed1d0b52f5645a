package settingsactions

import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.view.CommonDialog

/** The withdraw dialog's buttons: OK closes it and runs the withdrawal; cancel only closes it. */
class WithdrawConfirmListener(
    private val dialog: CommonDialog,
    private val fragment: SettingsFragment,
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
