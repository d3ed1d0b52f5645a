/*
 * Realm's managed proxy for ListBannerBean: it binds an instance to a table row through the
 * thread's object context, copies unmanaged objects into a Realm as new rows, and makes standalone
 * copies for detached use. With no columns, each copy carries only identity: a new row or a fresh
 * ListBannerBean. copyOrUpdate and createDetachedCopy check a cache passed in per operation, so
 * one source maps to one result.
 */
package io.realm;

import com.dradanor.orunningplus.bean.ListBannerBean;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Managed proxy for ListBannerBean, the rows that BannerBean's bannerList links to. The model has no
 * property of its own that the app reads, so the row holds no column.
 */
public class com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy extends ListBannerBean implements RealmObjectProxy {
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = new OsObjectSchemaInfo("ListBannerBean");

    public ListBannerBeanColumnInfo columnInfo;
    public ProxyState<ListBannerBean> proxyState;

    /**
     * Relies on realm$injectObjectContext having set proxyState before this body runs; the row it
     * binds to is the one copyOrUpdate puts in the thread's context just before construction.
     */
    public com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns once bound, so a second call cannot move the proxy to another row.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ListBannerBeanColumnInfo) context.columnInfo;

        proxyState = new ProxyState<ListBannerBean>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    public static ListBannerBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ListBannerBeanColumnInfo(0, true);
    }

    public static ListBannerBean copyOrUpdate(Realm realm, ListBannerBeanColumnInfo columnInfo, ListBannerBean object, boolean update, HashMap cache, Set flags) {
        // An object already managed by a Realm at the same path is linked as it is.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return object;
        }
        // A source seen earlier in the same operation maps to its first copy: the same banner in
        // two list slots gives one new row, not two.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ListBannerBean) cachedRealmObject;
        }
        UncheckedRow row = new OsObjectBuilder(realm.schema.getTable(ListBannerBean.class), flags).createNewObject();
        final BaseRealm.RealmObjectContext rowContext = BaseRealm.objectContext.get();
        // The context is set before construction, since the proxy binds to it, and cleared right
        // after so a later construction on this thread does not pick up this row.
        rowContext.set(realm, row, columnInfo, false, Collections.<String>emptyList());
        com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy realmObjectCopy = new com_dradanor_orunningplus_bean_ListBannerBeanRealmProxy();
        rowContext.clear();
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    public static ListBannerBean createDetachedCopy(ListBannerBean realmObject, int currentDepth, HashMap cachedObjects) {
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cachedObjects.get(realmObject);
        // A copy is reused only if it was cached at this depth or shallower: cached at depth 1, a
        // request at depth 2 reuses it, while one at depth 0 makes a new copy and replaces the
        // entry.
        if (cachedObject != null && cachedObject.minDepth <= currentDepth) {
            return (ListBannerBean) cachedObject.object;
        }
        ListBannerBean standaloneObject = new ListBannerBean();
        cachedObjects.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
        return standaloneObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
