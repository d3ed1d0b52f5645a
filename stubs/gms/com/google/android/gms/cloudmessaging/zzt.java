// Stands in for Google Play services' cloud-messaging request failure
// (com.google.android.gms.cloudmessaging.zzt).
package com.google.android.gms.cloudmessaging;

public final class zzt extends Exception {
    public zzt(String message, Throwable cause) {
        super(message, cause);
    }
}
