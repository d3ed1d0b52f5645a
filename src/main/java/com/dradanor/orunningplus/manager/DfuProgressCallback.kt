package com.dradanor.orunningplus.manager

import event.EventMessage
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import org.greenrobot.eventbus.EventBus

/**
 * Passes a Nordic DFU firmware update's progress to the firmware screen: FIRMWARE_UPDATE_PROGRESS
 * with the percent, then FIRMWARE_UPDATE_END with true when it completed or false when it failed
 * or was aborted.
 */
class DfuProgressCallback(val kind: Int) : DfuProgressListenerAdapter() {

    override fun onProgressChanged(
        deviceAddress: String, percent: Int, speed: Float, avgSpeed: Float, currentPart: Int, partsTotal: Int
    ) {
        EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_PROGRESS", percent))
    }

    override fun onDfuCompleted(deviceAddress: String) {
        EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_END", true))
    }

    override fun onDfuAborted(deviceAddress: String) {
        EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_END", false))
    }

    override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
        EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_END", false))
    }
}
