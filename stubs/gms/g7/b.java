// Stands in for Google Maps' Marker (com.google.android.gms.maps.model, shrunken to g7.b): a marker
// on the plain map (e7.e); c removes it, d moves it, e turns it (also as setPosition, setRotation).
package g7;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

public final class b {
    private final List<b> owner;
    public final Object icon;
    public LatLng position;
    public float rotation;

    public b(MarkerOptions options, List<b> owner) {
        this.owner = owner;
        this.position = options.c;
        this.icon = options.d;
    }

    public void c() {
        owner.remove(this);
    }

    public void d(LatLng latLng) {
        position = latLng;
    }

    public void e(float degrees) {
        rotation = degrees;
    }

    /** d under Google Maps' own name. */
    public void setPosition(LatLng latLng) {
        d(latLng);
    }

    /** e under Google Maps' own name. */
    public void setRotation(float degrees) {
        e(degrees);
    }
}
