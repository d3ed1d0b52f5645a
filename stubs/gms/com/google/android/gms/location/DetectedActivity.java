// Stands in for Google Play services' DetectedActivity (com.google.android.gms.location): a parcelable value holder.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels two bare ints in order, unlike the field-tagged safe-parcel format of the public class.
 */
public final class DetectedActivity implements Parcelable {
    public int a;
    public int b;

    public DetectedActivity(int a, int b) {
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
        dest.writeInt(b);
    }

    public static final Parcelable.Creator<DetectedActivity> CREATOR = new Parcelable.Creator<DetectedActivity>() {
        @Override
        public DetectedActivity createFromParcel(Parcel in) {
            int a = in.readInt();
            int b = in.readInt();
            return new DetectedActivity(a, b);
        }

        @Override
        public DetectedActivity[] newArray(int size) {
            return new DetectedActivity[size];
        }
    };
}
