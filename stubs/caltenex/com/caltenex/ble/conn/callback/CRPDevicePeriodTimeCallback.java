package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo;

/**
 * Stand-in for the caltenex CRP SDK's callback.
 */
public interface CRPDevicePeriodTimeCallback {
    void onPeriodTime(int periodType, CRPPeriodTimeInfo info);
}
