// Stands in for Google Sign-In (com.google.android.gms.auth.api.signin.GoogleSignIn): nobody is
// signed in unless a test signs an account in; a sign-in screen result then gives that account,
// and fails (cancelled) otherwise.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    private static GoogleSignInAccount account;

    private GoogleSignIn() {
    }

    /** Signs the account in (null signs out), as a test does. */
    public static void setSignedInAccount(GoogleSignInAccount signedIn) {
        account = signedIn;
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return account;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (account != null) {
            return new Task<>(account, null);
        }
        return new Task<>(null, new ApiException(new Status(12501, "Sign in cancelled")));
    }
}
