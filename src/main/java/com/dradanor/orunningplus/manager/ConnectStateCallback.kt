package com.dradanor.orunningplus.manager

/**
 * Told of a BluetoothConnector's connection states. Its manager starts the firmware upgrade once a
 * watch in DFU mode has reconnected, by platform, and is told when a connection fails.
 */
interface ConnectStateCallback {
    val manager: Upgrader

    interface Upgrader {
        /** The firmware file to flash, or null when none is waiting. */
        val filePath: String?

        fun isUpdatePageOpen(): Boolean

        fun startUpgrade6(filePath: String)

        fun startUpgrade10(filePath: String)

        fun startUpgrade20(filePath: String)

        fun startNordicUpgrade(filePath: String, mac: String)

        fun onConnectFailed()
    }
}
