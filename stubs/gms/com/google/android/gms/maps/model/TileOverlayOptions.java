// Stands in for Google Maps' TileOverlayOptions (com.google.android.gms.maps.model): a parcelable value holder.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TileOverlayOptions implements Parcelable {
    public com.google.android.gms.internal.maps.ITileProviderDelegate a;
    public boolean b;
    public float c;
    public boolean d;
    public float e;

    public TileOverlayOptions() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The public class writes a SafeParcelable layout with field headers. Here the binder and
     * values go bare in order, so neither can read the other's parcels.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(a == null ? null : a.asBinder());
        dest.writeInt(b ? 1 : 0);
        dest.writeFloat(c);
        dest.writeInt(d ? 1 : 0);
        dest.writeFloat(e);
    }

    public static final Parcelable.Creator<TileOverlayOptions> CREATOR = new Parcelable.Creator<TileOverlayOptions>() {
        @Override
        public TileOverlayOptions createFromParcel(Parcel in) {
            TileOverlayOptions value = new TileOverlayOptions();
            android.os.IBinder binder = in.readStrongBinder();
            value.a = binder == null ? null : new com.google.android.gms.internal.maps.g(binder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate", 5);
            value.b = in.readInt() != 0;
            value.c = in.readFloat();
            value.d = in.readInt() != 0;
            value.e = in.readFloat();
            return value;
        }

        @Override
        public TileOverlayOptions[] newArray(int size) {
            return new TileOverlayOptions[size];
        }
    };
}
