package com.valbelia.bluetooth.utils;

/**
 * Stand-in for the valbelia SDK's helpers: a throwable's stack trace as text.
 */
public class Utils {
    public static String getStackTraceString(Throwable t) {
        return android.util.Log.getStackTraceString(t);
    }
}
