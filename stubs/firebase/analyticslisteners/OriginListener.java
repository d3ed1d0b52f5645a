// Stands in for Firebase's per-origin analytics listener (com.google.firebase.analytics.connector.internal),
// moved by the shrinker into the one-word package analyticslisteners: takes the event names to watch.
package analyticslisteners;

import java.util.Set;

public interface OriginListener {
    void onEventNames(Set<?> names);
}
