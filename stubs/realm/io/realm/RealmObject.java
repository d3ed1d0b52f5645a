// Stand-in for Realm Java's RealmObject: base of the legacy models, kept in the in-memory store
// (io.realm.kotlin.internal.store.ObjectStore) while managed, or by a generated proxy's row.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.kotlin.internal.store.ObjectStore;

public abstract class RealmObject implements RealmModel {

    /** Binds a generated proxy to its row before its constructor runs (Realm's transformer puts this in each model's constructor). */
    protected RealmObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /** Whether the object can be used: unmanaged, or still kept by a Realm. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return !Realm.isManagedAnywhere(object) || Realm.storeOf(object) != null;
    }

    /** Whether a Realm keeps the object: a generated proxy, or an object of the in-memory store. */
    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObjectProxy || Realm.isManagedAnywhere(object);
    }

    /** The in-memory store keeps no frozen objects. */
    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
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
