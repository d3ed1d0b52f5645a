// Stands in for Google Play services' location result callback (com.google.android.gms.internal.location,
// under its shrunken name "d"): the binder through which the service reports an update registration's
// result to the task completion (a), for the transport (b).
package com.google.android.gms.internal.location;

import android.os.Binder;

import tasks.ResultCallback;

public class d extends Binder {
    public final ResultCallback a;
    public final LocationListenerTransport b;

    public d(ResultCallback a, LocationListenerTransport b) {
        this.a = a;
        this.b = b;
    }
}
