package com.valbelia.bluetooth.utils;

/**
 * Stand-in for the valbelia SDK's logger: writes to Android's log.
 */
public class Log {
    public static void v(String tag, String msg) {
        android.util.Log.v(tag, msg);
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }
}
