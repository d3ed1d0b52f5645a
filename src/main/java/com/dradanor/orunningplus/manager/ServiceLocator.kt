package com.dradanor.orunningplus.manager

import com.valbelia.bluetooth.KCTBluetoothManager
import app.ble.gatt.GattSessionHolder
import bluetooth.BluetoothCommandSender
import fundo.BluetoothConnection
import env.AppSettings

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

        fun getKctBluetoothManager(): KCTBluetoothManager = KCTBluetoothManager.getInstance()

        fun getBluetoothConnectHelper(): BluetoothConnectHelper = BluetoothConnectHelper.instance

        fun getConnectionListenerHolder(): ConnectionListenerHolder = ConnectionListenerHolder.instance
        fun getBleDeviceManager2(): CrpWatchManager = CrpWatchManager.instance
        fun getDeviceManager(): DeviceManager = DeviceManager.instance
        fun getBleDeviceManager(): BleDeviceManager = BleDeviceManager.instance
        fun getBleWatchManager(): BleWatchManager = BleWatchManager.instance
        /**
         * Served by BleWatchManager, not by a separate holder.
         */
        fun getGattSessionHolder(): GattSessionHolder = BleWatchManager.instance2

        /** The app's stored state: the bound watch, the user, the menstrual settings. */
        @get:JvmName("instanceOf")
        val instance: AppState
            get() = AppState

        fun getInstance(): AppState = AppState

        fun get(): AppState = AppState

        /** The stored records and their syncing. */
        @get:JvmName("syncManagerOf")
        val syncManager: AppState
            get() = AppState

        fun getSyncManager(): AppState = AppState

        @JvmStatic
        fun syncManager(): AppState = AppState

        /** Where the reminder screens save reminders: the connection manager, which hands them to the watch. */
        @JvmStatic
        fun reminderManager(): DeviceManager2 = DeviceManager2.instance

        fun deviceInfo(): AppState = AppState

        /** The devices held, read by the sport-file push for the current device. */
        @JvmStatic
        fun deviceRepository(): AppState = AppState

        fun getUserInfoManager(): AppState = AppState

        /** The connection to the bound watch. */
        @get:JvmName("userManagerOf")
        val userManager: DeviceManager2
            get() = DeviceManager2.instance

        fun getUserManager(): DeviceManager2 = DeviceManager2.instance

        fun userManager(): DeviceManager2 = DeviceManager2.instance

        fun getConnectionManager(): DeviceManager2 = DeviceManager2.instance

        fun device(): DeviceManager2 = DeviceManager2.instance

        @get:JvmName("deviceManagerOf")
        val deviceManager: DeviceManager
            get() = DeviceManager.instance

        fun deviceManager(): DeviceManager = DeviceManager.instance

        /** The builder of the watch's command packets. */
        fun getCommandSender(): BluetoothCommandSender = getBluetoothCommandSender()

        fun getBleDataHelper(): BluetoothCommandSender = getBluetoothCommandSender()

        fun getDataHelper(): BluetoothCommandSender = getBluetoothCommandSender()

        @get:JvmName("bleDataHelperOf")
        val bleDataHelper: BluetoothCommandSender
            get() = getBluetoothCommandSender()

        /** The CRP watch's manager. */
        fun getHealthManager(): CrpWatchManager = CrpWatchManager.instance

        fun commandBuilder(): BluetoothCommandSender = getBluetoothCommandSender()

        fun oplayerManager(): BleDeviceManager = BleDeviceManager.instance

        fun crpManager(): CrpWatchManager = CrpWatchManager.instance

        /** What the watch reported about itself (its adapter id). */
        fun getUserInfo(): DeviceManager2 = DeviceManager2.instance

        /** Connection records of the watches, by address. */
        fun getRecordRepository(): DeviceManager2 = DeviceManager2.instance

        /** The KCT watch's Bluetooth manager. */
        fun getBluetoothManager(): KCTBluetoothManager = getKctBluetoothManager()

        /** The signed-in account: the current user (getAccount()). */
        fun getAccountManager(): AppState = AppState
    }
}
