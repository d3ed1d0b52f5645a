// Stand-in for Realm Java's RealmList: a list field of a legacy model, kept in memory. A managed
// list (of a generated proxy) also writes the keys of the objects it is given into its row's list.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    private final OsList osList;

    public RealmList() {
        osList = null;
    }

    /** The list of a proxy's row; the class and Realm of its items are those of its proxies. */
    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.osList = osList;
    }

    public boolean isManaged() {
        return osList != null;
    }

    @Override
    public boolean add(E object) {
        if (osList != null) {
            osList.addRow(((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
        }
        return super.add(object);
    }

    @Override
    public void clear() {
        if (osList != null) {
            osList.removeAll();
        }
        super.clear();
    }
}
