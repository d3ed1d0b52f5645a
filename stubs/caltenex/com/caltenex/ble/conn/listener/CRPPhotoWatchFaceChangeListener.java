package com.caltenex.ble.conn.listener;

import java.util.List;
import com.caltenex.ble.conn.bean.CRPHisiliconWatchFaceLayoutInfo;
import com.caltenex.ble.conn.bean.CRPJieliPhotoWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceConfigInfo;
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceLayoutInfo;
import com.caltenex.ble.conn.bean.CRPPhotoWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceElementInfo;
import com.caltenex.ble.conn.type.CRPPhotoWatchFaceDisplayMode;

/**
 * Stand-in for the caltenex CRP SDK's listener of the watch's photo watch faces.
 */
public interface CRPPhotoWatchFaceChangeListener {
    void onAvailableSize(int available, int total);
    void onSavedWatchFace(List<CRPPhotoWatchFaceInfo> list);
    void onDisplayMode(CRPPhotoWatchFaceDisplayMode mode);
    void onJieliPhotoWatchFace(CRPJieliPhotoWatchFaceInfo info);
    void onJieliWatchFaceConfig(CRPJieliWatchFaceConfigInfo info);
    void onWatchFaceElementInfo(CRPWatchFaceElementInfo info);
    void onJieliWatchFaceLayout(CRPJieliWatchFaceLayoutInfo info);
    void onWatchFaceLayout(CRPHisiliconWatchFaceLayoutInfo info);
}
