package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPSupportWorldClockInfo;
import com.caltenex.ble.conn.bean.CRPWorldClockInfo;

/**
 * Stand-in for the caltenex CRP SDK's listener.
 */
public interface CRPWorldClockListener {
    void onSupportWorldClock(CRPSupportWorldClockInfo info);
    void onWorldClock(CRPWorldClockInfo info);
}
