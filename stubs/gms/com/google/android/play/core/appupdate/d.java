// Stands in for Play Core's AppUpdateManager (com.google.android.play.core.appupdate, under its
// shrunken name "d"): getAppUpdateInfo() asks the store whether a newer version of the app is out.
package com.google.android.play.core.appupdate;

public interface d {
    com.google.android.gms.tasks.Task<a_2> getAppUpdateInfo();
}
