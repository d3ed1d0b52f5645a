// Stands in for Google Maps' FeatureLayerOptions (com.google.android.gms.maps.model): a parcelable value holder.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FeatureLayerOptions implements Parcelable {
    public String a;
    public String b;

    /**
     * The constructor is public here, while the library builds this class through
     * FeatureLayerOptions.builder().
     */
    public FeatureLayerOptions(String a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
    }

    public static final Parcelable.Creator<FeatureLayerOptions> CREATOR = new Parcelable.Creator<FeatureLayerOptions>() {
        @Override
        public FeatureLayerOptions createFromParcel(Parcel in) {
            String a = in.readString();
            String b = in.readString();
            return new FeatureLayerOptions(a, b);
        }

        @Override
        public FeatureLayerOptions[] newArray(int size) {
            return new FeatureLayerOptions[size];
        }
    };
}
