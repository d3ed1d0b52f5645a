// Stands in for Google Play services' FavaDiagnosticsEntity (com.google.android.gms.common.server): a parcelable value holder.
package com.google.android.gms.common.server;

import android.os.Parcel;
import android.os.Parcelable;

public final class FavaDiagnosticsEntity implements Parcelable {
    public int a;
    public String b;
    public int c;

    public FavaDiagnosticsEntity(int a, String b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the three fields bare, unlike Play services' SafeParcelable class, which adds an
        // object header and per-field ids.
        dest.writeInt(a);
        dest.writeString(b);
        dest.writeInt(c);
    }

    public static final Parcelable.Creator<FavaDiagnosticsEntity> CREATOR = new Parcelable.Creator<FavaDiagnosticsEntity>() {
        @Override
        public FavaDiagnosticsEntity createFromParcel(Parcel in) {
            int a = in.readInt();
            String b = in.readString();
            int c = in.readInt();
            return new FavaDiagnosticsEntity(a, b, c);
        }

        @Override
        public FavaDiagnosticsEntity[] newArray(int size) {
            return new FavaDiagnosticsEntity[size];
        }
    };
}
