// Stands in for Firebase Crashlytics' analytics event receiver (shrunk into events): told an event's
// name and params.
package events;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String name, Bundle params);
}
