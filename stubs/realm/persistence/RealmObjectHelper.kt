// Stand-in for Realm Kotlin's isManaged under the name some write blocks call
// (persistence.RealmObjectHelper.isPersisted); hands on to RealmObjectState over the in-memory store.
package persistence

import realmext.RealmObjectState

object RealmObjectHelper {
    /** Whether a Realm keeps the object (false for null). */
    @JvmStatic
    fun isPersisted(obj: Any?): Boolean = obj != null && RealmObjectState.isManaged(obj)
}
