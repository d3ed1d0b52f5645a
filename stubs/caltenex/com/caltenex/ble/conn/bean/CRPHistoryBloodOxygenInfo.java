package com.caltenex.ble.conn.bean;

import java.util.Date;

/**
 * Stand-in for the caltenex CRP SDK's blood oxygen history entry.
 */
public class CRPHistoryBloodOxygenInfo {
    private Date date;
    private int bo;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getBo() {
        return bo;
    }

    public void setBo(int bo) {
        this.bo = bo;
    }
}
