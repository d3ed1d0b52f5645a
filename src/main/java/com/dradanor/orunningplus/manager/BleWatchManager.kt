package com.dradanor.orunningplus.manager

import app.ble.gatt.GattSessionHolder
import ble.GattManager

/** Holds the GATT manager the BLE watches are driven through; one instance for the app. */
class BleWatchManager {
    lateinit var bleManager: GattManager

    companion object {
        @JvmField
        val instance = BleWatchManager()

        /** The GATT session holder, made once by GattSessionHolder.LOCK. */
        val instance2: GattSessionHolder
            get() = (GattSessionHolder.LOCK as Lazy<*>).value as GattSessionHolder

        @JvmStatic
        fun getInstance(): BleWatchManager = instance
    }
}
