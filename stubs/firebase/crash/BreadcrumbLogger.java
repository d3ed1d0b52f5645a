// Stands in for Firebase Crashlytics' breadcrumb analytics event receiver (shrunk into crash): keeps
// the events it is told as breadcrumbs.
package crash;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class BreadcrumbLogger implements events.EventListener {
    public final List<String> breadcrumbs = new ArrayList<>();

    @Override
    public synchronized void onEvent(String name, Bundle params) {
        breadcrumbs.add(name + ": " + params);
    }
}
