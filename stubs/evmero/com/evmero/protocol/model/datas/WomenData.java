package com.evmero.protocol.model.datas;

/**
 * Stand-in for the evmero watch SDK's menstrual cycle, as set on the watch and reported by it.
 */
public class WomenData {
    /** The last period's first day, its length and the cycle's length, in days. */
    private TimeData lastPeriodStart;
    private int periodLength;
    private int cycleLength;

    public WomenData(TimeData lastPeriodStart, int periodLength, int cycleLength) {
        this.lastPeriodStart = lastPeriodStart;
        this.periodLength = periodLength;
        this.cycleLength = cycleLength;
    }

    public TimeData getLastPeriodStart() {
        return lastPeriodStart;
    }

    public int getPeriodLength() {
        return periodLength;
    }

    public int getCycleLength() {
        return cycleLength;
    }

    @Override
    public String toString() {
        return "WomenData [lastPeriodStart=" + lastPeriodStart + ", periodLength=" + periodLength + ", cycleLength=" + cycleLength + "]";
    }
}
