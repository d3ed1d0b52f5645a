package paishare

import com.dradanor.orunningplus.function.pai.PAIVitalityIndexActivity
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The buttons of the PAI screen's share dialog: OK shares a screenshot of the screen, and both buttons
 * close the dialog.
 */
class PaiShareDialogListener(
    private val dialog: CommonDialog,
    private val activity: PAIVitalityIndexActivity,
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        DateUtils.shareScreenshot(activity, activity)
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
