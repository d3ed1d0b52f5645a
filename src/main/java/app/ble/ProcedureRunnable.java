/*
 * Runs one deferred step on a BluetoothLeService reached through procedure.b_3, with type choosing
 * the step. Type 0 calls enable on the service's a field, type 1 starts service discovery on the
 * service's GATT handle, and any other type calls u(true). Exceptions in the first two steps are
 * caught and reported as messages, so posting this runnable never propagates them.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;

import com.goodix.ble.libble.v2.impl.procedure.b;
import com.sxr.sdk.ble.keepfit.service.BluetoothLeService;

public final class ProcedureRunnable implements Runnable {

    /**
     * 0 is the enable step, 1 the discovery step, and 2 or any other value calls u(true).
     */
    public final int type;

    public final b procedure;

    public ProcedureRunnable(b procedure, int type) {
        this.type = type;
        this.procedure = procedure;
    }

    public final void run() {
        b procedure = this.procedure;
        switch (this.type) {
            case 0:
                BluetoothLeService bluetoothLeService = (BluetoothLeService) procedure.b_3;
                // Nothing happens when the field is null. A NullPointerException or any other
                // exception thrown by enable is caught and reported with its own message.
                if (bluetoothLeService.a != null) {
                    try {
                        bluetoothLeService.a.enable();
                        bluetoothLeService.D("delay 2000ms for enable ble.");
                        return;
                    } catch (NullPointerException e) {
                        bluetoothLeService.D("mGattCallback reconnectDeviceHandler NullPointerException occured.");
                        return;
                    } catch (Exception e) {
                        bluetoothLeService.D("mGattCallback reconnectDeviceHandler exception occured.");
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                BluetoothLeService bluetoothLeService2 = (BluetoothLeService) procedure.b_3;
                BluetoothGatt bluetoothGatt = bluetoothLeService2.b_3;
                if (bluetoothGatt != null) {
                    try {
                        bluetoothLeService2.S = false;
                        // Priority 1 is BluetoothGatt.CONNECTION_PRIORITY_HIGH and is requested
                        // before discovery, with S cleared first. discoverServices returns only
                        // whether discovery started, and that boolean goes into the message.
                        bluetoothGatt.requestConnectionPriority(1);
                        bluetoothLeService2.D("call discoverServices result : " + bluetoothLeService2.b_3.discoverServices());
                        return;
                    } catch (Exception e) {
                        bluetoothLeService2.C("mGattCallback discoveryServiceHandler exception occured.");
                        return;
                    }
                } else {
                    // With no GATT handle, no discovery is attempted and only a message is
                    // reported.
                    bluetoothLeService2.E("mGattCallback discoveryServiceHandler mBluetoothGatt is null.");
                    return;
                }
            case 2:
                BluetoothLeService bluetoothLeService3 = (BluetoothLeService) procedure.b_3;
                // Case 2 and the default case do the same thing.
                int ignored = BluetoothLeService.k1;
                bluetoothLeService3.u(true);
                return;
            default:
                BluetoothLeService bluetoothLeService4 = (BluetoothLeService) procedure.b_3;
                int ignoredDefault = BluetoothLeService.k1;
                bluetoothLeService4.u(true);
                return;
        }
    }
}
