// Stands in for Realm Kotlin's list helpers (io.realm.kotlin.ext), moved by the shrinker into the
// one-word package realmutil; hands on to realmListOf.
package realmutil

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList

object RealmCollections {
    @JvmStatic
    fun <T> newList(): RealmList<T> = realmListOf()
}
