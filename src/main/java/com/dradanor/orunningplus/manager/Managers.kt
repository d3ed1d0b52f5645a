package com.dradanor.orunningplus.manager

import bluetooth.BluetoothCommandSender

/**
 * Short names for the managers: the connection to the watch, the stored records, the command
 * packets and the managers that send them.
 */
object Managers {
    @JvmStatic
    fun bleManager(): DeviceManager2 = DeviceManager2.instance

    @JvmStatic
    fun deviceData(): AppState = AppState

    @JvmStatic
    fun deviceManager(): AppState = AppState

    @JvmStatic
    fun commandBuilder(): BluetoothCommandSender = BluetoothCommandSender.getInstance()

    @JvmStatic
    fun commandSender(): DeviceManager = DeviceManager.instance

    @JvmStatic
    fun oplayerManager(): BleDeviceManager = BleDeviceManager.instance
}
