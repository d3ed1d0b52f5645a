// Stand-in for the BLE library com.goodix.ble, no registry serves it (com.goodix.ble.libble.v2.impl.procedure.b).
package com.goodix.ble.libble.v2.impl.procedure;

/** A procedure step: its owner (b_3) and its kind; it is also the GATT callback its owner connects with. */
public class b extends android.bluetooth.BluetoothGattCallback {
    public final Object b_3;
    public final int c;

    public b(Object owner, int kind) {
        this.b_3 = owner;
        this.c = kind;
    }
}
