// Stand-in for Realm Kotlin's CompositeConverter, the value converter of a managed collection's
// elements: fromPublic turns a public value into its stored form and toRealmValue wraps that in a
// native value (allocated from the given allocator); fromRealmValue reads a native value back to
// the stored form and toPublic the stored form back to the public value.
package io.realm.kotlin.internal;

import io.ktor.http.r0_2;
import io.realm.kotlin.internal.interop.realm_value_t;

public interface CompositeConverter {
    Object fromPublic(Object value);

    realm_value_t toRealmValue(r0_2 allocator, Object stored);

    Object fromRealmValue(realm_value_t value);

    Object toPublic(Object stored);
}
