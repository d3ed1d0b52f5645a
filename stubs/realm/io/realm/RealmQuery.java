// Stand-in for Realm Java's RealmQuery over the in-memory store: conditions on fields, then
// findAll/findFirst/count.
package io.realm;

import io.realm.kotlin.internal.store.Models;
import io.realm.kotlin.internal.store.ObjectStore;
import io.realm.kotlin.internal.store.QueryParser;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final ObjectStore store;
    private final Class<E> type;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private long limit = Long.MAX_VALUE;

    RealmQuery(ObjectStore store, Class<E> type) {
        this.store = store;
        this.type = type;
    }

    private Integer compare(Object object, String fieldName, Object value) {
        return QueryParser.Companion.compare(Models.INSTANCE.get(object, fieldName), value);
    }

    private RealmQuery<E> where(String fieldName, Object value, Predicate<Integer> test) {
        conditions.add(o -> test.test(compare(o, fieldName, value)));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return where(fieldName, value, c -> c != null && c == 0);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, (Object) value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equalTo(fieldName, (Object) value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equalTo(fieldName, (Object) value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equalTo(fieldName, (Object) value);
    }

    /** equalTo under the generated name b that compiled callers use. */
    public RealmQuery<E> b(String fieldName, Object value) {
        return equalTo(fieldName, value);
    }

    /** equalTo on a text field under the generated name d that compiled callers use. */
    public RealmQuery<E> d(String fieldName, String value) {
        return equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        return where(fieldName, value, c -> c == null || c != 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return where(fieldName, value, c -> c != null && c > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return where(fieldName, value, c -> c != null && c >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return where(fieldName, value, c -> c != null && c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return where(fieldName, value, c -> c != null && c <= 0);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        greaterThanOrEqualTo(fieldName, from);
        return lessThanOrEqualTo(fieldName, to);
    }

    /** Date fields from one time to another, both included. */
    public RealmQuery<E> between(String fieldName, java.util.Date from, java.util.Date to) {
        where(fieldName, from, c -> c != null && c >= 0);
        return where(fieldName, to, c -> c != null && c <= 0);
    }

    public RealmQuery<E> limit(long limit) {
        this.limit = limit;
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (Object o : store.all(type)) {
            boolean match = true;
            for (Predicate<Object> condition : conditions) {
                match &= condition.test(o);
            }
            if (match && found.size() < limit) {
                found.add((E) o);
            }
        }
        return new RealmResults<>(store, found);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return findAll().size();
    }
}
