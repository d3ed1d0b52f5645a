// Stands in for Google Play services' GoogleApi (com.google.android.gms.common.api) for its
// Settings alone: the error mapper and the looper a client is built with.
package com.google.android.gms.common.api;

import android.os.Looper;

public final class GoogleApi {
    private GoogleApi() {
    }

    public static final class Settings {
        public final Object a;
        public final Looper b;

        public Settings(Object mapper, Looper looper) {
            this.a = mapper;
            this.b = looper;
        }
    }
}
