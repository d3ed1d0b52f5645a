// Stands in for Huawei Location Kit's log helper: lines go to android.util.Log.
package locationlog;

import android.util.Log;

public final class LocationLog {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
