/*
 * Bottom-button listener for a CommonDialog held through an ObjectRef, so the dialog can be
 * assigned after this listener exists. The element must be set before any click. OK launches the
 * image picker, then dismisses.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class CustomClockFaceDialogListener(
    val dialogRef: Ref.ObjectRef<CommonDialog>,
    val activity: CustomClockFaceActivity
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        activity.launchImagePicker()
        dialogRef.element.dismiss()
    }
}
