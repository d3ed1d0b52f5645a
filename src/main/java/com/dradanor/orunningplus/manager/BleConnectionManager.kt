package com.dradanor.orunningplus.manager

/**
 * Connects the bound watch again when the app finds it disconnected.
 */
object BleConnectionManager {
    @JvmStatic
    fun reconnect(connection: DeviceManager2) {
        val address = AppState.macAddress
        if (address.isNotEmpty() && !connection.isConnected) connection.connect(address)
    }
}
