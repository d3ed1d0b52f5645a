package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel

/**
 * The connection to the watch and the watch it is to, as the service callbacks and the feedback
 * screen read them; both live in [DeviceManager2] and [AppState].
 */
object ConnectionStatus {
    @JvmStatic
    val instance: DeviceManager2
        get() = DeviceManager2.instance

    @JvmStatic
    @JvmName("instanceOf")
    fun getInstance(): DeviceManager2 = DeviceManager2.instance

    @JvmStatic
    fun getDeviceInfo(): DeviceInfoModel = AppState.getDeviceInfo()
}
