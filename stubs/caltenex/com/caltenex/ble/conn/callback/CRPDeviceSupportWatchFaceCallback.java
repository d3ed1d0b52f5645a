package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPHisiliconWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPJieliSupportWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPSifliSupportWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPSupportWatchFaceInfo;

/**
 * Stand-in for the caltenex CRP SDK's callback of the watch faces the watch takes.
 */
public interface CRPDeviceSupportWatchFaceCallback {
    void onSupportWatchFace(CRPSupportWatchFaceInfo info);
    void onJieliSupportWatchFace(CRPJieliSupportWatchFaceInfo info);
    void onSifliSupportWatchFace(CRPSifliSupportWatchFaceInfo info);
    void onHisiliconSupportWatchFace(CRPHisiliconWatchFaceInfo info);
}
