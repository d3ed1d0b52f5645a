package com.valbelia.bluetooth.callback;

import com.valbelia.bluetooth.conn.ClockDialPushController;

/**
 * Stand-in for the valbelia KCT SDK's listener of a watch face push.
 */
public interface ClockDialPushCallback {
    void onPreparing(ClockDialPushController controller);
    void onValidating(ClockDialPushController controller);
    void onProgress(ClockDialPushController controller, int progress);
    void onSuccess(ClockDialPushController controller);
    void onError(ClockDialPushController controller, Throwable t);
    void onCancelled(ClockDialPushController controller);
}
