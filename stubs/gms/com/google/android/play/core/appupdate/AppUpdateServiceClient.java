// Stands in for Play Core's app-update service client (com.google.android.play.core.appupdate):
// there is no store to reach.
package com.google.android.play.core.appupdate;

public class AppUpdateServiceClient {
}
