// Stands in for Firebase Analytics' event posted when the app goes to the background: the core it
// is for, when it happened and the session time it ends.
package app.tasks;

import measurement.MeasurementCore;

public class BackgroundEvent {
    public final MeasurementCore owner;
    public final long timestamp;
    public final long elapsed;
    /** Trigger URIs wait to be registered again once the app is in the foreground. */
    public boolean triggerRetryPending;

    public BackgroundEvent(MeasurementCore owner, long timestamp, long elapsed) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.elapsed = elapsed;
    }

    /** Registers the waiting trigger URIs; there is no measurement service here, so none wait after. */
    public void registerTriggerUris() {
        triggerRetryPending = false;
    }
}
