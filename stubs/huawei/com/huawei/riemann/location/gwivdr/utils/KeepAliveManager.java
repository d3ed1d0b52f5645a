// Stands in for Huawei's vehicle dead-reckoning KeepAliveManager
// (com.huawei.riemann.location.gwivdr.utils): nothing to keep alive here.
package com.huawei.riemann.location.gwivdr.utils;

public class KeepAliveManager {
    /** One keep-alive tick; there is no engine to keep alive. */
    public static void a(KeepAliveManager manager) {
    }
}
