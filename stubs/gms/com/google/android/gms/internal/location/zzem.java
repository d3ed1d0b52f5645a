// Stands in for Google Play services' internal geofence removal zzem (com.google.android.gms.internal.location): a parcelable value holder.
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public final class zzem implements Parcelable {
    public List<String> a;
    public PendingIntent b;
    public String c;

    public zzem(List<String> a, PendingIntent b, String c) {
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
        // Writes the three fields bare, unlike Play services' SafeParcelable class, which adds an
        // object header and per-field ids.
        dest.writeList(a);
        dest.writeParcelable(b, flags);
        dest.writeString(c);
    }

    public static final Parcelable.Creator<zzem> CREATOR = new Parcelable.Creator<zzem>() {
        @Override
        public zzem createFromParcel(Parcel in) {
            @SuppressWarnings("unchecked") List<String> a = (List<String>) in.readArrayList(zzem.class.getClassLoader());
            PendingIntent b = in.readParcelable(PendingIntent.class.getClassLoader());
            String c = in.readString();
            return new zzem(a, b, c);
        }

        @Override
        public zzem[] newArray(int size) {
            return new zzem[size];
        }
    };
}
