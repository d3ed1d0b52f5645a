// Stands in for Firebase In-App Messaging's display logger, on android.util.Log.
package fiamdisplay;

import android.util.Log;

public final class FiamLogger {
    private static final String TAG = "FIAM.Display";

    private FiamLogger() {
    }

    public static void logd(String message) {
        Log.d(TAG, message);
    }

    public static void logdPair(String message, int first, int second) {
        Log.d(TAG, message + ": (" + first + ", " + second + ")");
    }
}
