// Stand-in for Realm Kotlin's realmListOf under the name ApiRequestContinuation uses: a new,
// unmanaged RealmList.
package listutils

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList

object ManagedLists {
    @JvmStatic
    fun <T> create(): RealmList<T> = realmListOf()
}
