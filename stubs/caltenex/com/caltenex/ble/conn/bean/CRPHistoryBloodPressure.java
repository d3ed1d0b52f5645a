package com.caltenex.ble.conn.bean;

/**
 * Stand-in for the caltenex CRP SDK's blood pressure value as the listener hands it on; the same as a history entry.
 */
public class CRPHistoryBloodPressure extends CRPHistoryBloodPressureInfo {
}
