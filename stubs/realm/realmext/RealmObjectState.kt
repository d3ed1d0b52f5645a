// Stand-in for Realm Kotlin's object state checks (isManaged, isValid on RealmObject) under the
// names some files call, over the in-memory store.
package realmext

import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.store.ObjectStore

object RealmObjectState {
    /** Whether a Realm keeps the object. */
    @JvmStatic
    fun isManaged(obj: Any): Boolean {
        val reference = (obj as? RealmObjectInternal)?.io_realm_kotlin_objectReference
        return reference != null || ObjectStore.managesAnywhere(obj)
    }

    /** Whether the object can be used: unmanaged, or kept by an open Realm and not deleted. */
    @JvmStatic
    fun isValid(obj: Any): Boolean {
        val reference = (obj as? RealmObjectInternal)?.io_realm_kotlin_objectReference
        if (reference != null) return reference.isValid()
        val store = ObjectStore.storeOf(obj) ?: return true
        return !store.closed
    }
}
