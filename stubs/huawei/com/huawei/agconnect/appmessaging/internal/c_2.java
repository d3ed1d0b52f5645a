// Stands in for AppGallery Connect in-app messaging's controller (com.huawei.agconnect.appmessaging.internal,
// under its shrunken name "c_2"): there are no campaigns, so events and fetch results change
// nothing.
package com.huawei.agconnect.appmessaging.internal;

public class c_2 {
    public static void a(c_2 controller, String eventId, Object event) {
    }

    public static void c(c_2 controller, Object source, String eventId, Object task) {
    }
}
