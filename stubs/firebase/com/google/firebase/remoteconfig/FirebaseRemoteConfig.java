// Stands in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig):
// answers the defaults the app sets, or a value a run sets; no server is asked. The one instance is
// the app's remote config under its shrunken name (pb.c_2), made on the application utilcode keeps.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, String> values = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new pb.c_2(com.blankj.utilcode.util.Utils.getApp());
        }
        return instance;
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
