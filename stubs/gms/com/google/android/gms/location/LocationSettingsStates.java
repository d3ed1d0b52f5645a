// Stands in for Google Play services' LocationSettingsStates (com.google.android.gms.location): a parcelable value holder.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Each of the six flags goes into the parcel as a bare int in fixed order, unlike the public
 * class's field-tagged safe-parcel format.
 */
public final class LocationSettingsStates implements Parcelable {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;

    public LocationSettingsStates(boolean a, boolean b, boolean c, boolean d, boolean e, boolean f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a ? 1 : 0);
        dest.writeInt(b ? 1 : 0);
        dest.writeInt(c ? 1 : 0);
        dest.writeInt(d ? 1 : 0);
        dest.writeInt(e ? 1 : 0);
        dest.writeInt(f ? 1 : 0);
    }

    public static final Parcelable.Creator<LocationSettingsStates> CREATOR = new Parcelable.Creator<LocationSettingsStates>() {
        @Override
        public LocationSettingsStates createFromParcel(Parcel in) {
            boolean a = in.readInt() != 0;
            boolean b = in.readInt() != 0;
            boolean c = in.readInt() != 0;
            boolean d = in.readInt() != 0;
            boolean e = in.readInt() != 0;
            boolean f = in.readInt() != 0;
            return new LocationSettingsStates(a, b, c, d, e, f);
        }

        @Override
        public LocationSettingsStates[] newArray(int size) {
            return new LocationSettingsStates[size];
        }
    };
}
