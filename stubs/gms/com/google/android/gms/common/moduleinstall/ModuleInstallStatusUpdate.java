// Stands in for Google Play services' ModuleInstallStatusUpdate (com.google.android.gms.common.moduleinstall): a parcelable value holder.
package com.google.android.gms.common.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

public final class ModuleInstallStatusUpdate implements Parcelable {
    public int a;
    public int b;
    public Long c;
    public Long d;
    public int e;

    public ModuleInstallStatusUpdate(int a, int b, Long c, Long d, int e) {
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
        dest.writeInt(a);
        dest.writeInt(b);
        // Writes the fields bare, with the Longs as tagged writeValue entries, unlike Play
        // services' SafeParcelable class, which adds an object header and per-field ids.
        dest.writeValue(c);
        dest.writeValue(d);
        dest.writeInt(e);
    }

    public static final Parcelable.Creator<ModuleInstallStatusUpdate> CREATOR = new Parcelable.Creator<ModuleInstallStatusUpdate>() {
        @Override
        public ModuleInstallStatusUpdate createFromParcel(Parcel in) {
            int a = in.readInt();
            int b = in.readInt();
            Long c = (Long) in.readValue(Long.class.getClassLoader());
            Long d = (Long) in.readValue(Long.class.getClassLoader());
            int e = in.readInt();
            return new ModuleInstallStatusUpdate(a, b, c, d, e);
        }

        @Override
        public ModuleInstallStatusUpdate[] newArray(int size) {
            return new ModuleInstallStatusUpdate[size];
        }
    };
}
