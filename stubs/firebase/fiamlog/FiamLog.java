// Stands in for Firebase in-app messaging's debug log (Logging.logd): lines go to Android's log.
package fiamlog;

import android.util.Log;

public final class FiamLog {
    private static final String TAG = "FIAM.Headless";

    private FiamLog() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
