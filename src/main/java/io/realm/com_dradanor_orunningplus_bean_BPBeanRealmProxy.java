/*
 * Backs BPBean instances with a row in a Realm table. The static block declares the ten persisted
 * properties the BPBean table is expected to have, and createColumnInfo resolves a column key for
 * each of them. Accessors read their keys from the columnInfo that realm$injectObjectContext takes
 * from the shared object context, so injection must happen before any getter or setter runs.
 * Getters and setters validate the realm and then go straight to the row. copyOrUpdate turns a
 * plain BPBean into a new row, createDetachedCopy turns a row back into a plain BPBean, and equals
 * and hashCode identify a proxy by realm file, table and object key.
 */
package io.realm;

import com.dradanor.orunningplus.bean.BPBean;

import schema.ObjectSchemaBuilder;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

public class com_dradanor_orunningplus_bean_BPBeanRealmProxy extends BPBean implements RealmObjectProxy {
    /**
     * Schema this proxy expects for the BPBean table, built once when the class is loaded.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for this object's table, taken from the object context on injection; its fields
     * e through n hold what createColumnInfo resolved for macAddress through migrated, in that
     * order.
     */
    public BPBeanColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row; it stays null until realm$injectObjectContext runs,
     * and every accessor dereferences it.
     */
    public ProxyState<BPBean> proxyState;

    static {
        // The count of 10 must match the number of properties added below and the size passed to
        // BPBeanColumnInfo in createColumnInfo.
        final ObjectSchemaBuilder builder = new ObjectSchemaBuilder("BPBean", 10);
        // The last argument is true for every property except date, and date is also the only
        // property whose setter accepts null; macAddress, the only other object-typed property,
        // rejects null with IllegalArgumentException.
        builder.addPersistedProperty("macAddress", RealmFieldType.STRING, false, true);
        builder.addPersistedProperty("sbp", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("dbp", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("isHistory", RealmFieldType.BOOLEAN, false, true);
        builder.addPersistedProperty("date", RealmFieldType.DATE, false, false);
        builder.addPersistedProperty("year", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("month", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("week", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("day", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("migrated", RealmFieldType.INTEGER, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    public com_dradanor_orunningplus_bean_BPBeanRealmProxy() {
        // From here on isUnderConstruction is false, so setters take the direct row-write branch
        // instead of the construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Injection runs once: a proxy that already has state keeps its realm and row.
        if (proxyState != null) {
            return;
        }
        // The context has to be set for the intended row just before construction, as copyOrUpdate
        // does, because the proxy takes whatever realm, row and column info the context holds at
        // this moment.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (BPBeanColumnInfo) context.columnInfo;

        proxyState = new ProxyState<BPBean>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // Copied so setters called during construction know whether to keep assigned values and
        // which fields to skip.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$macAddress() {
        // Every getter validates the realm before touching the row.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.e);
    }

    @Override
    public final void realmSet$macAddress(String value) {
        // While the proxy is still being constructed, values assigned by the model's own
        // initialisation are dropped unless the injected context accepts defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
        } else {
            // After construction the write goes through the row setter, and null is refused
            // because this column is required.
            proxyState.realm.checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'macAddress' to null.");
            }
            proxyState.row.setString(columnInfo.e, value);
            return;
        }
        // Accepted construction-time defaults are written through the row's table by object key
        // rather than through the row, with the same null rule.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'macAddress' to null.");
        }
        proxyState.row.getTable().F(columnInfo.e, proxyState.row.getObjectKey(), value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$sbp() {
        proxyState.realm.checkIfValid();
        // The column holds a long and the cast narrows it to int, so a stored 2147483648 would
        // read back as -2147483648.
        return (int) proxyState.row.getLong(columnInfo.f);
    }

    @Override
    public final void realmSet$sbp(int value) {
        // Same three-way split as the macAddress setter, without a null check because an int
        // cannot be null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.f, value);
            return;
        }
        proxyState.row.getTable().D(columnInfo.f, proxyState.row.getObjectKey(), value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$dbp() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.g);
    }

    @Override
    public final void realmSet$dbp(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.g, value);
            return;
        }
        proxyState.row.getTable().D(columnInfo.g, proxyState.row.getObjectKey(), value);
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean realmGet$isHistory() {
        proxyState.realm.checkIfValid();
        return (boolean) proxyState.row.getBoolean(columnInfo.h);
    }

    @Override
    public final void realmSet$isHistory(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.h, value);
            return;
        }
        proxyState.row.getTable().z(columnInfo.h, proxyState.row.getObjectKey(), value);
    }

    @Override
    @SuppressWarnings("cast")
    public final Date realmGet$date() {
        proxyState.realm.checkIfValid();
        // Unlike the other getters, this one checks for null first, since date is the one nullable
        // column.
        if (proxyState.row.isNull(columnInfo.i)) {
            return null;
        }
        return (java.util.Date) proxyState.row.getDate(columnInfo.i);
    }

    @Override
    public final void realmSet$date(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
        } else {
            proxyState.realm.checkIfValid();
            // A null date clears the column instead of throwing.
            if (value == null) {
                proxyState.row.setNull(columnInfo.i);
                return;
            }
            proxyState.row.setDate(columnInfo.i, (java.util.Date) value);
            return;
        }
        // During construction a null default also clears the column, here through the row's table
        // and object key.
        if (value == null) {
            proxyState.row.getTable().E(columnInfo.i, proxyState.row.getObjectKey());
            return;
        }
        proxyState.row.getTable().A(columnInfo.i, proxyState.row.getObjectKey(), (java.util.Date) value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$year() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.j);
    }

    @Override
    public final void realmSet$year(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.j, value);
            return;
        }
        proxyState.row.getTable().D(columnInfo.j, proxyState.row.getObjectKey(), value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$month() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.k);
    }

