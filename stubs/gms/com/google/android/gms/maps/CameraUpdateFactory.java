// Stands in for Google Maps' CameraUpdateFactory (com.google.android.gms.maps): newLatLng,
// newLatLngZoom and zoomTo make camera updates. The field c is the factory's binder delegate (made
// at load): c2(7, data) reads a camera position and answers a wrapped camera update (ObjectWrapper).
package com.google.android.gms.maps;

import android.os.Parcel;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Moves to the point, keeping the zoom. */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, Float.NaN);
    }

    /** Moves to the point at the zoom. */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }

    /** Zooms, keeping the place. */
    public static CameraUpdate zoomTo(float zoom) {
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
            CameraPosition position = (CameraPosition) com.google.android.gms.internal.maps.Codecs.createParcelable(data, CameraPosition.CREATOR);
            CameraUpdate update = position == null ? null : new CameraUpdate(position.target, position.zoom);
            Parcel reply = Parcel.obtain();
            reply.writeStrongBinder(update == null ? null : new ObjectWrapper(update));
            reply.setDataPosition(0);
            return reply;
        }
    }
}
