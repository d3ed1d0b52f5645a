// Stands in for Google Play services' Auth (com.google.android.gms.auth.api): GOOGLE_SIGN_IN_API
// names the sign-in API a client is built for.
package com.google.android.gms.auth.api;

public final class Auth {
    public static final Object GOOGLE_SIGN_IN_API = "Auth.GOOGLE_SIGN_IN_API";

    private Auth() {
    }
}
