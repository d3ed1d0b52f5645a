package com.caltenex.ble.conn.type;

/**
 * Stand-in for the caltenex CRP SDK's kind of heart rate history.
 */
public enum CRPHistoryDynamicRateType {
}
