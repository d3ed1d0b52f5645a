// Stand-in for Realm Kotlin's QueryResultNotifiable: what
// a query's results (a native results pointer of one class) are observed through.
package io.realm.kotlin.internal.query

import io.realm.kotlin.internal.f0_2
import io.realm.kotlin.internal.interop.NativePointer
import kotlin.reflect.KClass
import io.realm.kotlin.internal.Mediator

class QueryResultNotifiable(
    @JvmField val results: NativePointer<*>,
    @JvmField val classKey: Long,
    @JvmField val clazz: KClass<*>,
    @JvmField val mediator: Mediator
) : f0_2
