// Stands in for Huawei HA analytics' log helper (shrunk into halog): writes to Android's log.
package halog;

import android.util.Log;

public final class HaLog {
    private HaLog() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