    @Override
    public final void realmSet$month(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.k, value);
            return;
        }
        proxyState.row.getTable().D(columnInfo.k, proxyState.row.getObjectKey(), value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$week() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.l);
    }

    @Override
    public final void realmSet$week(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.l, value);
            return;
        }
        proxyState.row.getTable().D(columnInfo.l, proxyState.row.getObjectKey(), value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$day() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.m);
    }

    @Override
    public final void realmSet$day(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.m, value);
            return;
        }
        proxyState.row.getTable().D(columnInfo.m, proxyState.row.getObjectKey(), value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$migrated() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.n);
    }

    @Override
    public final void realmSet$migrated(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.n, value);
            return;
        }
        proxyState.row.getTable().D(columnInfo.n, proxyState.row.getObjectKey(), value);
    }

    @SuppressWarnings("cast")
    public static BPBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        BPBeanColumnInfo columnInfo = new BPBeanColumnInfo(10, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BPBean");
        // Each result becomes the key the matching getter and setter pass to the row, so a
        // property mapped to the wrong field here would read and write another column.
        columnInfo.e = columnInfo.a("macAddress", "macAddress", objectSchemaInfo);
        columnInfo.f = columnInfo.a("sbp", "sbp", objectSchemaInfo);
        columnInfo.g = columnInfo.a("dbp", "dbp", objectSchemaInfo);
        columnInfo.h = columnInfo.a("isHistory", "isHistory", objectSchemaInfo);
        columnInfo.i = columnInfo.a("date", "date", objectSchemaInfo);
        columnInfo.j = columnInfo.a("year", "year", objectSchemaInfo);
        columnInfo.k = columnInfo.a("month", "month", objectSchemaInfo);
        columnInfo.l = columnInfo.a("week", "week", objectSchemaInfo);
        columnInfo.m = columnInfo.a("day", "day", objectSchemaInfo);
        columnInfo.n = columnInfo.a("migrated", "migrated", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Returns a managed BPBean for the given object, creating a new row when needed. cache maps
     * each source object to the copy already made for it in this pass, so a source seen twice
     * yields one row; flags is handed to OsObjectBuilder unchanged.
     */
    public static BPBean copyOrUpdate(Realm realm, BPBeanColumnInfo columnInfo, BPBean object, HashMap cache, Set flags) {
        // A live proxy from a realm on this thread with the same canonical path is returned as is;
        // one from another thread is refused, and one from a different file on this thread falls
        // through and is copied. Frozen objects skip this block and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A hit means this source was already copied earlier in the same operation, so the
        // existing copy is returned instead of inserting a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (BPBean) cachedRealmObject;
        }

        BPBean realmObject = null;
        Object cachedRealmModel = cache.get(object);
        if (cachedRealmModel != null) {
            realmObject = (BPBean) cachedRealmModel;
        } else {
            Table table = realm.schema.getTable(BPBean.class);
            // The builder collects all ten values first so the row is created with every column
            // already set.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.e, object.realmGet$macAddress());
            builder.addInteger(columnInfo.f, object.realmGet$sbp());
            builder.addInteger(columnInfo.g, object.realmGet$dbp());
            builder.addBoolean(columnInfo.h, object.realmGet$isHistory());
            builder.addDate(columnInfo.i, object.realmGet$date());
            builder.addInteger(columnInfo.j, object.realmGet$year());
            builder.addInteger(columnInfo.k, object.realmGet$month());
            builder.addInteger(columnInfo.l, object.realmGet$week());
            builder.addInteger(columnInfo.m, object.realmGet$day());
            builder.addInteger(columnInfo.n, object.realmGet$migrated());

            // Create the underlying object and cache it
            UncheckedRow row = builder.createNewObject();
            // The context is pointed at the new row so the proxy constructed next injects this
            // realm, row and column info, together with a false flag and an empty exclusion list.
            final BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            rowContext.set(realm, row, realm.schema.getColumnInfo(BPBean.class), false, Collections.<String>emptyList());
            com_dradanor_orunningplus_bean_BPBeanRealmProxy realmObjectCopy = new com_dradanor_orunningplus_bean_BPBeanRealmProxy();
            // Cleared straight after construction so a later proxy cannot inject this row by
            // mistake.
            rowContext.clear();
            // Keyed by the source object so later lookups in the same pass find this copy.
            cache.put(object, realmObjectCopy);

            realmObject = realmObjectCopy;
        }
        return realmObject;
    }

    /**
     * Builds a plain BPBean holding the values of a managed one. cachedObjects maps each managed
     * source to its detached copy and the depth it was made at; an entry at depth 0 or below is
     * returned unchanged, while a deeper entry is reused and refilled at depth 0.
     */
    public static BPBean createDetachedCopy(BPBean realmObject, HashMap cachedObjects) {
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cachedObjects.get(realmObject);
        BPBean standaloneObject;

        if (cachedObject == null) {
            standaloneObject = new BPBean();
            // Registered at depth 0 before filling, so meeting the same source again returns this
            // object.
            cachedObjects.put(realmObject, new RealmObjectProxy.CacheData(0, standaloneObject));
        } else {
            int cacheCount = cachedObject.minDepth;
            if (cacheCount <= 0) {
                return (BPBean) cachedObject.object;
            }

            standaloneObject = (BPBean) cachedObject.object;
            // Lowered to 0 because this call copies at depth 0, so later calls for the same source
            // return the object without refilling it.
            cachedObject.minDepth = 0;
        }

        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

        standaloneObject.realmSet$macAddress(realmObject.realmGet$macAddress());
        standaloneObject.realmSet$sbp(realmObject.realmGet$sbp());
        standaloneObject.realmSet$dbp(realmObject.realmGet$dbp());
        standaloneObject.realmSet$isHistory(realmObject.realmGet$isHistory());
        // date is the only value that can be null here, and it is passed on exactly as read.
        standaloneObject.realmSet$date(realmObject.realmGet$date());
        standaloneObject.realmSet$year(realmObject.realmGet$year());
        standaloneObject.realmSet$month(realmObject.realmGet$month());
        standaloneObject.realmSet$week(realmObject.realmGet$week());
        standaloneObject.realmSet$day(realmObject.realmGet$day());
        standaloneObject.realmSet$migrated(realmObject.realmGet$migrated());

        return standaloneObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dradanor_orunningplus_bean_BPBeanRealmProxy aBPBean = (com_dradanor_orunningplus_bean_BPBeanRealmProxy)o;

        final String path = proxyState.realm.configuration.canonicalPath;
        final String otherPath = aBPBean.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final BaseRealm realm = proxyState.realm;
        final BaseRealm otherRealm = aBPBean.proxyState.realm;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Comparing version IDs keeps a proxy on one snapshot from equalling a proxy on another
        // snapshot of the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aBPBean.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aBPBean.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        String path = proxyState.realm.configuration.canonicalPath;
        String realmName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        // Starting at 17 and multiplying by 31 per part: with a null path and a null table name
        // the result is 31 * 31 * 17 = 16337 plus the folded key.
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
