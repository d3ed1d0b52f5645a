// Stand-in for Realm Kotlin's object state helpers (generated name p6.d): m() is valid, n() is managed.
package p6

import io.realm.kotlin.internal.RealmObjectInternal

object d {
    @JvmStatic
    fun m(obj: Any?): Boolean {
        val reference = (obj as? RealmObjectInternal)?.io_realm_kotlin_objectReference ?: return true
        return reference.isValid()
    }

    @JvmStatic
    fun n(obj: Any?): Boolean = (obj as? RealmObjectInternal)?.io_realm_kotlin_objectReference != null
}
