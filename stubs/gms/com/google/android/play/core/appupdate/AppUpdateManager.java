// Stands in for Play Core's AppUpdateManager (com.google.android.play.core.appupdate):
// getAppUpdateInfo() asks the store whether a newer version of the app is out.
package com.google.android.play.core.appupdate;

public interface AppUpdateManager {
    com.google.android.gms.tasks.Task<AppUpdateInfo> getAppUpdateInfo();
}
