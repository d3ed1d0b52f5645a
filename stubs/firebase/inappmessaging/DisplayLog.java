// Stands in for Firebase In-App Messaging's log helper: debug lines go to android.util.Log.
package inappmessaging;

import android.util.Log;

public final class DisplayLog {
    private static final String TAG = "FIAM.Display";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void logd(String message) {
        Log.d(TAG, message);
    }

    public static void logdPair(String message, int first, int second) {
        Log.d(TAG, message + ": (" + first + ", " + second + ")");
    }
}
