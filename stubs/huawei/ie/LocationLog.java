// Stands in for HMS Location's log helper (shrunk into ie.LocationLog): writes to Android's log.
package ie;

import android.util.Log;

public final class LocationLog {
    private LocationLog() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
