// Stands in for Huawei's HMS Map Kit HuaweiMap (com.huawei.hms.maps): a plain map that keeps the
// markers and polylines put on it, its camera and its my-location flag, and draws nothing.
package com.huawei.hms.maps;

import android.graphics.Bitmap;

import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.Polyline;
import com.huawei.hms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class HuaweiMap {
    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    final MapView view;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private LatLng cameraTarget;
    private float cameraZoom;
    private boolean myLocationEnabled;

    HuaweiMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            cameraTarget = update.target;
        }
        cameraZoom = update.zoom;
    }

    public void animateCamera(CameraUpdate update) {
        // This jumps at once, unlike Map Kit, which animates the camera to the target over time.
        moveCamera(update);
    }

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) {
            // The callback is posted once to the view's queue, without waiting for map tiles to
            // render as Map Kit does.
            view.post(callback::onMapLoaded);
        }
    }

    /** Hands the callback a picture of the map's view. */
    public void snapshot(SnapshotReadyCallback callback) {
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The picture holds only the plain grey view, since nothing is drawn for markers or lines,
        // unlike Map Kit, which captures the rendered map.
        view.draw(new android.graphics.Canvas(bitmap));
        callback.onSnapshotReady(bitmap);
    }

    /** The markers now on the map. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** The polylines now on the map. */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public float getCameraZoom() {
        return cameraZoom;
    }
}
