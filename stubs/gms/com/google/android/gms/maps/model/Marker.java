// Stands in for Google Maps' Marker (com.google.android.gms.maps.model): a marker on the plain map
// (GoogleMap); remove removes it, setPosition moves it, setRotation turns it.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> owner;
    public final Object icon;
    public LatLng position;
    public float rotation;

    public Marker(MarkerOptions options, List<Marker> owner) {
        this.owner = owner;
        this.position = options.c;
        this.icon = options.d;
    }

    public void remove() {
        owner.remove(this);
    }

    public void setPosition(LatLng latLng) {
        position = latLng;
    }

    public void setRotation(float degrees) {
        rotation = degrees;
    }
}
