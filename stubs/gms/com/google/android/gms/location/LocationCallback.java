// Stands in for Google Play services' LocationCallback (com.google.android.gms.location): told each
// location update.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
