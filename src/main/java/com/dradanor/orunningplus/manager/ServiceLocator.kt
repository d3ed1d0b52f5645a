package com.dradanor.orunningplus.manager

import com.valbelia.bluetooth.KCTBluetoothManager
import app.ble.gatt.GattSessionHolder
import protocol.BluetoothCommandSender
import protocol.BluetoothConnection
import settings.AppSettings

/**
 * Each getter reads its holder at call time and caches nothing.
 */
abstract class ServiceLocator {

    companion object {
        @JvmField
        val healthDataStore = HealthDataStore()

        fun getAppSettings(): AppSettings = SettingsManager.appSettings

        fun getBluetoothConnection(): BluetoothConnection = BleDeviceManager.instance2

        /**
         * Both the connection and the command sender come from BleDeviceManager.
         */
        fun getBluetoothCommandSender(): BluetoothCommandSender = BleDeviceManager.instance3

        fun getKctBluetoothManager(): KCTBluetoothManager = KctDeviceManager.bluetoothManager

        fun getBluetoothConnectHelper(): BluetoothConnectHelper = BluetoothConnectHelper.instance

        fun getConnectionListenerHolder(): ConnectionListenerHolder = ConnectionListenerHolder.instance
        fun getBleDeviceManager2(): BleDeviceManager2 = BleDeviceManager2.instance
        fun getDeviceManager(): DeviceManager = DeviceManager.instance
        fun getBleDeviceManager(): BleDeviceManager = BleDeviceManager.instance
        fun getBleWatchManager(): BleWatchManager = BleWatchManager.instance
        /**
         * Served by BleWatchManager, not by a separate holder.
         */
        fun getGattSessionHolder(): GattSessionHolder = BleWatchManager.instance2
    }

}
