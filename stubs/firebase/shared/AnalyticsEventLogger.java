// Stands in for Firebase Crashlytics' Crashlytics-origin analytics event receiver (shrunk into
// shared): the stand-in keeps nothing, as Firebase analytics stand-ins do.
package shared;

import android.os.Bundle;

public class AnalyticsEventLogger implements events.EventListener {
    @Override
    public void onEvent(String name, Bundle params) {
    }
}
