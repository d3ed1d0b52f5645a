// Stands in for Google Maps' StreetViewPanoramaOptions (com.google.android.gms.maps): a parcelable value holder.
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

public final class StreetViewPanoramaOptions implements Parcelable {
    public com.google.android.gms.maps.model.StreetViewPanoramaCamera a;
    public String b;
    public com.google.android.gms.maps.model.LatLng c;
    public Integer d;
    public boolean e;
    public boolean f;
    public boolean g;
    public boolean h;
    public boolean i;
    public com.google.android.gms.maps.model.StreetViewSource j;

    public StreetViewPanoramaOptions() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The public class writes a SafeParcelable layout, with a header and an id and length before
     * each field. Here the fields go bare in a fixed order, so neither can read the other's
     * parcels.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(a, flags);
        dest.writeString(b);
        dest.writeParcelable(c, flags);
        dest.writeValue(d);
        dest.writeInt(e ? 1 : 0);
        dest.writeInt(f ? 1 : 0);
        dest.writeInt(g ? 1 : 0);
        dest.writeInt(h ? 1 : 0);
        dest.writeInt(i ? 1 : 0);
        dest.writeParcelable(j, flags);
    }

    public static final Parcelable.Creator<StreetViewPanoramaOptions> CREATOR = new Parcelable.Creator<StreetViewPanoramaOptions>() {
        @Override
        public StreetViewPanoramaOptions createFromParcel(Parcel in) {
            StreetViewPanoramaOptions value = new StreetViewPanoramaOptions();
            value.a = in.readParcelable(com.google.android.gms.maps.model.StreetViewPanoramaCamera.class.getClassLoader());
            value.b = in.readString();
            value.c = in.readParcelable(com.google.android.gms.maps.model.LatLng.class.getClassLoader());
            value.d = (Integer) in.readValue(Integer.class.getClassLoader());
            value.e = in.readInt() != 0;
            value.f = in.readInt() != 0;
            value.g = in.readInt() != 0;
            value.h = in.readInt() != 0;
            value.i = in.readInt() != 0;
            value.j = in.readParcelable(com.google.android.gms.maps.model.StreetViewSource.class.getClassLoader());
            return value;
        }

        @Override
        public StreetViewPanoramaOptions[] newArray(int size) {
            return new StreetViewPanoramaOptions[size];
        }
    };
}
