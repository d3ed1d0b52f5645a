package com.dradanor.orunningplus.bean

import android.bluetooth.BluetoothDevice
import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.scan.ScanResult

/**
 * A watch found by the scan (or already bonded to the phone, with an empty scan result), with the
 * device type it was recognised as ("DEVICE_UNKNOWN" for bonded ones).
 */
class BluetoothDeviceInfo @JvmOverloads constructor(
    val scanResult: ScanResult,
    val deviceType: String?,
    val bluetoothDevice: BluetoothDevice? = null,
) {
    /** The scanned device, null for a bonded one. */
    val bluetoothLeDevice: RxBleDevice?
        get() = scanResult.bleDevice

    /** The name the watch advertises, or the bonded device's name. */
    val deviceName: String
        get() = scanResult.bleDevice?.name ?: bluetoothDevice?.name ?: ""

    override fun toString(): String =
        "BluetoothDeviceInfo(deviceType=$deviceType, name=$deviceName, mac=${scanResult.bleDevice?.macAddress ?: bluetoothDevice?.address})"
}
