// Stands in for Google Play services' Gservices cache (com.google.android.gms.internal.auth, under
// its shrunken name "g"): the content URI of the Gservices provider, the caches the app fills, the
// flag that marks them stale and the token that tells cache generations apart.
package com.google.android.gms.internal.auth;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class g {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean d = new AtomicBoolean();
    public static HashMap<Object, Object> e;
    public static final HashMap<Object, Object> f = new HashMap<>();
    public static final HashMap<Object, Object> g = new HashMap<>();
    public static final HashMap<Object, Object> h = new HashMap<>();
    public static final HashMap<Object, Object> i = new HashMap<>();
    public static Object j;
    public static String[] k = new String[0];

    private g() {
    }
}
