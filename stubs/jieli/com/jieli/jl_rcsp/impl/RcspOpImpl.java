// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_rcsp.impl.RcspOpImpl).
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import java.util.ArrayList;
import java.util.List;

/**
 * The watch protocol over a link the app provides: the app sends bytes through sendDataToDevice.
 * Keeps the registered callbacks and the connection states it is told of.
 */
public abstract class RcspOpImpl {
    public final int type;
    public final List<OnWatchCallback> callbacks = new ArrayList<>();
    /** Connection states reported through notifyBtDeviceConnection, in order. */
    public final List<Integer> connectionStates = new ArrayList<>();
    public boolean released;

    public RcspOpImpl(int type) {
        this.type = type;
    }

    public abstract BluetoothDevice getConnectedDevice();

    public abstract boolean sendDataToDevice(BluetoothDevice device, byte[] data);

    public void notifyBtDeviceConnection(BluetoothDevice device, int status) {
        connectionStates.add(status);
        if (status == 1) {
            for (OnWatchCallback callback : new ArrayList<>(callbacks)) {
                callback.onRcspInit(device, true);
            }
        }
    }

    public void registerOnWatchCallback(OnWatchCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterOnWatchCallback(OnWatchCallback callback) {
        callbacks.remove(callback);
    }

    public void release() {
        released = true;
        callbacks.clear();
    }
}
