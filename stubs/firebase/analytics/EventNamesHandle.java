// Stands in for Firebase's AnalyticsConnectorHandle (com.google.firebase.analytics.connector), moved by the
// shrinker into the one-word package analytics: what a registered origin gives its event names to.
package analytics;

import java.util.HashSet;

public interface EventNamesHandle {
    void registerEventNames(HashSet<?> names);
}
