// Stand-in for Realm Kotlin's companion lookup (generated name ah.f): m() gives the companion of a
// model compiled by Realm's plugin, or null.
package ah

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.store.Models
import kotlin.reflect.KClass

object f {
    @JvmStatic
    fun m(type: KClass<*>): RealmObjectCompanion? = Models.companion(type.java)
}
