// Stands in for Google Maps' StreetViewPanoramaLink (com.google.android.gms.maps.model): a parcelable value holder.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class StreetViewPanoramaLink implements Parcelable {
    public String a;
    public float b;

    public StreetViewPanoramaLink(String a, float b) {
        this.a = a;
        this.b = b;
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
        dest.writeString(a);
        dest.writeFloat(b);
    }

    public static final Parcelable.Creator<StreetViewPanoramaLink> CREATOR = new Parcelable.Creator<StreetViewPanoramaLink>() {
        @Override
        public StreetViewPanoramaLink createFromParcel(Parcel in) {
            String a = in.readString();
            float b = in.readFloat();
            return new StreetViewPanoramaLink(a, b);
        }

        @Override
        public StreetViewPanoramaLink[] newArray(int size) {
            return new StreetViewPanoramaLink[size];
        }
    };
}
