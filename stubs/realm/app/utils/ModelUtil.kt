// Stand-in for Realm Kotlin's object state helpers under the name AppNotificationModel calls
// (app.utils.ModelUtil): isValid, isManaged, and ownerOf (the store an object is kept in).
package app.utils

import io.realm.kotlin.internal.RealmObjectInternal

object ModelUtil {
    @JvmStatic
    fun isValid(obj: Any?): Boolean = p6.d.m(obj)

    @JvmStatic
    fun isManaged(obj: Any?): Boolean = p6.d.n(obj)

    @JvmStatic
    fun ownerOf(obj: Any?): Any? = (obj as? RealmObjectInternal)?.io_realm_kotlin_objectReference?.store
}
