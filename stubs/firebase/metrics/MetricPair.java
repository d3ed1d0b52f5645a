// Stands in for Firebase Performance's metric entry: a counter name and its value.
package metrics;

public final class MetricPair {
    public final String key;
    public final long value;

    public MetricPair(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
