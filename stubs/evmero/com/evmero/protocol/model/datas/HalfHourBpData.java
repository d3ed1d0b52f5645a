package com.evmero.protocol.model.datas;

/**
 * Stand-in for the evmero watch SDK's half-hour blood pressure value.
 */
public class HalfHourBpData {
    private TimeData time;
    private int highValue;
    private int lowValue;

    public TimeData getTime() {
        return time;
    }

    public void setTime(TimeData time) {
        this.time = time;
    }

    public int getHighValue() {
        return highValue;
    }

    public void setHighValue(int highValue) {
        this.highValue = highValue;
    }

    public int getLowValue() {
        return lowValue;
    }

    public void setLowValue(int lowValue) {
        this.lowValue = lowValue;
    }
}
