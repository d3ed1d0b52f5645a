package com.dradanor.orunningplus.bean;

/**
 * One day of the last-seven-days strip on the step and sleep pages: the day as text ("MM/dd"),
 * what is shown (type) and how much of the day's goal was reached, 0 to 100 (pressure).
 */
public class StepLastBean {
    private String str;
    private int type;
    private int pressure;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPressure() {
        return pressure;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }
}
