// Stands in for Huawei Location Kit's log (com.huawei.location.lite.common.log), moved by the shrinker into
// the one-word package hmslog: writes to Android's log.
package hmslog;

import android.util.Log;

public final class HmsLog {
    private HmsLog() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
