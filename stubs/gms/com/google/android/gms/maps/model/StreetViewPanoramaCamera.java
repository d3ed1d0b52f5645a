// Stands in for Google Maps' StreetViewPanoramaCamera (com.google.android.gms.maps.model): a parcelable value holder.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class StreetViewPanoramaCamera implements Parcelable {
    public float a;
    public float b;
    public float c;

    /**
     * The public constructor checks and normalizes its arguments, but this stub stores all three
     * unchanged.
     */
    public StreetViewPanoramaCamera(float a, float b, float c) {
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
        dest.writeFloat(a);
        dest.writeFloat(b);
        dest.writeFloat(c);
    }

    public static final Parcelable.Creator<StreetViewPanoramaCamera> CREATOR = new Parcelable.Creator<StreetViewPanoramaCamera>() {
        @Override
        public StreetViewPanoramaCamera createFromParcel(Parcel in) {
            float a = in.readFloat();
            float b = in.readFloat();
            float c = in.readFloat();
            return new StreetViewPanoramaCamera(a, b, c);
        }

        @Override
        public StreetViewPanoramaCamera[] newArray(int size) {
            return new StreetViewPanoramaCamera[size];
        }
    };
}
