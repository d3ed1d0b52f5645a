// Stands in for Google Play services' LocationSettingsRequest (com.google.android.gms.location):
// the requests whose settings are checked, parcelable.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcels untagged fields, unlike the public class's safe-parcel format.
 */
public final class LocationSettingsRequest implements Parcelable {
    public final List<LocationRequest> a;
    public final boolean b;
    public final boolean c;

    public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle) {
        this.a = requests;
        this.b = alwaysShow;
        this.c = needBle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(a);
        dest.writeInt(b ? 1 : 0);
        dest.writeInt(c ? 1 : 0);
    }

    public static final Parcelable.Creator<LocationSettingsRequest> CREATOR = new Parcelable.Creator<LocationSettingsRequest>() {
        @Override
        public LocationSettingsRequest createFromParcel(Parcel in) {
            return new LocationSettingsRequest(in.createTypedArrayList(LocationRequest.CREATOR), in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public LocationSettingsRequest[] newArray(int size) {
            return new LocationSettingsRequest[size];
        }
    };

    public static final class Builder {
        private final ArrayList<LocationRequest> requests = new ArrayList<>();

        public Builder addLocationRequest(LocationRequest request) {
            requests.add(request);
            return this;
        }

        /**
         * Both flags are always false here, because this Builder lacks the public one's
         * setAlwaysShow and setNeedBle.
         */
        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(requests, false, false);
        }
    }
}
