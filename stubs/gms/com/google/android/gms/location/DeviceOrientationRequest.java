// Stands in for Google Play services' DeviceOrientationRequest (com.google.android.gms.location): a parcelable value holder.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes the long and the flag as bare values, not in the public class's field-tagged safe-parcel
 * format.
 */
public final class DeviceOrientationRequest implements Parcelable {
    public long a;
    public boolean b;

    public DeviceOrientationRequest(long a, boolean b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(a);
        dest.writeInt(b ? 1 : 0);
    }

    public static final Parcelable.Creator<DeviceOrientationRequest> CREATOR = new Parcelable.Creator<DeviceOrientationRequest>() {
        @Override
        public DeviceOrientationRequest createFromParcel(Parcel in) {
            long a = in.readLong();
            boolean b = in.readInt() != 0;
            return new DeviceOrientationRequest(a, b);
        }

        @Override
        public DeviceOrientationRequest[] newArray(int size) {
            return new DeviceOrientationRequest[size];
        }
    };
}
