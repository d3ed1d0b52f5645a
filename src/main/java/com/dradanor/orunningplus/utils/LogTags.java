package com.dradanor.orunningplus.utils;

/**
 * LogConfig under the name part of the code uses: the same switches (logEnabled, stackEnabled)
 * and tag, with the tags of Firebase messages.
 */
public abstract class LogTags extends LogConfig {
    public static final String TAG = LogConfig.tag;
    public static final String FCM_TAG = "FirebaseMessaging";
    public static final String LINE_SEPARATOR = LogConfig.lineSeparator;
}
