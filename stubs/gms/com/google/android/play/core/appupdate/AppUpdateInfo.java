// Stands in for Play Core's AppUpdateInfo (com.google.android.play.core.appupdate): what the
// stand-in store answers, the update availability (a) and whether the update may be installed (a()).
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    /** Update availability: 1 none, 2 available. */
    public final int a;
    private final boolean allowed;

    public AppUpdateInfo(int availability, boolean allowed) {
        this.a = availability;
        this.allowed = allowed;
    }

    /** Whether the update may be installed. */
    public boolean a() {
        return allowed;
    }
}
