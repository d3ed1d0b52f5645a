package com.dradanor.orunningplus.manager

/**
 * The connection state under the name the Evmero connect callback reports it by; the state lives
 * in [DeviceManager2].
 */
object DeviceStatusManager {
    @JvmStatic
    fun getInstance(): DeviceManager2 = DeviceManager2.instance
}
