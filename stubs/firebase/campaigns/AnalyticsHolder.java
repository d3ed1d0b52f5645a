// Stands in for Firebase in-app messaging's holder of the analytics connector, set once the
// deferred connector is available.
package campaigns;

public final class AnalyticsHolder {
    public Object value;
}
