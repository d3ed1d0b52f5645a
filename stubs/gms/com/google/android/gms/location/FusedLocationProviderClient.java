// Stands in for Google Play services' FusedLocationProviderClient (com.google.android.gms.location):
// the last location and the location updates come from Android's LocationManager (GPS, then
// network for the last one); getLastLocation() gives the last location,
// requestLocationUpdates(request, callback, looper) starts a callback's updates,
// removeLocationUpdates(callback) stops them.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import o7.o_2;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public FusedLocationProviderClient(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The last known location, or null when there is none. */
    @SuppressLint("MissingPermission")
    public o_2 getLastLocation() {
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

    /** Tells the callback each GPS fix, at the request's interval, on the looper (the main one if null). */
    @SuppressLint("MissingPermission")
    public o_2 requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request == null ? 0L : request.b, 0f,
                    listener, looper != null ? looper : Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            return new o_2(null, e);
        }
        listeners.put(callback, listener);
        return new o_2(null, null);
    }

    /** Stops the callback's updates. */
    public o_2 removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return new o_2(null, null);
    }
}
