package ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

/**
 * The watch's BLE link for the RCSP protocol: the GATT connection, its command and data
 * characteristics, the MTU that packets are sliced to, and the LE scan that finds the watch.
 */
public final class RcspConstants {
    public static RcspConstants instance;
    public static int mtu = 23;
    public Context context;
    public boolean connected;
    public boolean scanning;
    public int writeRetryCount;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothAdapter.LeScanCallback leScanCallback;
    public BluetoothGatt gatt;
    public BluetoothGattCharacteristic commandCharacteristic;
    public BluetoothGattCharacteristic dataCharacteristic;

    public static synchronized RcspConstants getInstance() {
        if (instance == null) {
            instance = new RcspConstants();
        }
        return instance;
    }

    /** Writes one packet to the characteristic; nothing goes while the link is not up. */
    public void write(BluetoothGattCharacteristic characteristic, byte[] data) {
        if (gatt == null || characteristic == null) {
            return;
        }
        characteristic.setValue(data);
        gatt.writeCharacteristic(characteristic);
    }

    /** Writes data as it is, without the packet framing, on the command characteristic. */
    public void writeRaw(byte[] data) {
        write(commandCharacteristic, data);
    }
}
