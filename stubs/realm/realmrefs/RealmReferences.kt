// Stand-in for Realm Kotlin's realmObjectReference lookup under the name SleepDayTask uses:
// of(obj) is the managed reference of a compiled model's object, null for an unmanaged one.
package realmrefs

import io.realm.kotlin.internal.o1
import io.realm.kotlin.internal.p1_2

object RealmReferences {
    @JvmStatic
    fun of(obj: Any?): p1_2? = (obj as? o1)?.io_realm_kotlin_objectReference
}
