// Stands in for Google Play services' Gservices cache (com.google.android.gms.internal.auth): the
// content URI of the Gservices provider, the caches the app fills (cache, and f to i that are
// cleared with it), the flag that marks them stale, the token that tells cache generations apart
// and the preloaded prefixes.
package com.google.android.gms.internal.auth;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GservicesCache {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean invalidateCache = new AtomicBoolean();
    public static HashMap<Object, Object> cache;
    public static final HashMap<Object, Object> f = new HashMap<>();
    public static final HashMap<Object, Object> g = new HashMap<>();
    public static final HashMap<Object, Object> h = new HashMap<>();
    public static final HashMap<Object, Object> i = new HashMap<>();
    public static Object versionToken;
    public static String[] preloadedPrefixes = new String[0];

    private GservicesCache() {
    }
}
