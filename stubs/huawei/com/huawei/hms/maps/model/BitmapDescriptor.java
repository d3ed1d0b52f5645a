// Stands in for Huawei's HMS Map Kit BitmapDescriptor (com.huawei.hms.maps.model): a marker icon
// by resource id.
package com.huawei.hms.maps.model;

public final class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
