// Stand-in for Realm Kotlin's object identity helper (generated name ah.c_2): g() gives the
// identity of an object, its row for a managed object, the object itself otherwise.
package ah

import io.realm.kotlin.internal.o1

object c_2 {
    @JvmStatic
    fun g(obj: Any): Any {
        val reference = (obj as? o1)?.io_realm_kotlin_objectReference ?: return obj
        return reference.a + ":" + reference.e_2.ptr
    }
}
