package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPBloodOxygenInfo;

/**
 * Stand-in for the caltenex CRP SDK's listener.
 */
public interface CRPBloodOxygenChangeListener {
    void onBloodOxygen(int bloodOxygen);
    void onContinueBloodOxygen(CRPBloodOxygenInfo info);
    void onContinueState(boolean state);
}
