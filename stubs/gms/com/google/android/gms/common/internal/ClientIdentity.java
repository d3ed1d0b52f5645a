// Stands in for Google Play services' ClientIdentity (com.google.android.gms.common.internal): a parcelable value holder.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes its two fields bare and in order, unlike Play services' SafeParcelable format with its
 * header and field ids.
 */
public final class ClientIdentity implements Parcelable {
    public int a;
    public String b;

    public ClientIdentity(int a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeString(b);
    }

    public static final Parcelable.Creator<ClientIdentity> CREATOR = new Parcelable.Creator<ClientIdentity>() {
        @Override
        public ClientIdentity createFromParcel(Parcel in) {
            int a = in.readInt();
            String b = in.readString();
            return new ClientIdentity(a, b);
        }

        @Override
        public ClientIdentity[] newArray(int size) {
            return new ClientIdentity[size];
        }
    };
}
