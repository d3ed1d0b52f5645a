// Stands in for Play Core's AppUpdateManager (com.google.android.play.core.appupdate, under its
// shrunken name "d").
package com.google.android.play.core.appupdate;

public interface d {
}
