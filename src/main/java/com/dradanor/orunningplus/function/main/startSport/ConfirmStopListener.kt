/*
 * Handles a stop-confirmation CommonDialog: cancel only dismisses it, while OK sets
 * tooShortDialogShown, saves the sport and finishes the activity, reports a sport state change to
 * DeviceManager2, and then dismisses.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.manager.DeviceManager2
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class ConfirmStopListener(
    private val dialogRef: Ref.ObjectRef<CommonDialog>,
    private val activity: GpsSportActivity
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        activity.tooShortDialogShown = true
        activity.saveSportAndFinish()
        DeviceManager2.getInstance().sportStateChange(1, 0)
        dialogRef.element.dismiss()
    }
}
