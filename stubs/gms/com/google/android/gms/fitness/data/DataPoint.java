// Stands in for Google Fit's DataPoint (com.google.android.gms.fitness.data): a value (a count, or
// metres or kilocalories) over a time interval.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final long startNanos;
    private final long endNanos;
    private final float value;

    public DataPoint(long start, long end, TimeUnit unit, float value) {
        this.startNanos = unit.toNanos(start);
        this.endNanos = unit.toNanos(end);
        this.value = value;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public float getValue() {
        return value;
    }
}
