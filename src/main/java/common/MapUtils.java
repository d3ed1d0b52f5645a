package common;

import java.util.Map;

/** Puts two values into a map in one call. */
public final class MapUtils {
    private MapUtils() {
    }

    public static void putPair(int first, Map<String, Integer> map, String firstKey, int second, String secondKey) {
        map.put(firstKey, first);
        map.put(secondKey, second);
    }
}
