package com.dradanor.orunningplus.utils;

/**
 * The app's preferences under their generated name: a reads a flag, d a long, f a string (each
 * with its default), h stores a value under a key. Hands on to SpUtils.
 */
public final class v_2 {
    private v_2() {
    }

    public static boolean a(String key, boolean def) {
        return SpUtils.getBoolean(key, def);
    }

    public static long d(String key, long def) {
        return SpUtils.getLong(key, def);
    }

    public static String f(String key, String def) {
        return SpUtils.getString(key, def);
    }

    public static void h(Object value, String key) {
        SpUtils.putValue(value, key);
    }
}
