// Stands in for Google Play services' Gservices observer (com.google.android.gms.internal.auth,
// under its shrunken name "f"): any change to the provider marks the caches in g stale.
package com.google.android.gms.internal.auth;

import android.database.ContentObserver;
import android.os.Handler;

public final class f extends ContentObserver {
    public final int a;

    public f(int kind, Handler handler) {
        super(handler);
        this.a = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        g.d.set(true);
    }
}
