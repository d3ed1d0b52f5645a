package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.view.CommonDialog

/** The picked file's confirm dialog: OK hands the file (a dial or firmware package) to the watch. */
class FirmwareDialogListener(private val dialog: CommonDialog, private val path: String) :
    CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.dismiss()
        DeviceManager.getInstance().sendDialFile(path)
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
