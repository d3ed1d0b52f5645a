// Stands in for Huawei Location Kit's internal log: lines go to Android's log under their tag.
package locationlog;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    /** The screen-status receiver's handler took a screen on/off message. */
    public static void handleScreenMessage() {
        Log.i("ScreenStatusBroadcastReceiver", "screen status message handled");
    }
}
