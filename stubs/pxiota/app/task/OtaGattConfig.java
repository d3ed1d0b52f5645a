// Stands in for the BLE OTA executor library's GATT settings: the OTA service and characteristic
// UUIDs (16 bytes each, set by a run) and the gatt in use.
package app.task;

import android.bluetooth.BluetoothGatt;

public class OtaGattConfig {
    public static final OtaGattConfig instance = new OtaGattConfig();

    public byte[] serviceUuid = new byte[16];
    public byte[] characteristicUuid = new byte[16];
    public byte[] retransmitUuid = new byte[16];
    public BluetoothGatt activeGatt;

    public void setActiveGatt(BluetoothGatt gatt) {
        this.activeGatt = gatt;
    }
}
