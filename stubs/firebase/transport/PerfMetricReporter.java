// Stands in for Firebase Performance's TransportManager (com.google.firebase.perf.transport), moved by the
// shrinker into the one-word package transport: takes each finished metric with the process state it
// was taken in. There is no Firebase backend here, so it keeps what it was given (reported).
package transport;

import com.google.firebase.perf.v1.PerfMetric;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.perf.v1.ApplicationProcessState;

public class PerfMetricReporter {
    public final List<PerfMetric> reported = new ArrayList<>();

    public synchronized void report(PerfMetric.Builder builder, ApplicationProcessState state) {
        reported.add(builder.build());
    }
}
