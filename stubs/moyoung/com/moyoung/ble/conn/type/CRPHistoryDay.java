// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.type.CRPHistoryDay).
package com.moyoung.ble.conn.type;

/** Days back from today, in order. */
public enum CRPHistoryDay {
    TODAY, YESTERDAY, DAYS_AGO_2, DAYS_AGO_3, DAYS_AGO_4, DAYS_AGO_5, DAYS_AGO_6
}
