// Stand-in for Realm Java's OsObjectStore: a shared realm's schema version, -1 until one is set
// (d reads it, f sets the first version, 0).
package io.realm.internal;

import java.util.Map;
import java.util.WeakHashMap;

public final class OsObjectStore {
    private static final Map<OsSharedRealm, Long> versions = new WeakHashMap<>();

    private OsObjectStore() {
    }

    public static synchronized long d(OsSharedRealm realm) {
        Long version = versions.get(realm);
        return version == null ? -1L : version;
    }

    public static synchronized void f(OsSharedRealm realm) {
        versions.put(realm, 0L);
    }
}
