package com.dradanor.orunningplus.manager

/**
 * The connection state as the watch callbacks report it; the state lives in [DeviceManager2].
 */
object ConnectionStateManager {
    @JvmStatic
    fun getInstance(): DeviceManager2 = DeviceManager2.instance
}
