// Stands in for Google Play services' internal location update registration zzei (com.google.android.gms.internal.location): a parcelable value holder.
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzei implements Parcelable {
    public int a;
    public zzeg b;
    public IBinder c;
    public IBinder d;
    public PendingIntent e;
    public IBinder f;
    public String g;

    public zzei(int a, zzeg b, IBinder c, IBinder d, PendingIntent e, IBinder f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the seven fields bare and nests zzeg through writeParcelable, unlike Play
        // services' SafeParcelable class, which adds an object header and tags each field with an
        // id and size.
        dest.writeInt(a);
        dest.writeParcelable(b, flags);
        dest.writeStrongBinder(c);
        dest.writeStrongBinder(d);
        dest.writeParcelable(e, flags);
        dest.writeStrongBinder(f);
        dest.writeString(g);
    }

    public static final Parcelable.Creator<zzei> CREATOR = new Parcelable.Creator<zzei>() {
        @Override
        public zzei createFromParcel(Parcel in) {
            int a = in.readInt();
            zzeg b = in.readParcelable(zzeg.class.getClassLoader());
            IBinder c = in.readStrongBinder();
            IBinder d = in.readStrongBinder();
            PendingIntent e = in.readParcelable(PendingIntent.class.getClassLoader());
            IBinder f = in.readStrongBinder();
            String g = in.readString();
            return new zzei(a, b, c, d, e, f, g);
        }

        @Override
        public zzei[] newArray(int size) {
            return new zzei[size];
        }
    };
}
