// Stands in for Google Play services' sign-in response zav (com.google.android.gms.common.internal): a parcelable value holder.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class zav implements Parcelable {
    public int a;
    public IBinder b;
    public com.google.android.gms.common.ConnectionResult c;
    public boolean d;
    public boolean e;

    public zav(int a, IBinder b, com.google.android.gms.common.ConnectionResult c, boolean d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the five fields bare, unlike Play services' SafeParcelable class, which adds an
        // object header and tags each field with an id and size.
        dest.writeInt(a);
        dest.writeStrongBinder(b);
        dest.writeParcelable(c, flags);
        dest.writeInt(d ? 1 : 0);
        dest.writeInt(e ? 1 : 0);
    }

    public static final Parcelable.Creator<zav> CREATOR = new Parcelable.Creator<zav>() {
        @Override
        public zav createFromParcel(Parcel in) {
            int a = in.readInt();
            IBinder b = in.readStrongBinder();
            com.google.android.gms.common.ConnectionResult c = in.readParcelable(com.google.android.gms.common.ConnectionResult.class.getClassLoader());
            boolean d = in.readInt() != 0;
            boolean e = in.readInt() != 0;
            return new zav(a, b, c, d, e);
        }

        @Override
        public zav[] newArray(int size) {
            return new zav[size];
        }
    };
}
