/*
 * Records RcspAuth results on a JieliWatchManager. On failure it clears the authenticated flag and
 * reports -2 to the pending callback. On success it sets the flag, announces the device with
 * connection status 1 and registers the watch event callback.
 */
package app.iot;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.impl.RcspAuth;

import watch.comm.BleCommandQueue;
import connection.AuthCallback;

public final class RcspAuthListener implements RcspAuth.OnRcspAuthListener {
    public final JieliWatchManager manager;

    public RcspAuthListener(JieliWatchManager jieliWatchManager) {
        this.manager = jieliWatchManager;
    }

    @Override // com.jieli.jl_rcsp.impl.RcspAuth.OnRcspAuthListener
    public final void onAuthFailed(BluetoothDevice bluetoothDevice, int i, String str) {
        com.bumptech.glide.c_2.g("dana-----------认证失败 " + i);
        JieliWatchManager jieliWatchManager = this.manager;
        jieliWatchManager.authenticated = false;
        AuthCallback authCallback = jieliWatchManager.pendingCallback;
        if (authCallback != null) {
            // The callback is cleared once used so that a later result is not delivered to it
            // again.
            authCallback.onAuthResult(null, -2);
            jieliWatchManager.pendingCallback = null;
        }
    }

    @Override // com.jieli.jl_rcsp.impl.RcspAuth.OnRcspAuthListener
    public final void onAuthSuccess(BluetoothDevice bluetoothDevice) {
        com.bumptech.glide.c_2.g("dana-----------认证成功");
        JieliWatchManager jieliWatchManager = this.manager;
        jieliWatchManager.authenticated = true;
        jieliWatchManager.notifyBtDeviceConnection(bluetoothDevice, 1);
        jieliWatchManager.registerOnWatchCallback(jieliWatchManager.watchCallback);
        // On success the pending callback is completed with 0 only while BleCommandQueue reports
        // authenticating. Otherwise it stays pending.
        if (jieliWatchManager.pendingCallback != null && BleCommandQueue.getInstance().authenticating) {
            jieliWatchManager.pendingCallback.onAuthResult(null, 0);
            jieliWatchManager.pendingCallback = null;
        }
    }

    @Override // com.jieli.jl_rcsp.impl.RcspAuth.OnRcspAuthListener
    public final void onInitResult(boolean z) {
        com.bumptech.glide.c_2.g("dana-----------onInitResult " + z);
    }
}
