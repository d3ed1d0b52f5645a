// Stands in for Google Maps' GoogleMap (com.google.android.gms.maps): a plain map that keeps the
// markers and polylines put on it and its camera, and draws nothing. addMarker adds a marker,
// addPolyline a polyline, animateCamera and moveCamera move the camera, clear clears, i keeps a
// flag the app sets from where the user is, setOnMapLoadedCallback tells a callback the map has
// loaded. The field a is the map's binder delegate: f2(7, data) animates the camera to the wrapped
// update the data holds.
package com.google.android.gms.maps;

import android.os.Parcel;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public class GoogleMap {
    final View view;
    public final List<Marker> markers = new ArrayList<>();
    public final List<PolylineOptions> polylines = new ArrayList<>();
    public LatLng cameraTarget;
    public float cameraZoom;
    public boolean flag;

    public GoogleMap(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    /** Draws the line and hands back the line drawn. */
    public Polyline addPolyline(PolylineOptions options) {
        polylines.add(options);
        return new Polyline(options);
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            cameraTarget = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            cameraZoom = update.zoom;
        }
    }

    public void i(boolean value) {
        flag = value;
    }

    public void setOnMapLoadedCallback(maps.OptionsTargetInterface callback) {
        if (callback != null) {
            view.post(callback::onMapLoaded);
        }
    }

    /** The map's binder delegate. */
    public final Delegate a = new Delegate();

    /** The binder delegate of the map: the calls the app makes through it act on this map. */
    public final class Delegate {
        /** The duration (ms) of the last camera animation asked for. */
        public int lastDurationMs;

        /** A parcel to write a call's arguments in. */
        public Parcel e2() {
            return Parcel.obtain();
        }

        /** Runs call code 7 (animate the camera: update, duration in ms, callback). */
        public void f2(int code, Parcel data) {
            if (code != 7) {
                throw new UnsupportedOperationException("map call " + code);
            }
            data.setDataPosition(0);
            IObjectWrapper wrapper = ObjectWrapper.f2(data.readStrongBinder());
            lastDurationMs = data.readInt();
            data.recycle();
            if (wrapper instanceof ObjectWrapper && ((ObjectWrapper) wrapper).a instanceof CameraUpdate) {
                animateCamera((CameraUpdate) ((ObjectWrapper) wrapper).a);
            }
        }
    }
}
