// Stands in for Firebase Performance's NetworkRequestMetricBuilder (com.google.firebase.perf,
// shrunken to hb.d): l sets when the response completed, in microseconds.
package hb;

public class d {
    public long responseCompletedMicros;

    public d l(long micros) {
        responseCompletedMicros = micros;
        return this;
    }
}
