// Stands in for HMS Location's SDK log (shrunk into sdklog): writes to Android's log.
package sdklog;

import android.util.Log;

public final class SdkLog {
    private SdkLog() {
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
