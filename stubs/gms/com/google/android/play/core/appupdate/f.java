// Stands in for Play Core's AppUpdateManager implementation (com.google.android.play.core.appupdate,
// under its shrunken name "f"): built over the service and the context; it finds no update.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class f implements d {
    public final i a;
    public final Context b;

    public f(i service, Context context) {
        this.a = service;
        this.b = context;
    }
}
