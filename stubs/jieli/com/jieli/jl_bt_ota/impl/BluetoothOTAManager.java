// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_bt_ota.impl.BluetoothOTAManager).
package com.jieli.jl_bt_ota.impl;

import android.bluetooth.BluetoothDevice;
import com.jieli.jl_bt_ota.interfaces.IActionCallback;
import com.jieli.jl_bt_ota.model.base.BaseError;
import java.io.IOException;

/** Updates the watch's firmware; keeps the device it is reconnecting to. */
public class BluetoothOTAManager {
    public BluetoothDevice reconnectDevice;

    public static void h(IActionCallback callback, IOException e) {
        callback.onError(new BaseError(1, e.getMessage()));
    }

    public static void q(BluetoothOTAManager manager, BluetoothDevice device) {
        manager.reconnectDevice = device;
    }

    @SuppressWarnings("unchecked")
    public static void e(IActionCallback callback, byte[] data, int value) {
        if (data == null) {
            callback.onError(new BaseError(value, "no data"));
        } else {
            callback.onSuccess(data);
        }
    }
}
