// Stands in for Google Sign-In's GoogleSignInOptionsExtensionParcelable
// (com.google.android.gms.auth.api.signin.internal): an extension's type and its settings.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

public class GoogleSignInOptionsExtensionParcelable {
    public final int a;
    public final int b;
    public final Bundle c;

    public GoogleSignInOptionsExtensionParcelable(int version, int type, Bundle bundle) {
        this.a = version;
        this.b = type;
        this.c = bundle;
    }
}
