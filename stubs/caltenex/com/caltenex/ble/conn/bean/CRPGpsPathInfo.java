package com.caltenex.ble.conn.bean;

/**
 * Stand-in for the caltenex CRP SDK's GPS track of a workout: its start time.
 */
public class CRPGpsPathInfo {
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public static class Location {
    }
}
