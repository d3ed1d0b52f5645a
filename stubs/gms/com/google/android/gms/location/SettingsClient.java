// Stands in for Google Play services' SettingsClient (com.google.android.gms.location):
// checkLocationSettings(request) succeeds when Android's GPS provider is on, and fails with a
// ResolvableApiException that opens the location settings otherwise.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import o7.o_2;

/**
 * Ignores the request and succeeds only when GPS is on, so network alone fails; the resolution
 * opens the system location settings, not the public client's dialog.
 */
public class SettingsClient {
    private final Context context;

    public SettingsClient(Context context) {
        this.context = context;
    }

    public o_2 checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps) {
            LocationSettingsStates states = new LocationSettingsStates(gps, network, false, gps, network, false);
            return new o_2(new LocationSettingsResult(new Status(0, null), states), null);
        }
        PendingIntent resolution = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return new o_2(null, new ResolvableApiException(new Status(6, "RESOLUTION_REQUIRED"), resolution));
    }
}
