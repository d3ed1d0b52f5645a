package common;

import java.util.Map;

import app.util.BleUtils;

/**
 * Helpers of the watch's command queue: two values put into a result map in one call, and stored
 * feature flags cleared by key.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void putPair(Object first, Map map, String firstKey, Object second, String secondKey) {
        map.put(firstKey, first);
        map.put(secondKey, second);
    }

    public static void clearKeys(String... keys) {
        for (String key : keys) {
            BleUtils.clearKey(key);
        }
    }
}
