package com.caltenex.ble.conn.bean;

/**
 * Stand-in for the caltenex CRP SDK's sedentary reminder setting.
 */
public class CRPSedentaryReminderPeriodInfo {
    private int startHour;
    private int endHour;
    private int period;
    private int steps;

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }
}
