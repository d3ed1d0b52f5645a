package com.arialyy.aria.core.download;

import java.io.File;

/**
 * The app's small file and download helpers under a generated name in the download library's
 * package. Each caller uses the members it names.
 */
public final class a_2 {
    private a_2() {
    }

    /** Whether a file is at the path. */
    public static boolean C(String path) {
        return path != null && new File(path).exists();
    }

    /** The text begun in the builder, ended with the error's message ("Base64 decode fail : bad input"). */
    public static String g(Throwable error, StringBuilder builder) {
        return builder.append(error.getMessage()).toString();
    }

    /** Logs, under the tag, the text begun in the builder ended with the error's message. */
    public static void v(Throwable error, StringBuilder builder, String tag) {
        android.util.Log.e(tag, g(error, builder));
    }

    /** Puts two entries: first under firstKey, then second under secondKey. */
    @SuppressWarnings("unchecked")
    public static void A(java.util.Map map, String firstKey, Object first, Object second, String secondKey) {
        map.put(firstKey, first);
        map.put(secondKey, second);
    }

    /** A log line under construction: first, a, second, b, third in that order; callers append more. */
    public static StringBuilder i(String first, String second, String third, boolean a, boolean b) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(a).append(second).append(b).append(third);
        return builder;
    }

    /** A log line under construction: first, the value, then second; callers append more. */
    public static StringBuilder h(String first, double value, String second) {
        return new StringBuilder(first).append(value).append(second);
    }

    /** The credential kit's REST service, once RemoteRestNetworkCapability has made it. */
    public static Object restService;

    /** Keeps the REST service the credential kit's network capability made. */
    public static void w(Object service) {
        restService = service;
    }
    /**
     * Starts one group download of a watch face's files: the first groupSize urls of the map (its
     * values) into dirPath, the group named fileName; the watch face's index rides in the task's
     * extend field for the download listener.
     */
    public static void o(int groupSize, java.util.HashMap<?, ?> urls, String fileName, int watchFaceIndex, String dirPath) {
        java.util.List<String> urlList = new java.util.ArrayList<>();
        if (urls != null) {
            for (Object url : urls.values()) {
                if (urlList.size() >= groupSize) {
                    break;
                }
                urlList.add(String.valueOf(url));
            }
        }
        com.arialyy.aria.core.Aria.download(a_2.class)
                .loadGroup(urlList)
                .setDirPath(dirPath)
                .setGroupAlias(fileName)
                .setExtendField(String.valueOf(watchFaceIndex))
                .create();
    }

    /** Logs the failure to the firmware update's service at the level and gives the update's error (message, code). */
    public static com.obvelio.fundo.dfu.internal.exception.DfuWriteException d(
            com.obvelio.fundo.dfu.DfuBaseService service, int level, String logMessage, String message, int code) {
        service.sendLogBroadcast(level, logMessage);
        return new com.obvelio.fundo.dfu.internal.exception.DfuWriteException(message, code);
    }
}
