/*
 * Immutable latitude/longitude pair, used to record a subscription's last delivered position.
 */
package app.geofence;

public final class LatLng2 {

    public final double latitude;

    public final double longitude;

    public LatLng2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
