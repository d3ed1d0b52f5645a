package com.dradanor.orunningplus.function.details

import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The buttons of the details screen's share dialog: OK shares a screenshot of the screen, and both
 * buttons close the dialog.
 */
class DetailsShareDialogListener(
    private val dialog: CommonDialog,
    private val activity: DetailsActivity,
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        DateUtils.shareScreenshot(activity, activity)
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
