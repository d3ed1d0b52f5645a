// Stands in for Huawei Location Kit lite's chain bundle (com.huawei.location.lite.common.chain,
// under its shrunken name "a_2"): the values a download chain passes along, by key.
package com.huawei.location.lite.common.chain;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public Map<String, Object> a = new HashMap<>();

    /** The value under the key, or null. */
    public Object a(String key) {
        return a.get(key);
    }
}
