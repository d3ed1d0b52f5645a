// Stands in for Google Analytics for Firebase's measurement host (shrunk into app.tasks) as the
// session controller sees it: its log, config flags, stored preferences, background event and clock.
package app.tasks;

public class AppMeasurementHost {
    public final LogRecord logger = new LogRecord();
    public final MeasurementConfig config = new MeasurementConfig();
    public final MeasurementPreferences preferences = new MeasurementPreferences();
    public BackgroundEvent backgroundEvent;
    /** The clock; times are read from System.currentTimeMillis. */
    public final Object clock = new Object();

    public boolean isEnabled() {
        return true;
    }

    public static void requireLogger(Object logger) {
        requireCreated(logger);
    }

    public static void requirePreferences(Object preferences) {
        requireCreated(preferences);
    }

    public static void requireBackgroundEvent(Object backgroundEvent) {
        requireCreated(backgroundEvent);
    }

    private static void requireCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
