// Stands in for Google Play services' ApiException (com.google.android.gms.common.api): a failed
// call with its Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    protected final Status mStatus;

    public ApiException(Status status) {
        super(status.a + ": " + (status.b != null ? status.b : ""));
        this.mStatus = status;
    }

    public int getStatusCode() {
        return mStatus.a;
    }
}
