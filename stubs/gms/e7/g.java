// Stands in for Google Maps' MapsInitializer and CameraUpdateFactory (com.google.android.gms.maps,
// shrunken to e7.g): a(...) initialises the maps with a renderer (nothing to load here), c, d and e
// make camera updates.
package e7;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;

public final class g {
    /** The renderer asked for at initialisation, or null before it. */
    public static f renderer;

    private g() {
    }

    public static void a(Context context, f preferred, Object callback) {
        renderer = preferred;
    }

    /** Moves to the point, keeping the zoom. */
    public static CameraUpdate c(LatLng latLng) {
        return new CameraUpdate(latLng, Float.NaN);
    }

    /** Moves to the point at the zoom. */
    public static CameraUpdate d(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }

    /** Zooms, keeping the place. */
    public static CameraUpdate e(float zoom) {
        return new CameraUpdate(null, zoom);
    }
}
