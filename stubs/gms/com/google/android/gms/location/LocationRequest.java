// Stands in for Google Play services' LocationRequest (com.google.android.gms.location), with the
// shrunken names the app calls: g() creates one, j() sets the 5 s interval, k() high accuracy,
// and the fields a priority, b interval, c fastest interval (all in ms).
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationRequest implements Parcelable {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    public int a = 102;
    public long b = 3600000L;
    public long c = 600000L;

    /** A request with the default priority and intervals. */
    public static LocationRequest g() {
        return new LocationRequest();
    }

    /** Asks for an update every 5 s, as the HMS twin of each caller does. */
    public LocationRequest j() {
        b = 5000L;
        return this;
    }

    /** Asks for high accuracy. */
    public LocationRequest k() {
        a = PRIORITY_HIGH_ACCURACY;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeLong(b);
        dest.writeLong(c);
    }

    public static final Parcelable.Creator<LocationRequest> CREATOR = new Parcelable.Creator<LocationRequest>() {
        @Override
        public LocationRequest createFromParcel(Parcel in) {
            LocationRequest request = new LocationRequest();
            request.a = in.readInt();
            request.b = in.readLong();
            request.c = in.readLong();
            return request;
        }

        @Override
        public LocationRequest[] newArray(int size) {
            return new LocationRequest[size];
        }
    };
}
