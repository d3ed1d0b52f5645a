package com.dradanor.orunningplus.utils;

/**
 * The app's log under its generated name: c logs a debug message, d a debug message under a tag,
 * e an error. Hands on to LogUtils.
 */
public final class q_2 {
    private q_2() {
    }

    public static void c(String message) {
        LogUtils.debug(message);
    }

    public static void d(String tag, String message) {
        LogUtils.print(android.util.Log.DEBUG, tag, message);
    }

    public static void e(String message) {
        LogUtils.error(message);
    }
}
