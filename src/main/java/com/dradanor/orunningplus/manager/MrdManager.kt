package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.content.IntentFilter
import app.bluetooth.BluetoothConnector
import app.bluetooth.BluetoothDeviceManager
import bluetooth.uuid.BleUuids
import com.dradanor.orunningplus.manager.MRDBLE.bluetooth.BluetoothCleanReceiver
import com.dradanor.orunningplus.utils.LogUtils
import com.manridy.sdk_mrd2019.read.MrdReadRequest
import unnamed.MrdReadHandler

/**
 * The MRD watch's manager. It links the watch through the app's GATT connector
 * ([BluetoothConnector]): it bonds with the watch, and once the bond is made the connector's
 * receiver ([BluetoothCleanReceiver]) opens the GATT link. The link's events come here: its
 * notifications are turned on, the link is up, and each frame the watch sends is read by the MRD
 * SDK's reader ([MrdReadHandler]).
 */
class MrdManager : FamilyDeviceManager() {
    private val readHandler = MrdReadHandler()

    /** The request the watch's last frame was read into (no code of the app reads an MRD request yet). */
    var lastRead: MrdReadRequest? = null

    private val connector: BluetoothConnector
        get() = BluetoothDeviceManager.getInstance().bleClient!!

    override fun connDevice(address: String, name: String?) {
        val connector = connector
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
        connector.bluetoothDevice = device
        connector.procedureRunner.events = linkEvents
        // The receiver that acts on the bond, registered for the broadcasts the connector's own
        // registration takes.
        val receiver = connector.stateReceiver ?: BluetoothCleanReceiver().also {
            it.listener = connector
            connector.context.registerReceiver(it, IntentFilter().apply {
                addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
                addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                addAction(BluetoothDevice.ACTION_PAIRING_REQUEST)
            })
            connector.stateReceiver = it
        }
        receiver.pairingInProgress = true
        // A watch bonded before is linked as a bond just made is.
        if (device.bondState == BluetoothDevice.BOND_BONDED) {
            receiver.onReceive(connector.context, Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        } else {
            connector.createBond()
        }
    }

    private val linkEvents = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices()
            } else {
                connector.updateConnectionState(0)
                onLink(false)
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            val notify = gatt.getService(BleUuids.SERVICE_UUID)?.getCharacteristic(BleUuids.NOTIFY_UUID) ?: return
            gatt.setCharacteristicNotification(notify, true)
            notify.getDescriptor(BluetoothConnector.CLIENT_CONFIG_DESCRIPTOR_UUID)?.let {
                it.value = BleUuids.ENABLE_VALUE
                gatt.writeDescriptor(it)
            }
            connector.updateConnectionState(2)
            onLink(true)
        }

        @Deprecated("Deprecated in Android 13")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            lastRead = readHandler.read(characteristic.value)
            LogUtils.log("MRD frame read: ${lastRead?.mrdReadEnum} ${lastRead?.json}")
        }
    }

    override fun disConnectBle() {
        connector.disconnect()
        connector.closeGatt()
        super.disConnectBle()
    }

    companion object {
        @get:JvmName("instanceOf")
        val instance: MrdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MrdManager() }

        @JvmStatic
        fun getInstance(): MrdManager = instance
    }
}
