// Stands in for Huawei's UCS credential SDK GrsCapability
// (com.huawei.wisesecurity.ucs.credential.outer): looks up a service's URL by name and key.
package com.huawei.wisesecurity.ucs.credential.outer;

public interface GrsCapability {
    String synGetGrsUrl(String serviceName, String key);
}
