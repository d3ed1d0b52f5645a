// Stands in for Firebase Analytics' upload controller: it owns the database, preferences,
// validator, helper, alarm and runner of the upload, which analytics here never send anywhere.
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;

public class UploadController {
    public final MeasurementCore core;
    public Object configProvider;
    public NetworkMonitor networkMonitor;
    public MeasurementDatabase database;
    public UploadPreferences preferences;
    public UploadValidator validator;
    public UploadHelper helper;
    public UploadAlarm alarm;
    public UploadRunner runner;
    /** Components initialized so far, out of expectedCount. */
    public int initializedCount;
    public int expectedCount = 5;
    public final AtomicBoolean fullyInitialized = new AtomicBoolean();
    /** When the next upload is due, or 0 for none. */
    public long nextUploadTime;

    public UploadController(MeasurementCore core, ControllerOptions options) {
        this.core = core;
        this.configProvider = options;
    }

    public MeasurementCore.Worker worker() {
        return core.worker;
    }

    public MeasurementCore.Config config() {
        return core.config;
    }

    public MeasurementCore.Logger logger() {
        return core.logger;
    }

    public static void requireInitialized(Component component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
        component.checkInitialized();
    }

    /** Nothing is ever queued for upload, so no upload is scheduled. */
    public void updateUploadSchedule() {
        nextUploadTime = 0L;
    }
}
