package com.caltenex.ble.conn.listener;

import java.util.List;
import com.caltenex.ble.conn.bean.CRPGpsPathInfo;
import com.caltenex.ble.conn.bean.CRPHisiliconEpoInfo;
import com.caltenex.ble.conn.type.CRPEpoType;

/**
 * Stand-in for the caltenex CRP SDK's listener.
 */
public interface CRPGpsChangeListener {
    void onUpdateEpoChange(CRPEpoType type);
    void onLocationChanged(CRPGpsPathInfo.Location location);
    void onUpdateHisiliconEpoChange(CRPHisiliconEpoInfo info);
    void onUpdateGpsLocationChange();
    void onGpsPathChange(CRPGpsPathInfo info);
    void onHistoryGpsPathChange(List<CRPGpsPathInfo> list);
}
