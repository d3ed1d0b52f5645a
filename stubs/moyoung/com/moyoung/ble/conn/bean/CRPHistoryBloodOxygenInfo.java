// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.bean.CRPHistoryBloodOxygenInfo).
package com.moyoung.ble.conn.bean;

import java.util.Date;

public class CRPHistoryBloodOxygenInfo {
    public int bo;
    public Date date;

    public CRPHistoryBloodOxygenInfo(int bo, Date date) {
        this.bo = bo;
        this.date = date;
    }

    public int getBo() { return bo; }
    public Date getDate() { return date; }
}
