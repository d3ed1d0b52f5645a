// Stands in for Firebase Performance's metric reporter: keeps the counters reported (the stand-in
// sends nothing).
package metrics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PerfMetricReporter {
    private final Map<String, Long> metrics = new LinkedHashMap<>();

    public synchronized void report(String key, long value) {
        metrics.put(key, value);
    }

    public synchronized Map<String, Long> getMetrics() {
        return new LinkedHashMap<>(metrics);
    }
}
