package com.dradanor.orunningplus.manager

import com.caltenex.ble.conn.CRPBleConnection

/**
 * The manager of the CRP watches with watch faces and music: it holds the CRP SDK's connection,
 * null while none is up.
 */
class WatchFaceManager {

    @JvmField
    var bleConnection: CRPBleConnection? = null

    /** Asks the watch for its state again (its battery, which it then reports). */
    fun refresh() {
        bleConnection?.subscribeDeviceBattery()
    }

    companion object {
        @get:JvmName("instanceOf")
        val instance: WatchFaceManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WatchFaceManager() }

        @JvmStatic
        fun getInstance(): WatchFaceManager = instance
    }
}
