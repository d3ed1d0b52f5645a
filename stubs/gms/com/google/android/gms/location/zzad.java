// Stands in for Google Play services' internal location zzad (com.google.android.gms.location): a parcelable value holder.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzad implements Parcelable {
    public boolean a;
    public com.google.android.gms.internal.location.zze b;

    public zzad(boolean a, com.google.android.gms.internal.location.zze b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a ? 1 : 0);
        dest.writeParcelable(b, flags);
    }

    public static final Parcelable.Creator<zzad> CREATOR = new Parcelable.Creator<zzad>() {
        @Override
        public zzad createFromParcel(Parcel in) {
            boolean a = in.readInt() != 0;
            com.google.android.gms.internal.location.zze b = in.readParcelable(com.google.android.gms.internal.location.zze.class.getClassLoader());
            return new zzad(a, b);
        }

        @Override
        public zzad[] newArray(int size) {
            return new zzad[size];
        }
    };
}
