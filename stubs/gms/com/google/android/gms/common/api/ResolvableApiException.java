// Stands in for Google Play services' ResolvableApiException (com.google.android.gms.common.api):
// a failure the user can resolve through the PendingIntent it carries.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class ResolvableApiException extends ApiException {
    private final PendingIntent resolution;

    public ResolvableApiException(Status status, PendingIntent resolution) {
        super(status);
        this.resolution = resolution;
    }

    public PendingIntent getResolution() {
        return resolution;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
    }

    /** Starts the resolution with request code 1, the code the app's HMS twin of each caller passes. */
    public void b(Activity activity) throws IntentSender.SendIntentException {
        startResolutionForResult(activity, 1);
    }
}
