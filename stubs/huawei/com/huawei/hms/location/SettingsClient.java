// Stands in for Huawei's HMS Location Kit SettingsClient (com.huawei.hms.location): the settings
// client is built over Android's LocationManager.
package com.huawei.hms.location;

import android.content.Context;
import android.location.LocationManager;

public class SettingsClient {
    private final LocationManager locationManager;

    SettingsClient(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
