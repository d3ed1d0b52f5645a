package com.caltenex.ble.conn.listener;

import java.util.List;
import com.caltenex.ble.conn.bean.CRPBloodPressureInfo;
import com.caltenex.ble.conn.bean.CRPHistoryBloodPressure;

/**
 * Stand-in for the caltenex CRP SDK's listener.
 */
public interface CRPBloodPressureChangeListener {
    void onBloodPressureChange(int sbp, int dbp);
    void onContinueBloodPressure(CRPBloodPressureInfo info);
    void onContinueState(boolean state);
    void onHistoryBloodPressure(List<CRPHistoryBloodPressure> list);
}
