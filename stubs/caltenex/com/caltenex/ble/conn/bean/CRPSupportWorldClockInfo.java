package com.caltenex.ble.conn.bean;

/**
 * Stand-in for the caltenex CRP SDK's world clock support of the watch.
 */
public class CRPSupportWorldClockInfo {
    private int maxCount;

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
