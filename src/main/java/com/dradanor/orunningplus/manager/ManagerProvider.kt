/*
 * Gives the Java screens and service callbacks static access to the shared managers; each getter
 * only returns an existing object or instance, so nothing is created or held here.
 */
package com.dradanor.orunningplus.manager

import bluetooth.BluetoothCommandSender

/**
 * The managers as the Java screens and the service callbacks reach them.
 */
object ManagerProvider {
    @JvmStatic
    fun getSyncManager(): AppState = AppState

    @JvmStatic
    fun getConnectionStatus(): DeviceManager2 = DeviceManager2.instance

    /**
     * Returns the same DeviceManager2 instance as getConnectionStatus, so the two getters are
     * interchangeable.
     */
    @JvmStatic
    fun getConnectionStateManager(): DeviceManager2 = DeviceManager2.instance

    @JvmStatic
    fun getDeviceManager(): DeviceManager = DeviceManager.instance

    @JvmStatic
    fun getCommandSender(): BluetoothCommandSender = BluetoothCommandSender.getInstance()

    @JvmStatic
    fun getBleDeviceManager(): BleDeviceManager = BleDeviceManager.instance

    @JvmStatic
    fun getCrpManager(): CrpWatchManager = CrpWatchManager.instance
}
