// Stands in for the Realtek DFU SDK's log (moved by the shrinker into the one-word package dfu):
// writes one line to the Android log.
package dfu;

import android.util.Log;

public final class DfuLog {
    private DfuLog() {
    }

    public static void log(String message) {
        Log.d("DfuLog", String.valueOf(message));
    }
}
