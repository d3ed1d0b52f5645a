package listener

import android.app.Activity
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The body-composition history's "share" dialog: OK shares a screenshot of the page, and both
 * buttons close the dialog (as the home page's share dialog does).
 */
class BodyCompositionDialogListener(
    val dialog: CommonDialog,
    val activity: Activity
) : CommonDialog.OnClickBottomListener {

    override fun onOkClick() {
        AppUtils.shareScreenshot(activity, activity)
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
