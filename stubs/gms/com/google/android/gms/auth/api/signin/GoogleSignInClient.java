// Stands in for Google Sign-In's GoogleSignInClient (com.google.android.gms.auth.api.signin):
// e() gives the sign-in screen's intent (an intent that no activity answers here); signOut signs
// the account out.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    protected GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The sign-in intent. */
    public Intent e() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
    }

    public Task<Void> signOut() {
        GoogleSignIn.setSignedInAccount(null);
        return new Task<>(null, null);
    }
}
