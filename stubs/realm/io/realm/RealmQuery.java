// Stand-in for Realm Java's RealmQuery over the in-memory store: conditions on fields, joined by
// AND, groups of them joined by or() (inlined by compiled callers as b_3.c(), the realm check, then
// c.g(), the table query's or), then findAll/findFirst/count.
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
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();
    private List<Predicate<Object>> conditions = new ArrayList<>();
    private long limit = Long.MAX_VALUE;

    /** The realm the query runs in: c() checks that it is still open. */
    public final RealmCheck b_3;

    /** The native table query: g() is or(). */
    public final TableQuery c = new TableQuery();

    RealmQuery(ObjectStore store, Class<E> type) {
        this.store = store;
        this.type = type;
        this.b_3 = new RealmCheck(store);
        groups.add(conditions);
    }

    public final class TableQuery {
        /** or(): the conditions that follow form a group of their own. */
        public void g() {
            conditions = new ArrayList<>();
            groups.add(conditions);
        }
    }

    public static final class RealmCheck {
        private final ObjectStore store;

        RealmCheck(ObjectStore store) {
            this.store = store;
        }

        public void c() {
            if (store.getClosed()) {
                throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
            }
        }
    }

    public RealmQuery<E> or() {
        b_3.c();
        c.g();
        return this;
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

    /** equalTo on a long field under the generated name c that compiled callers use. */
    public RealmQuery<E> c(String fieldName, Long value) {
        return equalTo(fieldName, value);
    }

    /** equalTo for a Date field under the generated name e that compiled callers use. */
    public RealmQuery<E> e(String fieldName, java.util.Date value) {
        return equalTo(fieldName, (Object) value);
    }

    /** lessThanOrEqualTo for a Date field under the generated name i that compiled callers use. */
    public RealmQuery<E> i(String fieldName, java.util.Date value) {
        return where(fieldName, value, c -> c != null && c <= 0);
    }

    /** greaterThanOrEqualTo for a Date field under the generated name h that compiled callers use. */
    public RealmQuery<E> h(String fieldName, java.util.Date value) {
        return where(fieldName, value, c -> c != null && c >= 0);
    }

    /** Text fields matching the pattern, where ? stands for one character and * for any run of them. */
    public RealmQuery<E> like(String fieldName, String value) {
        StringBuilder regex = new StringBuilder();
        for (char ch : value.toCharArray()) {
            regex.append(ch == '?' ? "." : ch == '*' ? ".*" : java.util.regex.Pattern.quote(String.valueOf(ch)));
        }
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex.toString(), java.util.regex.Pattern.DOTALL);
        conditions.add(o -> Models.INSTANCE.get(o, fieldName) instanceof String text && pattern.matcher(text).matches());
        return this;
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
            boolean match = false;
            for (List<Predicate<Object>> group : groups) {
                boolean all = true;
                for (Predicate<Object> condition : group) {
                    all &= condition.test(o);
                }
                match |= all;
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
