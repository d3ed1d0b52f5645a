/*
 * Handles the two bottom buttons of the activity's shared dialog. OK runs the activity's pending
 * task, if one is set, and then dismisses the dialog; Cancel only dismisses it.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.dradanor.orunningplus.view.CommonDialog

class CustomDialDialogListener(
    val activity: CustomDialActivity
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        activity.dialog
            .dismiss()
    }

    override fun onOkClick() {
        activity.pendingTask?.invoke()
        val dialog = activity.dialog
        dialog.dismiss()
    }
}
