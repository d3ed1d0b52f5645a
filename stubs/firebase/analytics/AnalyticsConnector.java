// Stands in for Firebase's analytics connector (com.google.firebase.analytics.connector's implementation),
// moved by the shrinker into the one-word package analytics: the listener registered for each origin.
package analytics;

import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsConnector {
    public final ConcurrentHashMap<String, Object> listeners = new ConcurrentHashMap<>();

    /** Registers the origin's listener; the handle keeps the event names the origin is told of. */
    public EventNamesHandle registerAnalyticsConnectorListener(String origin, AnalyticsConnectorListener listener) {
        listeners.put(origin, listener);
        java.util.Set<Object> names = new java.util.HashSet<>();
        return registered -> names.addAll(registered);
    }
}
