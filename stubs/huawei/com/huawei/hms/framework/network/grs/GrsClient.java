// Stands in for Huawei's GRS client (com.huawei.hms.framework.network.grs): looks up a service's
// URL by name and key; the stand-in knows the URLs a run sets.
package com.huawei.hms.framework.network.grs;

import java.util.HashMap;
import java.util.Map;

public class GrsClient {
    private static final Map<String, String> URLS = new HashMap<>();

    /** Sets the URL that synGetGrsUrl gives for the service and key. */
    public static void setUrl(String serviceName, String key, String url) {
        URLS.put(serviceName + "/" + key, url);
    }

    public String synGetGrsUrl(String serviceName, String key) {
        String url = URLS.get(serviceName + "/" + key);
        return url != null ? url : "";
    }
}
