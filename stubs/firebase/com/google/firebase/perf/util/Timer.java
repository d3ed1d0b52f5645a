// Stands in for Firebase Performance's Timer (com.google.firebase.perf.util): when it started, in
// microseconds of wall time.
package com.google.firebase.perf.util;

public class Timer {
    private final long startMicros = System.currentTimeMillis() * 1000L;

    /** The start time in microseconds. */
    public long b() {
        return startMicros;
    }
}
