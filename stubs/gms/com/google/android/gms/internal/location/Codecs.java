// Stands in for Google Play services' location parcel codecs
// (com.google.android.gms.internal.location): writes a parcelable behind a presence flag.
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class Codecs {
    private Codecs() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
