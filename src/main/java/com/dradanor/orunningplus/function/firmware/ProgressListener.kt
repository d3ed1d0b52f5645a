package com.dradanor.orunningplus.function.firmware

/** The firmware screen's confirm dialog: on OK the downloaded firmware goes to the watch. */
class ProgressListener(private val activity: FirmwareUpdateActivity) {
    fun onConfirm() {
        activity.isPending = true
        activity.startFirmwareTransfer()
    }
}
