// Stands in for Google Play services' internal location update request zzeg (com.google.android.gms.internal.location): a parcelable value holder.
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public final class zzeg implements Parcelable {
    public com.google.android.gms.location.LocationRequest a;
    public List<com.google.android.gms.common.internal.ClientIdentity> b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;
    public long g;

    public zzeg(com.google.android.gms.location.LocationRequest a, List<com.google.android.gms.common.internal.ClientIdentity> b, boolean c, boolean d, boolean e, boolean f, long g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields bare, with the ClientIdentity list through writeTypedList, unlike Play
        // services' SafeParcelable class, which adds an object header and tags each field with an
        // id and size.
        dest.writeParcelable(a, flags);
        dest.writeTypedList(b);
        dest.writeInt(c ? 1 : 0);
        dest.writeInt(d ? 1 : 0);
        dest.writeInt(e ? 1 : 0);
        dest.writeInt(f ? 1 : 0);
        dest.writeLong(g);
    }

    public static final Parcelable.Creator<zzeg> CREATOR = new Parcelable.Creator<zzeg>() {
        @Override
        public zzeg createFromParcel(Parcel in) {
            com.google.android.gms.location.LocationRequest a = in.readParcelable(com.google.android.gms.location.LocationRequest.class.getClassLoader());
            List<com.google.android.gms.common.internal.ClientIdentity> b = in.createTypedArrayList(com.google.android.gms.common.internal.ClientIdentity.CREATOR);
            boolean c = in.readInt() != 0;
            boolean d = in.readInt() != 0;
            boolean e = in.readInt() != 0;
            boolean f = in.readInt() != 0;
            long g = in.readLong();
            return new zzeg(a, b, c, d, e, f, g);
        }

        @Override
        public zzeg[] newArray(int size) {
            return new zzeg[size];
        }
    };
}
