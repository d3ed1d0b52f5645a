// Stands in for Google Play services' ActivityTransitionEvent (com.google.android.gms.location): a parcelable value holder.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels three bare values in fixed order, without the field ids and size headers of the public
 * class's safe-parcel format.
 */
public final class ActivityTransitionEvent implements Parcelable {
    public int a;
    public int b;
    public long c;

    public ActivityTransitionEvent(int a, int b, long c) {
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
        dest.writeInt(a);
        dest.writeInt(b);
        dest.writeLong(c);
    }

    public static final Parcelable.Creator<ActivityTransitionEvent> CREATOR = new Parcelable.Creator<ActivityTransitionEvent>() {
        @Override
        public ActivityTransitionEvent createFromParcel(Parcel in) {
            int a = in.readInt();
            int b = in.readInt();
            long c = in.readLong();
            return new ActivityTransitionEvent(a, b, c);
        }

        @Override
        public ActivityTransitionEvent[] newArray(int size) {
            return new ActivityTransitionEvent[size];
        }
    };
}
