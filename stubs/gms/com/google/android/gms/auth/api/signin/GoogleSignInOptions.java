// Stands in for Google Sign-In's GoogleSignInOptions (com.google.android.gms.auth.api.signin):
// the scopes and extensions a sign-in asks for. n and o are the games scopes that the app drops
// when both are asked for.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GoogleSignInOptions {
    public static final Scope n = new Scope("https://www.googleapis.com/auth/games");
    public static final Scope o = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final GoogleSignInOptions DEFAULT_SIGN_IN =
            new Builder().requestScopes(new Scope("profile")).build();

    public final ArrayList<Scope> scopes;
    public final Account account;
    public final boolean requestEmail;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions, String logSessionId) {
        // Keeps only the scopes and account, with no e-mail request; unlike the library's
        // constructor, it ignores the version, token and code flags, client id, domain, extensions
        // and session id.
        this(scopes, account, false);
    }

    GoogleSignInOptions(ArrayList<Scope> scopes, Account account, boolean requestEmail) {
        this.scopes = scopes;
        this.account = account;
        this.requestEmail = requestEmail;
    }

    public static final class Builder {
        private final Set<Scope> scopes = new HashSet<>();
        private boolean requestEmail;

        public Builder() {
        }

        public Builder(GoogleSignInOptions options) {
            scopes.addAll(options.scopes);
            requestEmail = options.requestEmail;
        }

        public Builder requestEmail() {
            requestEmail = true;
            return this;
        }

        public Builder requestScopes(Scope scope, Scope... more) {
            scopes.add(scope);
            for (Scope s : more) {
                scopes.add(s);
            }
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(new ArrayList<>(scopes), null, requestEmail);
        }
    }
}
