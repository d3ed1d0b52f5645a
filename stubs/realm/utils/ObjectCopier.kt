// Stand-in for Realm Kotlin's createDetachedCopy under the name app/realm/RealmUtils uses
// (utils.ObjectCopier.copy): an unmanaged copy of a managed object, down to maxDepth levels of
// linked objects, from the store that keeps it.
package utils

import io.realm.kotlin.internal.store.ObjectStore
import io.realm.kotlin.internal.Mediator

object ObjectCopier {
    @JvmStatic
    fun copy(mediator: Mediator, obj: vw.b, currentDepth: Int, maxDepth: Int, cache: MutableMap<vw.b, vw.b>): vw.b {
        cache[obj]?.let { return it }
        val store = ObjectStore.storeOf(obj) ?: throw IllegalArgumentException("This object is unmanaged: $obj")
        val copy = store.copyFromRealm(obj, maxDepth - currentDepth)
        cache[obj] = copy
        return copy
    }
}
