// Stands in for Play Core's AppUpdateManagerFactory (com.google.android.play.core.appupdate): the
// app's update manager over the stand-in store.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        Context app = context.getApplicationContext();
        return new AppUpdateManagerImpl(new AppUpdateService(app, new AppUpdateServiceClient()), app);
    }
}
