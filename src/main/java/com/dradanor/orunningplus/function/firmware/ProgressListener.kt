package com.dradanor.orunningplus.function.firmware

/** The firmware screen's check dialog: on OK the firmware server is asked for a newer version. */
class ProgressListener(private val activity: FirmwareUpdateActivity) {
    fun onConfirm() {
        activity.checkVersion()
    }
}
