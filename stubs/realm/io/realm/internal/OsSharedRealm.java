// Stand-in for Realm Java's OsSharedRealm: the transaction state of one open Realm over the
// in-memory store.
package io.realm.internal;

public final class OsSharedRealm {
    private boolean inTransaction;

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    public void cancelTransaction() {
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /** The version the Realm reads: the in-memory store keeps only its latest one. */
    public Long getVersionID() {
        return 0L;
    }
}
