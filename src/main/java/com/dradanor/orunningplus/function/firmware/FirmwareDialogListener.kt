package com.dradanor.orunningplus.function.firmware

import com.dradanor.orunningplus.view.CommonDialog

/**
 * The "new firmware" prompt: Start sends the firmware — the file picked on the phone
 * ([isFileSelect]) at once, else the one at [filePath] once it is downloaded.
 */
class FirmwareDialogListener(
    private val activity: FirmwareUpdateActivity,
    private val filePath: String?,
    private val isFileSelect: Boolean
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        activity.mBind.btnCheckUpdate.isEnabled = false
        if (!filePath.isNullOrEmpty()) {
            activity.shouldDownload = true
            activity.onFirmwareDownloaded(filePath)
        }
    }

    override fun onCancelClick() {
        activity.mBind.btnCheckUpdate.isEnabled = true
    }
}
