// Stand-in for Realm Kotlin's value converter of a managed collection's elements, under its
// generated name e: a turns a public value into its stored form and d wraps that in a native value
// (allocated from the given allocator); b reads a native value back to the stored form and c the
// stored form back to the public value.
package io.realm.kotlin.internal;

import io.ktor.http.r0_2;
import io.realm.kotlin.internal.interop.realm_value_t;

public interface e {
    Object a(Object value);

    realm_value_t d(r0_2 allocator, Object stored);

    Object b(realm_value_t value);

    Object c(Object stored);
}
