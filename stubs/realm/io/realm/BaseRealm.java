// Stand-in for Realm Java's BaseRealm: what the generated proxies read of a Realm (its thread, path,
// shared realm, schema) and the thread-local context that binds a new proxy to its row.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.UncheckedRow;
import java.util.List;

public abstract class BaseRealm {
    /** Filled by copyOrUpdate just before it constructs a proxy, read by the proxy's realm$injectObjectContext. */
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    public final long threadId = Thread.currentThread().getId();
    public final RealmConfiguration configuration;
    public final OsSharedRealm sharedRealm = new OsSharedRealm();
    public final RealmSchema schema = new RealmSchema();

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /** Throws once the Realm is closed. */
    public abstract void checkIfValid();

    /** The in-memory store keeps no frozen versions. */
    public boolean isFrozen() {
        return false;
    }

    public static final class RealmObjectContext {
        public BaseRealm realm;
        public UncheckedRow row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;

        public void set(BaseRealm realm, UncheckedRow row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }
    }
}
