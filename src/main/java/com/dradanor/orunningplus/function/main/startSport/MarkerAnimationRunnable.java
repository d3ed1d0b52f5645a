/*
 * Each run computes how far the animation has got from the start time, blends position and
 * rotation between the two ends, applies them to the marker, and reposts itself on the handler
 * until the fraction reaches 1. The positions and marker passed in must be of the map library that
 * the mode selects, because each branch casts to that library's LatLng and Marker types. The start
 * time must be a SystemClock.uptimeMillis value, since each run subtracts it from that clock.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.os.Handler;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;


/**
 * Moves a map marker from one position and rotation to another over 500 ms.
 * Mode 0 drives a Google Maps marker, any other mode a Huawei maps marker.
 */
public final class MarkerAnimationRunnable implements Runnable {
    public final int mode;
    public final long startTime;
    public final LinearInterpolator interpolator;
    public final Parcelable toPosition;
    public final Parcelable fromPosition;
    public final float toRotation;
    public final float fromRotation;
    public final Object marker;
    public final Handler handler;

    public MarkerAnimationRunnable(long j, LinearInterpolator linearInterpolator, Parcelable parcelable, Parcelable parcelable2, float f, float f2, Object obj, Handler handler, int mode) {
        this.mode = mode;
        this.startTime = j;
        this.interpolator = linearInterpolator;
        this.toPosition = parcelable;
        this.fromPosition = parcelable2;
        this.toRotation = f;
        this.fromRotation = f2;
        this.marker = obj;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Dividing a float by 500L stays in floating point, so 250 ms elapsed gives 0.5
                // rather than a truncated 0.
                float elapsed = (float) (SystemClock.uptimeMillis() - this.startTime) / 500L;
                // A LinearInterpolator returns its input unchanged, so t equals the elapsed
                // fraction.
                float t = this.interpolator.getInterpolation(elapsed);
                double fraction = t;
                LatLng to = (LatLng) this.toPosition;
                double toLongitude = to.longitude * fraction;
                float rest = 1 - t;
                double restFraction = rest;
                LatLng from = (LatLng) this.fromPosition;
                // Each coordinate is from*(1-t) + to*t. For example, at t = 0.5 between longitudes
                // 10 and 20 the marker sits at 15.
                double longitude = from.longitude * restFraction + toLongitude;
                double toLatitude = to.latitude * fraction;
                double latitude = restFraction * from.latitude + toLatitude;
                float toAngle = t * this.toRotation;
                // Rotation blends the same way: from 90 to 180 at t = 0.5 gives 135.
                float rotation = rest * this.fromRotation + toAngle;
                LatLng position = new LatLng(latitude, longitude);
                com.google.android.gms.maps.model.Marker googleMarker = (com.google.android.gms.maps.model.Marker) this.marker;
                googleMarker.setPosition(position);
                googleMarker.setRotation(rotation);
                // Reposting every 16 ms gives roughly 60 updates a second. The loop stops on the
                // first run whose fraction reaches 1.
                if (fraction < 1.0) {
                    this.handler.postDelayed(this, 16L);
                }
                return;
            }
            default: {
                // Any mode other than 0 runs this copy of the same arithmetic, using the Huawei
                // map types.
                float elapsed = (float) (SystemClock.uptimeMillis() - this.startTime) / 500L;
                float t = this.interpolator.getInterpolation(elapsed);
                double fraction = t;
                com.huawei.hms.maps.model.LatLng to = (com.huawei.hms.maps.model.LatLng) this.toPosition;
                double toLongitude = to.longitude * fraction;
                float rest = 1 - t;
                double restFraction = rest;
                com.huawei.hms.maps.model.LatLng from = (com.huawei.hms.maps.model.LatLng) this.fromPosition;
                double longitude = from.longitude * restFraction + toLongitude;
                double toLatitude = to.latitude * fraction;
                double latitude = restFraction * from.latitude + toLatitude;
                float toAngle = t * this.toRotation;
                float rotation = rest * this.fromRotation + toAngle;
                com.huawei.hms.maps.model.LatLng position = new com.huawei.hms.maps.model.LatLng(latitude, longitude);
                Marker hmsMarker = (Marker) this.marker;
                hmsMarker.setPosition(position);
                hmsMarker.setRotation(rotation);
                if (fraction < 1.0) {
                    this.handler.postDelayed(this, 16L);
                }
                return;
            }
        }
    }
}
