// Stands in for Google Play services' location parcel helper (com.google.android.gms.internal.location,
// under its shrunken name "b"): writes a parcelable behind a presence flag.
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class b {
    private b() {
    }

    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
