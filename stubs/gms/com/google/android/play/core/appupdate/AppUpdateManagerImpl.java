// Stands in for Play Core's AppUpdateManager implementation (com.google.android.play.core.appupdate):
// built over the service and the context. The stand-in store holds the
// version code a run publishes (availableVersionCode, 0 none): a newer one than the installed app is
// an update available (2) that may be installed, else none (1).
package com.google.android.play.core.appupdate;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUpdateManagerImpl implements AppUpdateManager {
    /** The app's version code in the stand-in store; 0 while none is published. */
    public static volatile long availableVersionCode = 0;

    public final AppUpdateService a;
    public final Context b;

    public AppUpdateManagerImpl(AppUpdateService service, Context context) {
        this.a = service;
        this.b = context;
    }

    @Override
    public com.google.android.gms.tasks.Task<AppUpdateInfo> getAppUpdateInfo() {
        long installed;
        try {
            installed = b.getPackageManager().getPackageInfo(b.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return new com.google.android.gms.tasks.Task<>(null, e);
        }
        boolean newer = availableVersionCode > installed;
        return new com.google.android.gms.tasks.Task<>(new AppUpdateInfo(newer ? 2 : 1, newer), null);
    }
}
