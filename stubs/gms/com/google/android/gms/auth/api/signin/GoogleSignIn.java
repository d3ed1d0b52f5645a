// Stands in for Google Sign-In (com.google.android.gms.auth.api.signin.GoogleSignIn): nobody is
// signed in unless a test signs an account in; a sign-in screen result then gives that account,
// and fails (cancelled) otherwise. getAccountForExtension and hasPermissions read the account's
// scopes against the Fit options.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.tasks.Task;

import java.util.Collections;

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

    /** The signed-in account, or an account with no name and no scopes when nobody is signed in. */
    public static GoogleSignInAccount getAccountForExtension(Context context, FitnessOptions options) {
        GoogleSignInAccount account = getLastSignedInAccount(context);
        if (account != null) {
            return account;
        }
        return new GoogleSignInAccount(null, null, Collections.emptySet());
    }

    public static boolean hasPermissions(GoogleSignInAccount account, FitnessOptions options) {
        return account != null && account.getGrantedScopes().containsAll(options.a);
    }
}
