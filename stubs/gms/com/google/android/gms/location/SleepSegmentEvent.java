// Stands in for Google Play services' SleepSegmentEvent (com.google.android.gms.location): a parcelable value holder.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels five bare values in fixed order, not in the public class's field-tagged safe-parcel
 * format.
 */
public final class SleepSegmentEvent implements Parcelable {
    public int e;
    public long a;
    public long b;
    public int c;
    public int d;

    public SleepSegmentEvent(int e, long a, long b, int c, int d) {
        this.e = e;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(e);
        dest.writeLong(a);
        dest.writeLong(b);
        dest.writeInt(c);
        dest.writeInt(d);
    }

    public static final Parcelable.Creator<SleepSegmentEvent> CREATOR = new Parcelable.Creator<SleepSegmentEvent>() {
        @Override
        public SleepSegmentEvent createFromParcel(Parcel in) {
            int e = in.readInt();
            long a = in.readLong();
            long b = in.readLong();
            int c = in.readInt();
            int d = in.readInt();
            return new SleepSegmentEvent(e, a, b, c, d);
        }

        @Override
        public SleepSegmentEvent[] newArray(int size) {
            return new SleepSegmentEvent[size];
        }
    };
}
