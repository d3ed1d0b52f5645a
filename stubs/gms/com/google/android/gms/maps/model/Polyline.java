// Stands in for Google Maps' Polyline (com.google.android.gms.maps.model): a line drawn on the map,
// holding the options it was drawn with.
package com.google.android.gms.maps.model;

public final class Polyline {
    public final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }
}
