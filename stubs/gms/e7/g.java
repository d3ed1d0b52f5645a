// Stands in for Google Maps' MapsInitializer and CameraUpdateFactory (com.google.android.gms.maps,
// shrunken to e7.g): a(...) initialises the maps with a renderer (nothing to load here), c, d and e
// make camera updates. The field c is the camera update factory's binder delegate (made at load):
// c2(7, data) reads a camera position and answers a wrapped camera update (o6.d).
package e7;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.CameraPosition;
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

    /** The camera update factory's binder delegate. */
    public static final FactoryDelegate c = new FactoryDelegate();

    /** The binder delegate of the camera update factory. */
    public static final class FactoryDelegate {
        /** A parcel to write a call's arguments in. */
        public Parcel e2() {
            return Parcel.obtain();
        }

        /** Runs call code (7: a camera position) and answers a reply holding the update's binder. */
        public Parcel c2(int code, Parcel data) {
            if (code != 7) {
                throw new UnsupportedOperationException("camera update call " + code);
            }
            data.setDataPosition(0);
            CameraPosition position = (CameraPosition) com.google.android.gms.internal.maps.s_2.a(data, CameraPosition.CREATOR);
            CameraUpdate update = position == null ? null : new CameraUpdate(position.target, position.zoom);
            Parcel reply = Parcel.obtain();
            reply.writeStrongBinder(update == null ? null : new o6.d(update));
            reply.setDataPosition(0);
            return reply;
        }
    }
}
