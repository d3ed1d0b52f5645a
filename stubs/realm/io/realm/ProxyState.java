// Stand-in for Realm Java's ProxyState: the Realm and row that a generated proxy reads and writes,
// and whether the proxy is still being constructed.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.UncheckedRow;
import java.util.List;

public final class ProxyState<E extends RealmModel> {
    public BaseRealm realm;
    public UncheckedRow row;
    public boolean acceptDefaultValue;
    public List<String> excludeFields;
    private boolean underConstruction = true;

    /** @param model the proxy whose state this is */
    public ProxyState(E model) {
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }

    /** An object linked from this proxy must be managed, and by a Realm of the same file. */
    public void checkValidObject(RealmModel value) {
        if (!(value instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (!((RealmObjectProxy) value).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }
}
