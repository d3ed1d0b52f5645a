// Stand-in for Realm Kotlin's object state helpers under the name PAIModel calls: isManaged, and
// version (the store an object is kept in).
package support

import io.realm.kotlin.internal.RealmObjectInternal

object ModelUtil {
    @JvmStatic
    fun isManaged(obj: Any?): Boolean = p6.d.n(obj)

    @JvmStatic
    fun version(obj: Any?): Any? = (obj as? RealmObjectInternal)?.io_realm_kotlin_objectReference?.store
}
