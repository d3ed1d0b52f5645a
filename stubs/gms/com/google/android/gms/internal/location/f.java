// Stands in for Google Play services' location status callback (com.google.android.gms.internal.location,
// under its shrunken name "f"): the binder through which the service reports a registration's result
// to the task completion (b).
package com.google.android.gms.internal.location;

import android.os.Binder;

import tasks.ResultCallback;

public class f extends Binder {
    public final Object a;
    public final ResultCallback b;

    public f(Object a, ResultCallback b) {
        this.a = a;
        this.b = b;
    }
}
