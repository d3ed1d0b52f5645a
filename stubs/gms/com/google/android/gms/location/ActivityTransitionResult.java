// Stands in for Google Play services' ActivityTransitionResult (com.google.android.gms.location): a parcelable value holder.
package com.google.android.gms.location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * Parcels bare ordered fields, not the public class's field-tagged safe-parcel format.
 */
public final class ActivityTransitionResult implements Parcelable {
    public List<ActivityTransitionEvent> a;
    public Bundle b;

    /**
     * Keeps the list unchecked, where the public class rejects null.
     */
    public ActivityTransitionResult(List<ActivityTransitionEvent> a, Bundle b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(a);
        dest.writeBundle(b);
    }

    public static final Parcelable.Creator<ActivityTransitionResult> CREATOR = new Parcelable.Creator<ActivityTransitionResult>() {
        @Override
        public ActivityTransitionResult createFromParcel(Parcel in) {
            List<ActivityTransitionEvent> a = in.createTypedArrayList(ActivityTransitionEvent.CREATOR);
            Bundle b = in.readBundle(ActivityTransitionResult.class.getClassLoader());
            return new ActivityTransitionResult(a, b);
        }

        @Override
        public ActivityTransitionResult[] newArray(int size) {
            return new ActivityTransitionResult[size];
        }
    };
}
