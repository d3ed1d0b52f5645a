package com.dradanor.orunningplus.function.firmware

import com.dradanor.db.model.DeviceInfoModel
import data.RealmHolder

/** Coroutine body that runs database write request 4 for [currDevice]. */
class DeviceInfoWriteCoroutine(
    private val currDevice: DeviceInfoModel) {
    fun run() {
        // Request 4 deletes FirmwareUpdateInfoModel rows matching this device's MAC. It does not
        // write currDevice itself.
        RealmHolder.db.K(FirmwareDbWriteTask(currDevice, 4))
    }
}
