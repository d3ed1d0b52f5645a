// Stands in for Firebase in-app messaging's analytics connector handle: the analytics event names
// that contextual triggers listen for.
package campaigns;

import java.util.HashSet;
import java.util.Set;

public final class EventNameSink {
    private final Set<String> eventNames = new HashSet<>();

    public synchronized void updateEvents(Set<String> names) {
        eventNames.clear();
        eventNames.addAll(names);
    }

    public synchronized Set<String> getEventNames() {
        return new HashSet<>(eventNames);
    }
}
