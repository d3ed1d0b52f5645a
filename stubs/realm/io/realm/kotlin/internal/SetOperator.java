// Stand-in for Realm Kotlin's SetOperator (the engine behind a managed RealmSet): the members
// app/utils/AppUtils.kt and app/weather/WeatherRequest.kt call
// and implement. a() is the native set pointer, c() the realm the set lives in, f()/e() its
// modification count; l adds one element and r a collection of them (objects copied into the
// realm under the update policy, cache holding the copies made); s and x are l and r that also
// count the change; b is the same set seen from another realm version.
// (Java, so that an implementation may take the cache as a mutable or a read-only map.)
package io.realm.kotlin.internal;

import io.realm.kotlin.UpdatePolicy;
import io.realm.kotlin.internal.interop.LongPointerWrapper;
import io.realm.kotlin.internal.interop.NativePointer;

import java.util.Collection;
import java.util.Map;

public interface SetOperator {
    NativePointer<?> a();

    /** This set bound to another realm version and native pointer. */
    SetOperator b(RealmReference realmReference, LongPointerWrapper<?> pointer);

    RealmReference c();

    /** Sets the modification count. */
    void e(int count);

    /** The modification count. */
    int f();

    /** The element at a position. */
    Object get(int position);

    boolean contains(Object element);

    void clear();

    /** Adds the element; true when the set changed. */
    boolean l(Object element, UpdatePolicy updatePolicy, Map<Object, Object> cache);

    /** Adds every element of the collection; true when the set changed. */
    boolean r(Collection<Object> elements, UpdatePolicy updatePolicy, Map<Object, Object> cache);

    /** l, counted as a change. */
    boolean s(Object element, UpdatePolicy updatePolicy, Map<Object, Object> cache);

    /** r, counted as a change. */
    boolean x(Collection<Object> elements, UpdatePolicy updatePolicy, Map<Object, Object> cache);

    /** Removes the element; true when the set held it. */
    boolean remove(Object element);

    /** Removes every element of the collection; true when the set changed. */
    boolean removeAll(Collection<Object> elements);
}
