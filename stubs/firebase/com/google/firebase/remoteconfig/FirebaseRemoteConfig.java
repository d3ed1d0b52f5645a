// Stands in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig):
// answers the defaults the app sets, or a value a run sets; no server is asked.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, String> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The defaults the app sets. */
    public void setDefaults(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
    }

    /** A value that a run sets, which wins over the default. */
    public void setValue(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        Object value = defaults.get(key);
        return value != null ? value.toString() : "";
    }
}
