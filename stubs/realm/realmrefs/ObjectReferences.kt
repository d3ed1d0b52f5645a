// Stand-in for Realm Kotlin's realmObjectReference lookup under the name ApiRequestContinuation
// uses (RealmReferences.of).
package realmrefs

import io.realm.kotlin.internal.p1_2

object ObjectReferences {
    @JvmStatic
    fun referenceOf(obj: Any?): p1_2? = RealmReferences.of(obj)
}
