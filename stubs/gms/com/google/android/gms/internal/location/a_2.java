// Stands in for Google Play services' fused location client (com.google.android.gms.internal.location,
// under its shrunken name "a_2"): the last location comes from Android's LocationManager (GPS,
// then network); e() gives it, f(callback) stops a callback's updates.
package com.google.android.gms.internal.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import o7.o_2;

public class a_2 {
    private final LocationManager locationManager;

    public a_2(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The last known location, or null when there is none. */
    @SuppressLint("MissingPermission")
    public o_2 e() {
        try {
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            return new o_2(location, null);
        } catch (SecurityException | IllegalArgumentException e) {
            return new o_2(null, e);
        }
    }

    /** Stops the callback's updates; this client starts none, so there is nothing to stop. */
    public o_2 f(d7.a_2 callback) {
        return new o_2(null, null);
    }
}
