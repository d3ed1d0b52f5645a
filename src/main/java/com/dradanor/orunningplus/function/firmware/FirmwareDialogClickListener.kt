package com.dradanor.orunningplus.function.firmware

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/** Dialog buttons: cancel closes the dialog, OK closes it and finishes the activity. */
class FirmwareDialogClickListener(
    private val checkDialog: Ref.ObjectRef<CommonDialog>, private val activity: FirmwareUpdateActivity,
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        // The dialog is read through the Ref at click time, so it must be assigned before either
        // button is pressed.
        checkDialog.element.dismiss()
        activity.finish()
    }

    override fun onCancelClick() {
        checkDialog.element.dismiss()
    }
}
