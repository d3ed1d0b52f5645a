// Stands in for Google Play services' GoogleApi.Settings (com.google.android.gms.common.api, under
// the shrunken name "e"): the error mapper and the looper a client is built with.
package com.google.android.gms.common.api;

import android.os.Looper;

public final class e {
    public final Object a;
    public final Looper b;

    public e(Object mapper, Looper looper) {
        this.a = mapper;
        this.b = looper;
    }
}
