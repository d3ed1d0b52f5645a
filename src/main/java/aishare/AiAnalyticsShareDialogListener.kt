package aishare

import com.dradanor.orunningplus.function.aiAnalytics.AiAnalyticsActivity
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The buttons of the AI analysis screen's share dialog: OK shares a screenshot of the screen, and both buttons
 * close the dialog.
 */
class AiAnalyticsShareDialogListener(
    private val dialog: CommonDialog,
    private val activity: AiAnalyticsActivity,
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        DateUtils.shareScreenshot(activity, activity)
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
