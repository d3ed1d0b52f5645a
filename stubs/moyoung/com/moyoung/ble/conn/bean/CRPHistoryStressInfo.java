// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.bean.CRPHistoryStressInfo).
package com.moyoung.ble.conn.bean;

import java.util.Date;

public class CRPHistoryStressInfo {
    public int stress;
    public Date date;

    public CRPHistoryStressInfo(int stress, Date date) {
        this.stress = stress;
        this.date = date;
    }

    public int getStress() { return stress; }
    public Date getDate() { return date; }
}
