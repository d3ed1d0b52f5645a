// Stands in for Firebase Performance's PerfMetric (com.google.firebase.perf.v1): one metric of
// the three kinds, set through the builder's b (gauge), c (network) and d (trace).
package com.google.firebase.perf.v1;

public class PerfMetric {
    public final Object metric;

    PerfMetric(Object metric) {
        this.metric = metric;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Object metric;

        public Builder b(GaugeMetric gauge) {
            metric = gauge;
            return this;
        }

        public Builder c(NetworkRequestMetric network) {
            metric = network;
            return this;
        }

        public Builder d(TraceMetric trace) {
            metric = trace;
            return this;
        }

        public PerfMetric build() {
            return new PerfMetric(metric);
        }
    }
}
