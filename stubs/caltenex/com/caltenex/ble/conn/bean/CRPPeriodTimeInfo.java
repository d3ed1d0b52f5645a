package com.caltenex.ble.conn.bean;

/**
 * Stand-in for the caltenex CRP SDK's time period set on the watch.
 */
public class CRPPeriodTimeInfo {
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }
}
