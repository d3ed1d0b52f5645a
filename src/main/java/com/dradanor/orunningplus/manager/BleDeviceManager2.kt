package com.dradanor.orunningplus.manager

import com.caltenex.ble.conn.CRPBleConnection
import com.caltenex.ble.conn.bean.CRPContactConfigInfo

/**
 * The CRP watch's manager: it holds the CRP SDK's connection to the watch, null while none is up.
 */
class BleDeviceManager2 {

    @JvmField
    var connection: CRPBleConnection? = null

    val bleConnection: CRPBleConnection?
        get() = connection

    val bleConn: CRPBleConnection?
        get() = connection

    val crpBleConnection: CRPBleConnection?
        get() = connection

    /** The sport type the watch starts next. */
    var sportMode = 0

    fun setSportMode(type: Int) {
        sportMode = type
    }

    /** Drops the CRP connection. */
    fun disConnectBle() {
        connection = null
    }

    /** The face size the watch reported and the size of its previews (240x240 and 160x160 until it has). */
    var deviceDialWidth = 240
    var deviceDialHigh = 240
    var dialPreviewWidth = 160
    var dialPreviewHigh = 160

    /** The watch's contact config (how many contacts, the avatar size), null until it reported it. */
    var contactConfig2: CRPContactConfigInfo? = null

    companion object {
        @get:JvmName("instanceOf")
        val instance: BleDeviceManager2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BleDeviceManager2() }

        @JvmStatic
        fun getInstance(): BleDeviceManager2 = instance
    }
}
