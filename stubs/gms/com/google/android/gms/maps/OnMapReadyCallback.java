// Stands in for Google Maps' OnMapReadyCallback (com.google.android.gms.maps): onMapReady(map) is
// told the map once it is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
