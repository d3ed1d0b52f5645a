// Stand-in for Realm Java's Realm over the in-memory object store
// (io.realm.kotlin.internal.store.ObjectStore), one store a configuration name, for the legacy
// models: where, copy in and out, transactions, delete. Some files call the generated names s()
// (getDefaultInstance), t() (getInstance), c() (checkIfValid), d() (deleteAll) and e_2 (the shared
// realm that holds the transaction) and o() (copyToRealm).
package io.realm;

import android.content.Context;
import io.realm.internal.OsSharedRealm;
import io.realm.kotlin.UpdatePolicy;
import io.realm.kotlin.internal.store.Models;
import io.realm.kotlin.internal.store.ObjectStore;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public class Realm extends BaseRealm implements Closeable {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final ObjectStore store;
    private boolean closed;
    public final OsSharedRealm e_2 = sharedRealm;

    private Realm(ObjectStore store, RealmConfiguration configuration) {
        super(configuration);
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    public static Realm s() {
        return getDefaultInstance();
    }

    public static Realm t(RealmConfiguration configuration) {
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        // Each call opens a new Realm over the store named after the file, unlike Realm Java,
        // which hands back a reference-counted instance cached per thread and configuration.
        return new Realm(ObjectStore.open("java:" + configuration.getRealmFileName()), configuration);
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        ObjectStore.delete("java:" + configuration.getRealmFileName());
        // This always returns true and never checks for open instances, unlike Realm Java, which
        // throws IllegalStateException while any instance of that Realm is still open.
        return true;
    }

    static boolean isManagedAnywhere(Object object) {
        return ObjectStore.managesAnywhere(object);
    }

    static ObjectStore storeOf(Object object) {
        return ObjectStore.storeOf(object);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(store, type);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return cast(store.insert(object, UpdatePolicy.ERROR));
    }

    public <E extends RealmModel> E o(E object) {
        return copyToRealm(object);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return cast(store.insert(object, Models.INSTANCE.primaryKey(object.getClass()) != null ? UpdatePolicy.ALL : UpdatePolicy.ERROR));
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return store.copyFromRealm(object, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> type) {
        store.deleteAll(type);
    }

    public void deleteAll() {
        store.deleteAll();
    }

    public void beginTransaction() {
        e_2.beginTransaction();
    }

    public void commitTransaction() {
        e_2.commitTransaction();
    }

    public void cancelTransaction() {
        e_2.cancelTransaction();
    }

    /** Throws once the Realm is closed. */
    public void c() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    @Override
    public void checkIfValid() {
        c();
    }

    public void d() {
        deleteAll();
    }

    public void executeTransaction(Transaction transaction) {
        // This only holds the store's write lock: it begins, commits or cancels nothing, unlike
        // Realm Java, which wraps the block in a write transaction and cancels it if the block
        // throws.
        synchronized (store.getWriteLock()) {
            transaction.execute(this);
        }
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }

    @SuppressWarnings("unchecked")
    private static <E> E cast(Object object) {
        return (E) object;
    }
}
