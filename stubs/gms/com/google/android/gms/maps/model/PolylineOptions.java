// Stands in for Google Maps' PolylineOptions (com.google.android.gms.maps.model), with the
// shrunken names the app writes: a points, b width, c colour, j(points) to add points.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    public final List<LatLng> a = new ArrayList<>();
    public float b = 10f;
    public int c = 0xff000000;

    /** Adds the points. */
    public PolylineOptions j(Iterable<LatLng> points) {
        for (LatLng point : points) {
            a.add(point);
        }
        return this;
    }

    /** j, width and colour under the API's own names. */
    public PolylineOptions addAll(Iterable<LatLng> points) {
        return j(points);
    }

    public PolylineOptions width(float width) {
        b = width;
        return this;
    }

    public PolylineOptions color(int color) {
        c = color;
        return this;
    }
}
