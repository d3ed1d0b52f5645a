// Stands in for the KeepFit service SDK's preference store: values kept by key for the run.
package store;

import java.util.HashMap;
import java.util.Map;

public final class Prefs {
    private static final Map<String, Object> VALUES = new HashMap<>();

    public static synchronized void put(String key, Object value) {
        VALUES.put(key, value);
    }

    public static synchronized Object get(String key) {
        return VALUES.get(key);
    }
}
