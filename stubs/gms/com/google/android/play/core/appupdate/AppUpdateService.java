// Stands in for Play Core's app-update service (com.google.android.play.core.appupdate): the
// context and the client it was made with.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateService {
    public final Context a;
    public final AppUpdateServiceClient b;

    public AppUpdateService(Context context, AppUpdateServiceClient client) {
        this.a = context;
        this.b = client;
    }
}
