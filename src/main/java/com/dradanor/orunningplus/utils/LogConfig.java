package com.dradanor.orunningplus.utils;

public abstract class LogConfig {
    public static final String lineSeparator = System.getProperty("line.separator");
    public static final String nullMessage = "Log with a null object;";

    /**
     * logEnabled and stackEnabled can change at runtime. The other settings are constants.
     */
    public static boolean logEnabled = true;
    public static final String tag = "Slog";
    public static final boolean debugEnabled = true;
    public static boolean stackEnabled = true;
    public static final int methodCount = 2;

    /** Writes a line to the app's log. */
    public static void appendAndSendLog(String message) {
        LogUtils.log(message);
    }

    /** Writes an error line to the app's log. */
    public static void e(String message) {
        LogUtils.error(message);
    }
    /** tag under the name some callers use. */
    public static final String TAG = tag;

    /** Writes an error line, made only when logging is on, to the app's log. */
    public static void eLN(kotlin.jvm.functions.Function0<String> message) {
        if (logEnabled) LogUtils.error(message.invoke());
    }

    /** Writes a debug line to the app's log. */
    public static void d(String message) {
        LogUtils.debug(message);
    }
}
