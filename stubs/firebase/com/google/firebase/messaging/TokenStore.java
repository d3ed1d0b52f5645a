// Stands in for Firebase Cloud Messaging's Store: the preferences the tokens are kept in.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

public class TokenStore {
    public final SharedPreferences preferences;

    public TokenStore(Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }
}
