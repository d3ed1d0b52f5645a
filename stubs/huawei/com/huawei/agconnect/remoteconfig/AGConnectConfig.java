// Stands in for Huawei's AppGallery Connect remote config AGConnectConfig
// (com.huawei.agconnect.remoteconfig): answers the defaults the app sets, overlaid by the values
// applied from a fetch (or set by a run); no server is asked.
package com.huawei.agconnect.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class AGConnectConfig {
    private static final AGConnectConfig INSTANCE = new AGConnectConfig();

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, String> applied = new HashMap<>();

    public static AGConnectConfig getInstance() {
        return INSTANCE;
    }

    public void applyDefault(Map<String, Object> values) {
        defaults.putAll(values);
    }

    public void apply(ConfigValues values) {
        if (values != null) {
            applied.putAll(values.values);
        }
    }

    public String getValueAsString(String key) {
        if (applied.containsKey(key)) {
            return applied.get(key);
        }
        Object value = defaults.get(key);
        return value != null ? value.toString() : "";
    }
}
