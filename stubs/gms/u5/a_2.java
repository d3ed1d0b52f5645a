// Stands in for Google Sign-In's GoogleSignInClient (com.google.android.gms.auth.api.signin,
// shrunken to u5.a_2), a GoogleSignInClient: e() gives the sign-in intent, f() revokes the
// access, which signs the account out.
package u5;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import o7.o_2;

public class a_2 extends GoogleSignInClient {
    public a_2(Activity activity, GoogleSignInOptions options) {
        super(activity, options);
    }

    public a_2(Context context, Activity activity, Object api, GoogleSignInOptions options,
            com.google.android.gms.common.api.e settings) {
        super(context, options);
    }

    public o_2 f() {
        signOut();
        return new o_2(null, null);
    }
}
