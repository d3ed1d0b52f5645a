// Stands in for Huawei's HMS Map Kit BitmapDescriptorFactory (com.huawei.hms.maps.model).
package com.huawei.hms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
