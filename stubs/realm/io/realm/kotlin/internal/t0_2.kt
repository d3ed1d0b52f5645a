// Stand-in for Realm Kotlin's RealmSet operator of RealmAny values under its generated name t0_2:
// the realm of the set's owner (d_3), the schema mediator (c) and the native set pointer (e).
package io.realm.kotlin.internal

import io.realm.kotlin.internal.interop.LongPointerWrapper

class t0_2(
    @JvmField val d_3: r1_2,
    @JvmField val c: Mediator,
    @JvmField val e: LongPointerWrapper<*>
)
