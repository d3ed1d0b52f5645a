// Stands in for Google Maps' CameraUpdate (com.google.android.gms.maps): where the camera goes; a
// null target keeps the camera's place and a NaN zoom keeps its zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    public final LatLng target;
    public final float zoom;

    public CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
