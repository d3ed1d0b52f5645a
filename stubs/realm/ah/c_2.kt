// Stand-in for Realm Kotlin's object identity helper (generated name ah.c_2): g() gives the
// identity of an object, its row for a managed object, the object itself otherwise.
package ah

import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.Mediator

object c_2 {
    @JvmStatic
    fun g(obj: Any): Any {
        val reference = (obj as? RealmObjectInternal)?.io_realm_kotlin_objectReference ?: return obj
        return reference.a + ":" + reference.e_2.ptr
    }

    /** The object a native link points at (its row pointer), in the realm of [reference]. */
    @JvmStatic
    fun r(link: io.realm.kotlin.internal.interop.realm_link_t, clazz: kotlin.reflect.KClass<*>, mediator: Mediator, reference: io.realm.kotlin.internal.r1_2): Any? =
        reference.store.all(clazz.java).firstOrNull { (it as? RealmObjectInternal)?.io_realm_kotlin_objectReference?.e_2?.ptr == link.c }
}
