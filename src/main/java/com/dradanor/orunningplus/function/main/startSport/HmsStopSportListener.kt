/*
 * Confirmation dialog listener for GpsSportActivityHms. Cancel only dismisses the dialog. Ok marks
 * isShortSportDialogShown, calls saveSport, sends sportCommand(1, 0) through DeviceManager2, and
 * then dismisses the dialog.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.manager.DeviceManager2
import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class HmsStopSportListener(
    private val dialogHolder: Ref.ObjectRef<CommonDialog>,
    private val hmsActivity: GpsSportActivityHms
) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialogHolder.element.dismiss()
    }

    override fun onOkClick() {
        // Set before saveSport runs, so the flag is already true while saving.
        hmsActivity.isShortSportDialogShown = true
        hmsActivity.saveSport()
        
        DeviceManager2.getInstance().sendSportCommand(1, 0)
        dialogHolder.element.dismiss()
    }
}
