/*
 * Fixed UUIDs for the device's GATT service and two of its characteristics.
 */
package app.ble2;

import java.util.UUID;

public abstract class GattUuids {

    static {
        UUID.fromString("0000BAA0-0000-1000-8000-00805f9b34fb");
        UUID.fromString("00000156-0000-1000-8000-00805f9b34fb");
    }

    public static final UUID serviceUuid = UUID.fromString("4cdabaa0-2cea-c0c1-b38d-a0481ae60a97");

    /**
     * GattCallback's write handler acts only on writes to this characteristic.
     */
    public static final UUID writeCharacteristicUuid = UUID.fromString("4cdabaa1-2cea-c0c1-b38d-a0481ae60a97");

    public static final UUID characteristicUuid = UUID.fromString("4cdabaa2-2cea-c0c1-b38d-a0481ae60a97");

}
