// Stands in for Firebase Performance's TraceMetric.Builder (com.google.firebase.perf.v1, shrunken
// to nb.o0_2): build() makes the trace metric.
package nb;

import com.google.firebase.perf.v1.TraceMetric;

public class o0_2 {
    public TraceMetric build() {
        return new TraceMetric();
    }
}
