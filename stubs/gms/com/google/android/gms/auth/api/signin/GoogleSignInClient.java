// Stands in for Google Sign-In's GoogleSignInClient (com.google.android.gms.auth.api.signin):
// getSignInIntent() gives the sign-in screen's intent (an intent that no activity answers here);
// signOut signs the account out, and so does revokeAccess.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;

import o7.o_2;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    protected GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this((Context) activity, options);
    }

    public GoogleSignInClient(Context context, Activity activity, Object api, GoogleSignInOptions options,
            GoogleApi.Settings settings) {
        this(context, options);
    }

    /** The sign-in intent. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
    }

    public Task<Void> signOut() {
        GoogleSignIn.setSignedInAccount(null);
        return new Task<>(null, null);
    }

    /** Revokes the access, which signs the account out. */
    public o_2 revokeAccess() {
        signOut();
        return new o_2(null, null);
    }
}
