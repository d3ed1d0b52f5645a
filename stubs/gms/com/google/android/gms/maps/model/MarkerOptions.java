// Stands in for Google Maps' MarkerOptions (com.google.android.gms.maps.model), with the shrunken
// names the app writes: c position, d icon, e/f anchor, g draggable, i flat.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    public LatLng c;
    public Object d;
    public float e = 0.5f;
    public float f = 1.0f;
    public boolean g;
    public boolean i;

    /** Sets the position. */
    public MarkerOptions g(LatLng position) {
        this.c = position;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        return g(position);
    }

    public MarkerOptions icon(Object icon) {
        this.d = icon;
        return this;
    }
}
