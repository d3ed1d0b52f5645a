// Stands in for Huawei's HMS Location Kit FusedLocationProviderClient (com.huawei.hms.location):
// location updates and the last fix come from Android's LocationManager (GPS provider).
package com.huawei.hms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            }
        };
        listeners.put(callback, listener);
        // Only the GPS provider and the request's interval are used here, with no minimum
        // distance; the priority, fastest interval and smallest displacement are ignored, unlike
        // HMS, which fuses its sources according to the request.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0f, listener,
                looper != null ? looper : Looper.getMainLooper());
    }

    /** The last fix of the GPS provider, or null when there is none. */
    @SuppressLint("MissingPermission")
    public com.huawei.hmf.tasks.Task getLastLocation() {
        try {
            return new com.huawei.hmf.tasks.Task(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER), null);
        } catch (SecurityException e) {
            return new com.huawei.hmf.tasks.Task(null, e);
        }
    }

    public void removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }
}
