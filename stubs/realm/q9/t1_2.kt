// Stand-in for Realm Kotlin's realmListOf under the generated name q9.t1_2.h.
package q9

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList

object t1_2 {
    @JvmStatic
    fun <T> h(vararg elements: T): RealmList<T> = realmListOf(*elements)
}
