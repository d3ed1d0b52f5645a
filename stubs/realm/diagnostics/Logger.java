// Stands in for a library internal log call (moved by the shrinker into the package diagnostics; its
// caller logs BLE operation statuses with it): a message under a tag, written to Android's log.
package diagnostics;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
