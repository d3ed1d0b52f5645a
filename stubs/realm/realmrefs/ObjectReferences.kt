// Stand-in for Realm Kotlin's realmObjectReference lookup under the name ApiRequestContinuation
// uses (RealmReferences.of).
package realmrefs

import io.realm.kotlin.internal.RealmObjectReference

object ObjectReferences {
    @JvmStatic
    fun referenceOf(obj: Any?): RealmObjectReference? = RealmReferences.of(obj)
}
