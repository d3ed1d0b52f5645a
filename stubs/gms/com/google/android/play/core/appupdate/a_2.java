// Stands in for Play Core's AppUpdateInfo (com.google.android.play.core.appupdate, under its
// shrunken name "a_2"): the stand-in store never has an update, so availability is 1 (none) and no
// update type is allowed.
package com.google.android.play.core.appupdate;

public class a_2 {
    /** Update availability: 1 none, 2 available. */
    public final int a;
    private final boolean allowed;

    public a_2(int availability, boolean allowed) {
        this.a = availability;
        this.allowed = allowed;
    }

    /** Whether the update may be installed. */
    public boolean a() {
        return allowed;
    }
}
