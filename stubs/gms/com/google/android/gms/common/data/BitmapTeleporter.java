// Stands in for Google Play services' BitmapTeleporter (com.google.android.gms.common.data): a parcelable value holder.
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class BitmapTeleporter implements Parcelable {
    public int a;
    public ParcelFileDescriptor b;
    public int c;

    public BitmapTeleporter(int a, ParcelFileDescriptor b, int c) {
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
        // Holds no bitmap, unlike the library's teleporter, and writes its three fields as they
        // stand, without a safe-parcel header.
        dest.writeInt(a);
        dest.writeParcelable(b, flags);
        dest.writeInt(c);
    }

    public static final Parcelable.Creator<BitmapTeleporter> CREATOR = new Parcelable.Creator<BitmapTeleporter>() {
        @Override
        public BitmapTeleporter createFromParcel(Parcel in) {
            int a = in.readInt();
            ParcelFileDescriptor b = in.readParcelable(ParcelFileDescriptor.class.getClassLoader());
            int c = in.readInt();
            return new BitmapTeleporter(a, b, c);
        }

        @Override
        public BitmapTeleporter[] newArray(int size) {
            return new BitmapTeleporter[size];
        }
    };
}
