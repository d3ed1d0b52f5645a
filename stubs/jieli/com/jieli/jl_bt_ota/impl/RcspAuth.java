// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_bt_ota.impl.RcspAuth).
package com.jieli.jl_bt_ota.impl;

import android.bluetooth.BluetoothDevice;
import java.util.ArrayList;
import java.util.List;

/** The firmware updater's device authentication: the devices it was asked to authenticate. */
public class RcspAuth {
    public final List<BluetoothDevice> started = new ArrayList<>();

    public static void b(RcspAuth auth, BluetoothDevice device) {
        auth.started.add(device);
    }
}
