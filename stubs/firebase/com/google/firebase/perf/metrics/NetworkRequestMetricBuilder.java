// Stands in for Firebase Performance's NetworkRequestMetricBuilder (com.google.firebase.perf.metrics):
// setTimeToResponseCompletedMicros sets when the response completed, in microseconds.
package com.google.firebase.perf.metrics;

public class NetworkRequestMetricBuilder {
    public long responseCompletedMicros;

    public NetworkRequestMetricBuilder setTimeToResponseCompletedMicros(long micros) {
        responseCompletedMicros = micros;
        return this;
    }
}
