// Stand-in for Realm Java's RealmObject: base of the legacy models, kept in the in-memory store
// (io.realm.kotlin.internal.store.ObjectStore) while managed.
package io.realm;

import io.realm.kotlin.internal.store.ObjectStore;

public abstract class RealmObject implements RealmModel {

    /** Whether the object can be used: unmanaged, or still kept by a Realm. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return !Realm.isManagedAnywhere(object) || Realm.storeOf(object) != null;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        ObjectStore store = Realm.storeOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(object);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }
}
