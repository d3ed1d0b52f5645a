// Stands in for Google Play services' ActivityRecognitionResult (com.google.android.gms.location): a parcelable value holder.
package com.google.android.gms.location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes its fields in a bare fixed order, with no field ids or size headers like the public
 * class's safe-parcel format, so its parcels do not match real ones.
 */
public final class ActivityRecognitionResult implements Parcelable {
    public List<DetectedActivity> a;
    public long b;
    public long c;
    public int d;
    public Bundle e_2;

    public ActivityRecognitionResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(a);
        dest.writeLong(b);
        dest.writeLong(c);
        dest.writeInt(d);
        dest.writeBundle(e_2);
    }

    public static final Parcelable.Creator<ActivityRecognitionResult> CREATOR = new Parcelable.Creator<ActivityRecognitionResult>() {
        @Override
        public ActivityRecognitionResult createFromParcel(Parcel in) {
            ActivityRecognitionResult value = new ActivityRecognitionResult();
            value.a = in.createTypedArrayList(DetectedActivity.CREATOR);
            value.b = in.readLong();
            value.c = in.readLong();
            value.d = in.readInt();
            value.e_2 = in.readBundle(ActivityRecognitionResult.class.getClassLoader());
            return value;
        }

        @Override
        public ActivityRecognitionResult[] newArray(int size) {
            return new ActivityRecognitionResult[size];
        }
    };
}
