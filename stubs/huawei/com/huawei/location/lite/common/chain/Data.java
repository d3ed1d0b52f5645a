// Stands in for Huawei Location Kit lite's chain Data (com.huawei.location.lite.common.chain): the
// values a download chain passes along, by key (mValues).
package com.huawei.location.lite.common.chain;

import java.util.HashMap;
import java.util.Map;

public class Data {
    public Map<String, Object> mValues = new HashMap<>();

    /** The value under the key, or null. */
    public Object a(String key) {
        return mValues.get(key);
    }
}
