// Stands in for Google Play services' internal location status result zzl (com.google.android.gms.internal.location): a parcelable value holder.
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzl implements Parcelable {
    public com.google.android.gms.common.api.Status a;

    public zzl(com.google.android.gms.common.api.Status a) {
        this.a = a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(a, flags);
    }

    public static final Parcelable.Creator<zzl> CREATOR = new Parcelable.Creator<zzl>() {
        @Override
        public zzl createFromParcel(Parcel in) {
            com.google.android.gms.common.api.Status a = in.readParcelable(com.google.android.gms.common.api.Status.class.getClassLoader());
            return new zzl(a);
        }

        @Override
        public zzl[] newArray(int size) {
            return new zzl[size];
        }
    };
}
