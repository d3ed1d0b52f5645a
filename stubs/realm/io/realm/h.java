// Stand-in for Realm Java's BaseRealm under the generated name h: its shared realm (e_2).
package io.realm;

import io.realm.internal.OsSharedRealm;

public class h {
    public final OsSharedRealm e_2 = new OsSharedRealm();
}
