package com.dradanor.orunningplus.manager

import com.sxr.sdk.ble.keepfit.aidl.BleClientOption
import keepfit.KeepFitService

/**
 * The J ring (KeepFit) watches' manager: the bound KeepFit service, the connect parameters handed to it once
 * it is bound, and the name of the watch it reports connected.
 */
class DeviceManager3 {
    @JvmField
    var keepFitService: KeepFitService? = null

    @JvmField
    var pendingParam: BleClientOption? = null

    @JvmField
    var connectedDeviceName: String = ""

    /** Whether the service is bound, so that its status can be asked. */
    fun ensureConnected(): Boolean = keepFitService != null
}
