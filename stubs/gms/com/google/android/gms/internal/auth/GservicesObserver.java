// Stands in for Google Play services' Gservices observer (com.google.android.gms.internal.auth): any
// change to the provider marks the caches in GservicesCache stale.
package com.google.android.gms.internal.auth;

import android.database.ContentObserver;
import android.os.Handler;

public final class GservicesObserver extends ContentObserver {
    public final int a;

    public GservicesObserver(int kind, Handler handler) {
        super(handler);
        this.a = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        GservicesCache.invalidateCache.set(true);
    }
}
