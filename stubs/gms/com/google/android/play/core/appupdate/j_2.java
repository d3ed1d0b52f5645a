// Stands in for Play Core's app-update service client (com.google.android.play.core.appupdate,
// under its shrunken name "j_2"): there is no store to reach.
package com.google.android.play.core.appupdate;

public class j_2 {
}
