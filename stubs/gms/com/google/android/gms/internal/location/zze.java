// Stands in for Google Play services' internal location client identity zze (com.google.android.gms.internal.location): a parcelable value holder.
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class zze implements Parcelable {
    public int a;
    public String b;

    public zze(int a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields bare, unlike Play services' SafeParcelable class, which adds an object
        // header and per-field ids.
        dest.writeInt(a);
        dest.writeString(b);
    }

    public static final Parcelable.Creator<zze> CREATOR = new Parcelable.Creator<zze>() {
        @Override
        public zze createFromParcel(Parcel in) {
            int a = in.readInt();
            String b = in.readString();
            return new zze(a, b);
        }

        @Override
        public zze[] newArray(int size) {
            return new zze[size];
        }
    };
}
