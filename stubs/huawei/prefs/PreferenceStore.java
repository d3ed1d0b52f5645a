// Stands in for Huawei Location Kit lite's named preference store: values kept in memory for the
// process, one store a name.
package prefs;

import java.util.HashMap;
import java.util.Map;

public class PreferenceStore {
    private static final Map<String, Map<String, Object>> STORES = new HashMap<>();

    private final Map<String, Object> values;

    public PreferenceStore(String name) {
        synchronized (STORES) {
            Map<String, Object> store = STORES.get(name);
            if (store == null) {
                store = new HashMap<>();
                STORES.put(name, store);
            }
            this.values = store;
        }
    }

    public synchronized long getLong(String key) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : 0L;
    }

    public synchronized void putLong(String key, long value) {
        values.put(key, value);
    }

    public synchronized String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    public synchronized void putString(String key, String value) {
        values.put(key, value);
    }
}
