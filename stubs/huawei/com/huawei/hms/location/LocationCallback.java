// Stands in for Huawei's HMS Location Kit LocationCallback (com.huawei.hms.location).
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
