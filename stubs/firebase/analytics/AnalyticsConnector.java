// Stands in for Firebase's analytics connector (com.google.firebase.analytics.connector's implementation),
// moved by the shrinker into the one-word package analytics: the listener registered for each origin.
package analytics;

import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsConnector {
    public final ConcurrentHashMap<String, Object> listeners = new ConcurrentHashMap<>();
}
