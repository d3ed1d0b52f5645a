// Stands in for Firebase's AnalyticsConnector logging side (com.google.firebase.analytics.connector), moved
// by the shrinker into the one-word package analytics: logs an event for an origin.
package analytics;

import android.os.Bundle;

public interface AnalyticsLogger {
    void logEvent(String origin, String name, Bundle params);
}
