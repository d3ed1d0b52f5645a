// Stands in for Google Analytics for Firebase's measurement host (shrunk into app.tasks): its
// preferences (the trigger URIs' timestamps), config flags, log and app info.
package app.tasks;

import android.os.Bundle;
import android.util.SparseArray;

public class MeasurementHost {
    public final Prefs prefs = new Prefs();
    public final Config config = new Config();
    public final MeasurementLog log = new MeasurementLog();
    private final AppInfo appInfo = new AppInfo();

    public AppInfo appInfo() {
        return appInfo;
    }

    public static void checkPrefsReady(Object prefs) {
        if (prefs == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkLogReady(Object log) {
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static class Prefs {
        public final SparseArray<Long> triggerUriTimestamps = new SparseArray<>();
        public final BundleSlot triggerUris = new BundleSlot();
    }

    /** A bundle kept under one preference key. */
    public static class BundleSlot {
        public Bundle value;

        public void save(Bundle bundle) {
            value = bundle;
        }
    }

    public static class Config {
        public boolean isEnabled(String appId, MeasurementFlags.Flag flag) {
            return Boolean.TRUE.equals(flag.get(appId));
        }
    }

    public static class AppInfo {
        public String appId;
    }
}
