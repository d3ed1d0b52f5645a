/*
 * Sends the DFU code's messages to Android's log under the single "DFU" tag. Info and warning
 * lines are written only when the caller passes true, while debug, verbose and error lines always
 * are.
 */
package logging;

import android.util.Log;

/** The DFU classes' log; the boolean forms log only when their flag is set. */
public final class CheckDialog {
    private static final String TAG = "DFU";

    private CheckDialog() {
    }

    public static void logInfo(String message, boolean enabled) {
        if (enabled) {
            Log.i(TAG, message);
        }
    }

    public static void logWarn(String message, boolean enabled) {
        if (enabled) {
            Log.w(TAG, message);
        }
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logVerbose(String message) {
        Log.v(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    /**
     * Logs at error level, exactly like logError.
     */
    public static void logException(String message) {
        Log.e(TAG, message);
    }
}
