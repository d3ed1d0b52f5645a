package com.caltenex.ble.conn.type;

/**
 * Stand-in for the caltenex CRP SDK's day of a history record, today and back.
 */
public enum CRPHistoryDay {
    TODAY, YESTERDAY, DAYS_AGO_2, DAYS_AGO_3;
}
