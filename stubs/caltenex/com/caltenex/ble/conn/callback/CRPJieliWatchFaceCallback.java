package com.caltenex.ble.conn.callback;

import java.util.List;
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceInfo;

/**
 * Stand-in for the caltenex CRP SDK's callback of a Jieli watch's watch faces.
 */
public interface CRPJieliWatchFaceCallback {
    void onWatchFaceInfo(CRPJieliWatchFaceInfo info);
    void onJieliDownloadWatchFaceList(List<?> list);
}
