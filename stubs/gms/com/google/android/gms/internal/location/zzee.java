// Stands in for Google Play services' internal location listener registration zzee (com.google.android.gms.internal.location): a parcelable value holder.
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzee implements Parcelable {
    public int a;
    public IBinder b;
    public IBinder c;
    public PendingIntent d;
    public String e;

    public zzee(int a, IBinder b, IBinder c, PendingIntent d, String e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the five fields bare, unlike Play services' SafeParcelable class, which adds an
        // object header and tags each field with an id.
        dest.writeInt(a);
        dest.writeStrongBinder(b);
        dest.writeStrongBinder(c);
        dest.writeParcelable(d, flags);
        dest.writeString(e);
    }

    public static final Parcelable.Creator<zzee> CREATOR = new Parcelable.Creator<zzee>() {
        @Override
        public zzee createFromParcel(Parcel in) {
            int a = in.readInt();
            IBinder b = in.readStrongBinder();
            IBinder c = in.readStrongBinder();
            PendingIntent d = in.readParcelable(PendingIntent.class.getClassLoader());
            String e = in.readString();
            return new zzee(a, b, c, d, e);
        }

        @Override
        public zzee[] newArray(int size) {
            return new zzee[size];
        }
    };
}
