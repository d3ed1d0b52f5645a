// Stands in for Firebase Performance's TraceMetric (com.google.firebase.perf.v1) and its Builder,
// whose build() makes the trace metric.
package com.google.firebase.perf.v1;

public class TraceMetric {
    public static class Builder {
        public TraceMetric build() {
            return new TraceMetric();
        }
    }
}
