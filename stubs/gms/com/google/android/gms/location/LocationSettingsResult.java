// Stands in for Google Play services' LocationSettingsResult (com.google.android.gms.location): a parcelable value holder.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels the status and the states as nested parcelables in order, not in the public class's
 * field-tagged safe-parcel format.
 */
public final class LocationSettingsResult implements Parcelable {
    public com.google.android.gms.common.api.Status a;
    public LocationSettingsStates b;

    public LocationSettingsResult(com.google.android.gms.common.api.Status a, LocationSettingsStates b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(a, flags);
        dest.writeParcelable(b, flags);
    }

    public static final Parcelable.Creator<LocationSettingsResult> CREATOR = new Parcelable.Creator<LocationSettingsResult>() {
        @Override
        public LocationSettingsResult createFromParcel(Parcel in) {
            com.google.android.gms.common.api.Status a = in.readParcelable(com.google.android.gms.common.api.Status.class.getClassLoader());
            LocationSettingsStates b = in.readParcelable(LocationSettingsStates.class.getClassLoader());
            return new LocationSettingsResult(a, b);
        }

        @Override
        public LocationSettingsResult[] newArray(int size) {
            return new LocationSettingsResult[size];
        }
    };
}
