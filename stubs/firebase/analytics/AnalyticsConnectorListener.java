// Stands in for Firebase's AnalyticsConnectorListener (com.google.firebase.analytics.connector),
// moved by the shrinker into the one-word package analytics: told of a logged event.
package analytics;

import android.os.Bundle;

public interface AnalyticsConnectorListener {
    void onMessageTriggered(int id, Bundle extras);
}
