// Stands in for a class of Huawei Location Kit under its shrunken name "c0_2"
// (com.huawei.hms.locationSdk): a location listener that keeps the last fix handed to it.
package com.huawei.hms.locationSdk;

import com.huawei.hms.location.HWLocation;

public class c0_2 {
    public HWLocation last;

    public static void a(c0_2 listener, HWLocation location) {
        listener.last = location;
    }
}
