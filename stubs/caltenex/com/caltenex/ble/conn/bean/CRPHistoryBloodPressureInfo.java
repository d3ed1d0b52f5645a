package com.caltenex.ble.conn.bean;

import java.util.Date;

/**
 * Stand-in for the caltenex CRP SDK's blood pressure history entry.
 */
public class CRPHistoryBloodPressureInfo {
    private Date date;
    private int sbp;
    private int dbp;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getSbp() {
        return sbp;
    }

    public void setSbp(int sbp) {
        this.sbp = sbp;
    }

    public int getDbp() {
        return dbp;
    }

    public void setDbp(int dbp) {
        this.dbp = dbp;
    }
}
