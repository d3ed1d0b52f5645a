package bitmap;

import android.util.Log;

/** The Bluetooth layer's log, under one tag. */
public final class BleLog2 {
    public static final String TAG = "BleLog";

    private BleLog2() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logException(Throwable e) {
        Log.e(TAG, e.toString(), e);
    }
}
