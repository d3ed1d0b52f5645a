/*
 * Holds the mutable state of one BLE link and exposes it as public fields, with no methods of its
 * own: the application, the BluetoothGatt handle, a dispatch callback, the GATT callback, fixed
 * UUIDs and transfer buffers.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

import com.dradanor.orunningplus.OSportApplication;

import java.util.UUID;

import app.dispatch3.MultiTypeHandler;
import sync.LabeledValue;

/**
 * BLE connection data: the GATT handle, transfer buffers, and service/char UUIDs.
 */
public final class GattSession {
    public static final Object LOCK = com.bumptech.glide.c_2.k(LabeledValue.SYNCHRONIZED, LazyFactories.SESSION);

    public OSportApplication app;
    public BluetoothGatt gatt;
    public MultiTypeHandler callback;

    /**
     * Each UUID places a 16-bit value in the Bluetooth base UUID; 0x2902 is the standard Client
     * Characteristic Configuration Descriptor, which is written to turn notifications on.
     */
    public final UUID serviceUuid =
            UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public final UUID notifyCharUuid =
            UUID.fromString("0000fff6-0000-1000-8000-00805f9b34fb");
    public final UUID writeCharUuid =
            UUID.fromString("0000fff7-0000-1000-8000-00805f9b34fb");
    public final UUID descriptorUuid =
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final com.goodix.ble.libble.v2.impl.procedure.b procedure =
            new com.goodix.ble.libble.v2.impl.procedure.b(this, 7);

    public byte[] txBuffer;
    public byte[] receiveBuffer;
    /**
     * Only rxBuffer is allocated up front, at 1536 bytes; txBuffer and receiveBuffer start out
     * null.
     */
    public byte[] rxBuffer = new byte[1536];

    /** What the GATT connection reports to (connection state, services, notifications). */
    public android.bluetooth.BluetoothGattCallback gattCallback;
}
