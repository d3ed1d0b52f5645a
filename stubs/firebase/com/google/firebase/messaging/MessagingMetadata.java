// Stands in for Firebase Cloud Messaging's Metadata: the app's version code, read from the package.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.pm.PackageManager;

public class MessagingMetadata {
    private final Context context;

    public MessagingMetadata(Context context) {
        this.context = context;
    }

    public synchronized String getAppVersionCode() {
        try {
            return Integer.toString(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
