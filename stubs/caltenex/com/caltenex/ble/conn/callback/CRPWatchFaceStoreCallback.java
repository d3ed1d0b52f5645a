package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPWatchFaceStoreInfo;

/**
 * Stand-in for the caltenex CRP SDK's callback.
 */
public interface CRPWatchFaceStoreCallback {
    void onWatchFaceStoreChange(CRPWatchFaceStoreInfo info);
    void onError(String message);
}
