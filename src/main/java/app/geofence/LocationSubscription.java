/*
 * Holds one subscriber's throttle state for the dispatcher: fixed interval and distance
 * thresholds, plus the time and position of the last delivery, which the dispatcher updates.
 */
package app.geofence;

import callback.LocationFixCallback;

public final class LocationSubscription {

    /**
     * 最小精度距离
     */
    public final float minDistance;
    /**
     * 最小刷新时间
     */
    public final long minIntervalMillis;

    public final LocationFixCallback callback;
    /**
     * 上次回调时间
     */
    public long lastTime = 0;
    /**
     * 上次回调地址
     */
    public LatLng2 lastLocation = new LatLng2(0, 0);

    /**
     * The distance threshold is compared against metres from Location.distanceBetween.
     */
    public LocationSubscription(long minIntervalMillis, float minDistanceMeters, LocationFixCallback callback) {
        this.minIntervalMillis = minIntervalMillis;
        this.minDistance = minDistanceMeters;
        this.callback = callback;
    }

}
