// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_rcsp.impl.RcspAuth).
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;
import java.util.Random;

/**
 * The device authentication: sends a challenge through the app's link and reports the result.
 * Whether the watch accepts is the watch's state, set by a run or a test (accepts).
 */
public class RcspAuth {
    public static boolean accepts = true;

    public interface IRcspAuthOp {
        boolean sendAuthDataToDevice(BluetoothDevice device, byte[] data);
    }

    public interface OnRcspAuthListener {
        void onInitResult(boolean result);

        void onAuthSuccess(BluetoothDevice device);

        void onAuthFailed(BluetoothDevice device, int code, String message);
    }

    private final IRcspAuthOp op;
    private OnRcspAuthListener listener;
    public BluetoothDevice authing;
    private final Random random = new Random();

    public RcspAuth(IRcspAuthOp op, OnRcspAuthListener listener) {
        this.op = op;
        this.listener = listener;
        if (listener != null) {
            listener.onInitResult(true);
        }
    }

    public boolean startAuth(BluetoothDevice device) {
        if (device == null || listener == null) {
            return false;
        }
        authing = device;
        byte[] challenge = new byte[17];
        random.nextBytes(challenge);
        challenge[0] = 0;
        if (!op.sendAuthDataToDevice(device, challenge)) {
            authing = null;
            listener.onAuthFailed(device, 1, "send auth data failed");
            return false;
        }
        // The result is reported at once, before startAuth returns, so stopAuth finds a device
        // only while the send is under way. The SDK's class instead waits for the watch's replies
        // before it reports.
        authing = null;
        if (accepts) {
            listener.onAuthSuccess(device);
        } else {
            listener.onAuthFailed(device, 2, "auth refused by device");
        }
        return true;
    }

    public void stopAuth(BluetoothDevice device, boolean notify) {
        if (authing != null && authing.equals(device)) {
            authing = null;
            if (notify && listener != null) {
                listener.onAuthFailed(device, 3, "auth stopped");
            }
        }
    }

    public void destroy() {
        authing = null;
        listener = null;
    }

    public static void b(RcspAuth auth, BluetoothDevice device) {
        auth.startAuth(device);
    }
}
