package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPStepInfo;
import com.caltenex.ble.conn.type.CRPHistoryDay;

/**
 * Stand-in for the caltenex CRP SDK's listener.
 */
public interface CRPStepChangeListener {
    void onStepChange(CRPStepInfo info);
    void onHistoryStepChange(CRPHistoryDay day, CRPStepInfo info);
}
