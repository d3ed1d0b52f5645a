// Stands in for Google Sign-In's GoogleSignIn (com.google.android.gms.auth.api.signin, shrunken to
// ug.a_2); hands on to com.google.android.gms.auth.api.signin.GoogleSignIn (signed out unless a
// test signs in). j gives the last signed-in account, i the account for Fit options, k tells
// whether an account holds every scope of the options.
package ug;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Collections;
import com.google.android.gms.fitness.FitnessOptions;

public final class a_2 {
    private a_2() {
    }

    public static GoogleSignInAccount j(Context context) {
        return GoogleSignIn.getLastSignedInAccount(context);
    }

    /** The signed-in account, or an account with no name and no scopes when nobody is signed in. */
    public static GoogleSignInAccount i(Context context, FitnessOptions options) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account != null) {
            return account;
        }
        return new GoogleSignInAccount(null, null, Collections.emptySet());
    }

    public static boolean k(GoogleSignInAccount account, FitnessOptions options) {
        return account != null && account.getGrantedScopes().containsAll(options.a);
    }
}
