// Stand-in for Realm Kotlin's RealmDictionary operator of RealmAny values under its generated name
// s0_2: the schema mediator (a), the realm of the dictionary's owner (b_3), the native dictionary
// pointer (d_3), whether its objects are embedded ones (e), and m, the value read back from the
// native form.
package io.realm.kotlin.internal

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t

class s0_2(
    @JvmField val a: Mediator,
    @JvmField val b_3: r1_2,
    @JvmField val d_3: LongPointerWrapper<*>,
    @JvmField val e: Boolean
) {
    /** The stored value of [value] (the entry under [key]); null for none. */
    fun m(value: realm_value_t, key: realm_value_t): Any? = value.value
}
