package app.log;

import android.util.Log;

/** The scanners' log: a line goes out only when its switch is on. */
public final class Logger {
    private static final String TAG = "BleScanner";

    private Logger() {
    }

    public static void debug(String message, boolean enabled) {
        if (enabled) {
            Log.d(TAG, message);
        }
    }

    public static void warn(String message, boolean enabled) {
        if (enabled) {
            Log.w(TAG, message);
        }
    }
}
