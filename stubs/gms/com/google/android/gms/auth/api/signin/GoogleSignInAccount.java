// Stands in for Google Sign-In's GoogleSignInAccount (com.google.android.gms.auth.api.signin): an
// account with its e-mail, display name (shrunken name d) and granted scopes.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.HashSet;
import java.util.Set;

public class GoogleSignInAccount {
    public final String c;
    public final String d;
    private final Set<Scope> grantedScopes;
    /** The granted scopes, under their shrunken name. */
    public final Set<Scope> j;

    public GoogleSignInAccount(String email, String displayName, Set<Scope> grantedScopes) {
        this.c = email;
        this.d = displayName;
        this.grantedScopes = new HashSet<>(grantedScopes);
        this.j = this.grantedScopes;
    }

    public String getEmail() {
        return c;
    }

    public Set<Scope> getGrantedScopes() {
        return new HashSet<>(grantedScopes);
    }
}
