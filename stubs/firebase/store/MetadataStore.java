// Stands in for Firebase Crashlytics' MetaDataStore under the shrunk name store.MetadataStore:
// keeps the custom keys written for each session (internal and user keys apart) in memory.
package store;

import java.util.HashMap;
import java.util.Map;

public class MetadataStore {
    private final Map<String, Map<Object, Object>> userKeys = new HashMap<>();
    private final Map<String, Map<Object, Object>> internalKeys = new HashMap<>();

    public synchronized void writeKeys(String sessionId, Map<?, ?> keys, boolean isInternal) {
        (isInternal ? internalKeys : userKeys).put(sessionId, new HashMap<Object, Object>(keys));
    }

    public synchronized Map<Object, Object> readKeys(String sessionId, boolean isInternal) {
        Map<Object, Object> keys = (isInternal ? internalKeys : userKeys).get(sessionId);
        return keys == null ? new HashMap<>() : new HashMap<>(keys);
    }
}
