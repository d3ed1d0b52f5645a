// Stands in for Huawei's HMS Location Kit LocationSettingsResponse (com.huawei.hms.location):
// whether the device's location is on.
package com.huawei.hms.location;

public class LocationSettingsResponse {
    private final boolean locationUsable;

    public LocationSettingsResponse(boolean locationUsable) {
        this.locationUsable = locationUsable;
    }

    public boolean isLocationUsable() {
        return locationUsable;
    }
}
