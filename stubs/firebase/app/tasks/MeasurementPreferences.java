// Stands in for Google Analytics for Firebase's stored preferences (shrunk into app.tasks): whether
// the app was left paused.
package app.tasks;

import java.util.concurrent.atomic.AtomicBoolean;

public class MeasurementPreferences {
    public final AtomicBoolean pausedFlag = new AtomicBoolean();
}
