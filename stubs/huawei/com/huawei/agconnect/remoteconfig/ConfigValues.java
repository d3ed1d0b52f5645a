// Stands in for Huawei's AppGallery Connect remote config ConfigValues
// (com.huawei.agconnect.remoteconfig): fetched values by key.
package com.huawei.agconnect.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class ConfigValues {
    final Map<String, String> values;

    public ConfigValues(Map<String, String> values) {
        this.values = new HashMap<>(values);
    }
}
