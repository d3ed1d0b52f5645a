package com.caltenex.ble.conn.bean;

import java.util.Date;

/**
 * Stand-in for the caltenex CRP SDK's stress history entry.
 */
public class CRPHistoryStressInfo {
    private Date date;
    private int stress;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getStress() {
        return stress;
    }

    public void setStress(int stress) {
        this.stress = stress;
    }
}
