// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback).
package com.jieli.jl_rcsp.interfaces.watch;

import android.bluetooth.BluetoothDevice;

/** What the watch reports about itself once connected. */
public abstract class OnWatchCallback {
    public void onWatchSystemInit(int code) {}

    public void onRcspInit(BluetoothDevice device, boolean isInit) {}
}
