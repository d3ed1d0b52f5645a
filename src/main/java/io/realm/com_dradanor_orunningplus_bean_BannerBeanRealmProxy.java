/*
 * Backs BannerBean instances with a Realm row holding two scalar properties and a list of links to
 * ListBannerBean objects. The static block declares these three properties and createColumnInfo
 * resolves their column keys, while accessors read the keys from the columnInfo that
 * realm$injectObjectContext takes from the shared object context. The list getter builds one
 * RealmList per proxy and reuses it, and the list setter rewrites the row's link list.
 * copyOrUpdate creates and caches the row before copying each list item through the ListBannerBean
 * proxy, and createDetachedCopy follows the same path in reverse to build plain objects.
 */
package io.realm;

import com.dradanor.orunningplus.bean.BannerBean;
import com.dradanor.orunningplus.bean.ListBannerBean;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class com_dradanor_orunningplus_bean_BannerBeanRealmProxy extends BannerBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    public BannerBeanColumnInfo columnInfo;
    public ProxyState<BannerBean> proxyState;
    /**
     * Built on the first read of bannerList and kept, so repeated reads on this proxy return the
     * same RealmList.
     */
    public RealmList bannerList;

    static {
        // Empty: BannerBean declares no computed properties.
        long[] computedProperties = new long[0];
        // Three persisted properties. This count must match the 3 passed to BannerBeanColumnInfo in
        // createColumnInfo, and the names must match the keys resolved there.
        long[] persistedProperties = {Property.nativeCreatePersistedProperty("digest", "", Property.a(RealmFieldType.STRING, false),
                false, false),
                Property.nativeCreatePersistedProperty("syncInterval", "", Property.a(RealmFieldType.INTEGER, true),
                false, false),
                Property.nativeCreatePersistedLinkProperty("bannerList", "", Property.a(RealmFieldType.LIST, false),
                "ListBannerBean")};
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("BannerBean");
        OsObjectSchemaInfo.a(schemaInfo.a, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    public com_dradanor_orunningplus_bean_BannerBeanRealmProxy() {
        // Ends construction; later setter calls write to the row directly.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Injection runs once per proxy.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Without this, every accessor below would fail on a null columnInfo.
        columnInfo = (BannerBeanColumnInfo) context.columnInfo;

        proxyState = new ProxyState<BannerBean>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$digest() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.e);
    }

    @Override
    public final void realmSet$digest(String value) {
        // Construction-time writes are dropped unless the injected context accepts defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
        } else {
            proxyState.realm.checkIfValid();
            // digest is nullable: null clears the column, where the macAddress setter in the
            // BPBean proxy would throw.
            if (value == null) {
                proxyState.row.setNull(columnInfo.e);
                return;
            }
            proxyState.row.setString(columnInfo.e, value);
            return;
        }
        // Accepted defaults go through the row's table by object key, and a null default clears
        // the column the same way.
        if (value == null) {
            proxyState.row.getTable().E(columnInfo.e, proxyState.row.getObjectKey());
            return;
        }
        proxyState.row.getTable().F(columnInfo.e, proxyState.row.getObjectKey(), value);
    }

    @Override
    @SuppressWarnings("cast")
    public final int realmGet$syncInterval() {
        proxyState.realm.checkIfValid();
        // Stored as a long and narrowed to int on the way out.
        return (int) proxyState.row.getLong(columnInfo.f);
    }

    @Override
    public final void realmSet$syncInterval(int value) {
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
    public final RealmList realmGet$bannerList() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (bannerList != null) {
            return bannerList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.g);
            bannerList = new RealmList(ListBannerBean.class, osList, proxyState.realm);
            return bannerList;
        }
    }

    @Override
    public final void realmSet$bannerList(RealmList value) {
        // Unlike the scalar setters, this one does not return after the construction branch: both
        // paths fall through to the link write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A field named in excludeFields keeps its current links during construction.
            if (proxyState.excludeFields.contains("bannerList")) {
                return;
            }
            // Unmanaged items are copied into the Realm before being linked
            if (value != null && !value.isManaged()) {
                // A new list is built so the caller's unmanaged list is left unchanged; null and
                // managed items are kept as they are, and every other item is replaced by the
                // result of realm.o.
                final Realm realm = (Realm) proxyState.realm;
                final RealmList original = value;
                value = new RealmList();
                Iterator<ListBannerBean> it = original.iterator();
                while (it.hasNext()) {
                    ListBannerBean item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((ListBannerBean) realm.o(item));
                    }
                }
            }
        }

        // Reached on both paths, so even a construction-time default needs a usable realm.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.g);
        int objects = (value == null) ? 0 : value.size();
        // Same length: each link is overwritten in place by index, so 3 items replacing 3 make
        // three setRow calls and no removal. Any other length: all links are removed and re-added,
        // so 3 replaced by 2 means removeAll and then two addRow calls.
        if (value != null && value.size() == osList.size()) {
            int i = 0;
            for (; i < objects; i++) {
                ListBannerBean linkedObject = (ListBannerBean) value.get(i);
                // Each item is checked with checkValidObject before its row's object key is taken
                // through its proxy state.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
        else {
            osList.removeAll();
            // A null value leaves the link list empty.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                ListBannerBean linkedObject = (ListBannerBean) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public static BannerBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // 3 must equal the number of properties declared in the static block, and the keys stored
        // in e, f and g below are the ones the accessors pass to the row.
        BannerBeanColumnInfo columnInfo = new BannerBeanColumnInfo(3, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BannerBean");
        columnInfo.e = columnInfo.a("digest", "digest", objectSchemaInfo);
        columnInfo.f = columnInfo.a("syncInterval", "syncInterval", objectSchemaInfo);
        columnInfo.g = columnInfo.a("bannerList", "bannerList", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Same flow as copyOrUpdate in the BPBean proxy, but update is passed on to the ListBannerBean
     * copy for list items; the scalar part of this method does not read it.
     */
    public static BannerBean copyOrUpdate(Realm realm, BannerBeanColumnInfo columnInfo, BannerBean object, boolean update, HashMap cache,
                                          Set flags) {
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
        // A source already copied in this pass gets its earlier copy back instead of a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (BannerBean) cachedRealmObject;
        }

        BannerBean realmObject = null;
        Object cachedRealmModel = cache.get(object);
        if (cachedRealmModel != null) {
            realmObject = (BannerBean) cachedRealmModel;
        } else {
            Table table = realm.schema.getTable(BannerBean.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.e, object.realmGet$digest());
            builder.addInteger(columnInfo.f, object.realmGet$syncInterval());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This is necessary for cyclic references to work.
            UncheckedRow row = builder.createNewObject();
            final BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            rowContext.set(realm, row, realm.schema.getColumnInfo(BannerBean.class), false, Collections.<String>emptyList());
            com_dradanor_orunningplus_bean_BannerBeanRealmProxy realmObjectCopy = new com_dradanor_orunningplus_bean_BannerBeanRealmProxy();
            rowContext.clear();
            cache.put(object, realmObjectCopy);

            // The new row's list is cleared and then filled in source order; items already in
            // cache are linked directly and others are copied through the ListBannerBean proxy
            // with the same cache, so two entries pointing at one item share one copy.
            RealmList bannerListList = object.realmGet$bannerList();
            if (bannerListList != null) {
                RealmList bannerListRealmList = realmObjectCopy.realmGet$bannerList();
                bannerListRealmList.clear();
                for (int i = 0; i < bannerListList.size(); i++) {
                    ListBannerBean bannerListItem = (ListBannerBean) bannerListList.get(i);
                    ListBannerBean cachebannerList = (ListBannerBean) cache.get(bannerListItem);
                    if (cachebannerList != null) {
                        bannerListRealmList.add(cachebannerList);
                    } else {
                        bannerListRealmList.add(com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy.copyOrUpdate(realm, (ListBannerBeanColumnInfo) realm.schema.getColumnInfo(ListBannerBean.class), bannerListItem, update, cache, flags));
                    }
                }
            }

            realmObject = realmObjectCopy;
        }
        return realmObject;
    }

    /**
     * Builds a plain BannerBean from a managed one, using cachedObjects as the BPBean proxy does:
     * entries at depth 0 or below are returned unchanged, and deeper ones are reused and refilled.
     */
    public static BannerBean createDetachedCopy(BannerBean realmObject, HashMap cachedObjects) {
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cachedObjects.get(realmObject);
        BannerBean standaloneObject;

        if (cachedObject == null) {
            standaloneObject = new BannerBean();
            cachedObjects.put(realmObject, new RealmObjectProxy.CacheData(0, standaloneObject));
        } else {
            int cacheCount = cachedObject.minDepth;
            if (cacheCount <= 0) {
                return (BannerBean) cachedObject.object;
            }

            standaloneObject = (BannerBean) cachedObject.object;
            cachedObject.minDepth = 0;
        }

        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

        standaloneObject.realmSet$digest(realmObject.realmGet$digest());
        standaloneObject.realmSet$syncInterval(realmObject.realmGet$syncInterval());

        RealmList bannerListList = realmObject.realmGet$bannerList();

        RealmList bannerListStandaloneList = new RealmList();

        // The standalone list is attached before it is filled and is then filled in place.
        standaloneObject.realmSet$bannerList(bannerListStandaloneList);

        // Each item is detached through the ListBannerBean proxy at depth 1, one level below this
        // object's 0, sharing cachedObjects with this call.
        int bannerListItemCount = bannerListList.size();
        for (int i = 0; i < bannerListItemCount; i++) {
            ListBannerBean item = (ListBannerBean) bannerListList.get(i);
            bannerListStandaloneList.add(com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy.createDetachedCopy(item, 1, cachedObjects));
        }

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

        com_dradanor_orunningplus_bean_BannerBeanRealmProxy aBannerBean = (com_dradanor_orunningplus_bean_BannerBeanRealmProxy)o;

        final String path = proxyState.realm.configuration.canonicalPath;
        final String otherPath = aBannerBean.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final BaseRealm realm = proxyState.realm;
        final BaseRealm otherRealm = aBannerBean.proxyState.realm;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aBannerBean.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aBannerBean.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // For object key 7 in a table whose name and path are both null, the result is 16337 + 7 =
        // 16344.
        String path = proxyState.realm.configuration.canonicalPath;
        String realmName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
