// Stands in for Google Maps' PointOfInterest (com.google.android.gms.maps.model): a parcelable value holder.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PointOfInterest implements Parcelable {
    public LatLng a;
    public String b;
    public String c;

    public PointOfInterest(LatLng a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields go bare in order here, not in the public class's SafeParcelable layout with field
     * headers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(a, flags);
        dest.writeString(b);
        dest.writeString(c);
    }

    public static final Parcelable.Creator<PointOfInterest> CREATOR = new Parcelable.Creator<PointOfInterest>() {
        @Override
        public PointOfInterest createFromParcel(Parcel in) {
            LatLng a = in.readParcelable(LatLng.class.getClassLoader());
            String b = in.readString();
            String c = in.readString();
            return new PointOfInterest(a, b, c);
        }

        @Override
        public PointOfInterest[] newArray(int size) {
            return new PointOfInterest[size];
        }
    };
}
