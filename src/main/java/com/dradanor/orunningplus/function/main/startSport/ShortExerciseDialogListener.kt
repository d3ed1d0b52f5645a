package com.dradanor.orunningplus.function.main.startSport

import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The "too short" dialog of the GPS sport screens: continue closes it, end closes it and ends the
 * sport through the screen's save, which finishes without saving a sport under 0.1 and 180 s.
 */
class ShortExerciseDialogListener(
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
