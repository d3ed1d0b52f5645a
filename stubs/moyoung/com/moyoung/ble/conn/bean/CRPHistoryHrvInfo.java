// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.bean.CRPHistoryHrvInfo).
package com.moyoung.ble.conn.bean;

import java.util.Date;

public class CRPHistoryHrvInfo {
    public int hrv;
    public Date date;

    public CRPHistoryHrvInfo(int hrv, Date date) {
        this.hrv = hrv;
        this.date = date;
    }

    @Override
    public String toString() {
        return "CRPHistoryHrvInfo{hrv=" + hrv + ", date=" + date + "}";
    }
}
