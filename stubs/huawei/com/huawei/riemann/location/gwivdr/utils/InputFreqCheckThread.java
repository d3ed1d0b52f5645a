// Stands in for Huawei's vehicle dead-reckoning InputFreqCheckThread
// (com.huawei.riemann.location.gwivdr.utils): a checker with nothing to check here.
package com.huawei.riemann.location.gwivdr.utils;

public class InputFreqCheckThread {
    /** One round of the input-frequency check; there is no sensor input here. */
    public static void a(InputFreqCheckThread thread) {
    }
}
