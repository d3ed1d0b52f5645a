package com.valbelia.bluetooth.conn;

import java.util.Map;

/**
 * Stand-in for a helper of the valbelia KCT SDK, known by its generated name: the record parser's
 * shared steps (put a value under a key and move the index on, put a sum, start a date string).
 */
public final class g {
    private g() {
    }

    /** Puts value under key and returns the index of the next field (index + step). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int b(int value, Map map, String key, int index, int step) {
        map.put(key, value);
        return index + step;
    }

    /** Puts the sum of the two values under key. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void q(int first, int second, Map map, String key) {
        map.put(key, first + second);
    }

    /** first, separator, second, separator2, third. */
    public static StringBuilder n(int first, String separator, String separator2, int second, int third) {
        return new StringBuilder().append(first).append(separator).append(second).append(separator2).append(third);
    }
}
