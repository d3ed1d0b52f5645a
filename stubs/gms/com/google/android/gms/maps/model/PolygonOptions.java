// Stands in for Google Maps' PolygonOptions (com.google.android.gms.maps.model): a parcelable value holder.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions implements Parcelable {
    public List<LatLng> a;
    public List<List<LatLng>> b;
    public float c;
    public int d;
    public int e;
    public float f;
    public boolean g;
    public boolean h;
    public boolean i;
    public int j;
    public List<PatternItem> k;

    /**
     * The public class is built with a no-argument constructor and chained setters, but this stub
     * has only this all-field constructor. Its writeToParcel also leaves out the SafeParcelable
     * field headers that the public class writes.
     */
    public PolygonOptions(List<LatLng> a, List<List<LatLng>> b, float c, int d, int e, float f, boolean g, boolean h, boolean i, int j, List<PatternItem> k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(a);
        dest.writeList(b);
        dest.writeFloat(c);
        dest.writeInt(d);
        dest.writeInt(e);
        dest.writeFloat(f);
        dest.writeInt(g ? 1 : 0);
        dest.writeInt(h ? 1 : 0);
        dest.writeInt(i ? 1 : 0);
        dest.writeInt(j);
        dest.writeTypedList(k);
    }

    public static final Parcelable.Creator<PolygonOptions> CREATOR = new Parcelable.Creator<PolygonOptions>() {
        @Override
        public PolygonOptions createFromParcel(Parcel in) {
            List<LatLng> a = in.createTypedArrayList(LatLng.CREATOR);
            @SuppressWarnings("unchecked") List<List<LatLng>> b = (List<List<LatLng>>) in.readArrayList(PolygonOptions.class.getClassLoader());
            float c = in.readFloat();
            int d = in.readInt();
            int e = in.readInt();
            float f = in.readFloat();
            boolean g = in.readInt() != 0;
            boolean h = in.readInt() != 0;
            boolean i = in.readInt() != 0;
            int j = in.readInt();
            List<PatternItem> k = in.createTypedArrayList(PatternItem.CREATOR);
            return new PolygonOptions(a, b, c, d, e, f, g, h, i, j, k);
        }

        @Override
        public PolygonOptions[] newArray(int size) {
            return new PolygonOptions[size];
        }
    };
}
