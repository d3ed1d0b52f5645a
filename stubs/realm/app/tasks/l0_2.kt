// Stand-in for Realm Kotlin's QueryResultNotifiable under the generated name app.tasks.l0_2: what
// a query's results (a native results pointer of one class) are observed through.
package app.tasks

import io.realm.kotlin.internal.f0_2
import io.realm.kotlin.internal.interop.NativePointer
import kotlin.reflect.KClass
import io.realm.kotlin.internal.Mediator

class l0_2(
    @JvmField val results: NativePointer<*>,
    @JvmField val classKey: Long,
    @JvmField val clazz: KClass<*>,
    @JvmField val mediator: Mediator
) : f0_2
