// Stand-in for Realm Java's RealmResults: the objects a query found, in the store's order.
package io.realm;

import io.realm.kotlin.internal.store.Models;
import io.realm.kotlin.internal.store.ObjectStore;
import io.realm.kotlin.internal.store.QueryParser;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final ObjectStore store;
    private final List<E> items;

    RealmResults(ObjectStore store, List<E> items) {
        this.store = store;
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        List<E> sorted = new ArrayList<>(items);
        sorted.sort((a, b) -> {
            Integer c = QueryParser.Companion.compare(Models.INSTANCE.get(a, fieldName), Models.INSTANCE.get(b, fieldName));
            int r = c == null ? 0 : c;
            return sortOrder == Sort.DESCENDING ? -r : r;
        });
        return new RealmResults<>(store, sorted);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /**
     * Gives true even when empty and checks no transaction; Realm Java gives false when empty and
     * throws outside a write transaction.
     */
    public boolean deleteAllFromRealm() {
        for (E item : new ArrayList<>(items)) {
            store.delete(item);
        }
        items.clear();
        return true;
    }
}
