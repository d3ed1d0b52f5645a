package com.dradanor.orunningplus.function.main.startSport

import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The single-button "too short" dialog that ring and screenless bracelet devices get: end closes it
 * and ends the sport through the screen's save, which finishes without saving so short a sport.
 */
class BraceletDialogListener(
    val dialog: CommonDialog,
    val activity: FragmentActivity
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        dialog.dismiss()
        when (activity) {
            is GpsSportActivity -> activity.saveSportAndFinish()
            is GpsSportActivityHms -> activity.saveSport()
        }
    }
}
