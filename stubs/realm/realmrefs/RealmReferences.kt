// Stand-in for Realm Kotlin's realmObjectReference lookup under the name SleepDayTask uses:
// of(obj) is the managed reference of a compiled model's object, null for an unmanaged one.
package realmrefs

import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference

object RealmReferences {
    @JvmStatic
    fun of(obj: Any?): RealmObjectReference? = (obj as? RealmObjectInternal)?.io_realm_kotlin_objectReference
}
