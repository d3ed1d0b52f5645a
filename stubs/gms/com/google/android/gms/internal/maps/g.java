// Stands in for Google Maps' binder proxy (com.google.android.gms.internal.maps, under its shrunken
// name "g"): an interface proxy over a remote binder and its descriptor.
package com.google.android.gms.internal.maps;

import android.os.IBinder;

public class g implements ITileProviderDelegate {
    public final IBinder a;
    public final String b;
    public final int c;

    public g(IBinder remote, String descriptor, int kind) {
        this.a = remote;
        this.b = descriptor;
        this.c = kind;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }
}
