package com.caltenex.ble.conn.callback;

import java.util.List;
import com.caltenex.ble.conn.bean.CRPWatchFaceStoreTagInfo;

/**
 * Stand-in for the caltenex CRP SDK's callback.
 */
public interface CRPWatchFaceStoreTagCallback {
    void onWatchFaceStoreTagChange(List<CRPWatchFaceStoreTagInfo> list);
    void onError(String message);
}
