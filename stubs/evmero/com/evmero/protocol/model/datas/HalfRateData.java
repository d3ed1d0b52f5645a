package com.evmero.protocol.model.datas;

/**
 * Stand-in for the evmero watch SDK's half-hour heart rate value.
 */
public class HalfRateData {
    private TimeData time;
    private int rateValue;

    public TimeData getTime() {
        return time;
    }

    public void setTime(TimeData time) {
        this.time = time;
    }

    public int getRateValue() {
        return rateValue;
    }

    public void setRateValue(int rateValue) {
        this.rateValue = rateValue;
    }
}
