// Stands in for Google Maps' GoogleMap (com.google.android.gms.maps, shrunken to e7.e): a plain map
// that keeps the markers and polylines put on it and its camera, and draws nothing. a adds a
// marker (also as addMarker), b a polyline, c animates and f moves the camera, d clears, i keeps a flag the app sets
// from where the user is, k tells a callback the map has loaded. The field a is the map's binder
// delegate: f2(7, data) animates the camera to the wrapped update the data holds.
package e7;

import android.os.Parcel;
import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class e {
    final View view;
    public final List<g7.b> markers = new ArrayList<>();
    public final List<PolylineOptions> polylines = new ArrayList<>();
    public LatLng cameraTarget;
    public float cameraZoom;
    public boolean flag;

    public e(View view) {
        this.view = view;
    }

    public g7.b a(MarkerOptions options) {
        g7.b marker = new g7.b(options, markers);
        markers.add(marker);
        return marker;
    }

    /** a under Google Maps' own name. */
    public g7.b addMarker(MarkerOptions options) {
        return a(options);
    }

    public void b(PolylineOptions options) {
        polylines.add(options);
    }

    public void c(CameraUpdate update) {
        f(update);
    }

    public void d() {
        markers.clear();
        polylines.clear();
    }

    public void f(CameraUpdate update) {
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

    public void k(maps.OptionsTargetInterface callback) {
        if (callback != null) {
            view.post(callback::onMapLoaded);
        }
    }

    /** Draws the line (as b) and hands back the line drawn. */
    public com.google.android.gms.maps.model.Polyline addPolyline(PolylineOptions options) {
        b(options);
        return new com.google.android.gms.maps.model.Polyline(options);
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
            o6.b wrapper = o6.d.f2(data.readStrongBinder());
            lastDurationMs = data.readInt();
            data.recycle();
            if (wrapper instanceof o6.d && ((o6.d) wrapper).a instanceof CameraUpdate) {
                c((CameraUpdate) ((o6.d) wrapper).a);
            }
        }
    }
}
