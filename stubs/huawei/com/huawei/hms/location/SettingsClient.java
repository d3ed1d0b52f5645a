// Stands in for Huawei's HMS Location Kit SettingsClient (com.huawei.hms.location): the
// location-settings client for a context: the settings are met when the GPS provider is on.
package com.huawei.hms.location;

import android.content.Context;
import android.location.LocationManager;

public class SettingsClient {
    private final LocationManager locationManager;

    SettingsClient(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Succeeds when the GPS provider is on, and fails with the reason when it is off. */
    public com.huawei.hmf.tasks.Task checkLocationSettings(LocationSettingsRequest request) {
        if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return new com.huawei.hmf.tasks.Task(new LocationSettingsResponse(true), null);
        }
        return new com.huawei.hmf.tasks.Task(null, new Exception("location is off"));
    }
}
