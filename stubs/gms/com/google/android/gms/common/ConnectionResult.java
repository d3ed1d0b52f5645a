// Stands in for Google Play services' ConnectionResult (com.google.android.gms.common): the
// status codes the app compares and the parcelable result the app's creator builds.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionResult implements Parcelable {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SERVICE_DISABLED = 3;
    public static final int SERVICE_INVALID = 9;

    /** The status code. */
    public final int b;
    public final PendingIntent c;
    public final String d;

    public ConnectionResult(int statusCode, PendingIntent resolution, String message) {
        this.b = statusCode;
        this.c = resolution;
        this.d = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the three fields in plain order, without the safe-parcel header and version the
        // library writes, so only this stub's creator reads it back.
        dest.writeInt(b);
        dest.writeParcelable(c, flags);
        dest.writeString(d);
    }

    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel in) {
            return new ConnectionResult(in.readInt(), in.readParcelable(PendingIntent.class.getClassLoader()), in.readString());
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };
}
