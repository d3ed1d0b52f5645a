// Stands in for Google Maps' PatternItem (com.google.android.gms.maps.model): a parcelable value holder.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PatternItem implements Parcelable {
    public int a;
    public float b;

    public PatternItem(int a, float b) {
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
        dest.writeInt(a);
        dest.writeFloat(b);
    }

    public static final Parcelable.Creator<PatternItem> CREATOR = new Parcelable.Creator<PatternItem>() {
        @Override
        public PatternItem createFromParcel(Parcel in) {
            int a = in.readInt();
            float b = in.readFloat();
            return new PatternItem(a, b);
        }

        @Override
        public PatternItem[] newArray(int size) {
            return new PatternItem[size];
        }
    };
}
