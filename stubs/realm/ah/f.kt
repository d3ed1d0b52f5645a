// Stand-in for Realm Kotlin's companion lookup (generated name ah.f): m() gives the companion of a
// model compiled by Realm's plugin, or null.
package ah

import io.realm.kotlin.internal.f1_2
import io.realm.kotlin.internal.store.Models
import kotlin.reflect.KClass

object f {
    @JvmStatic
    fun m(type: KClass<*>): f1_2? = Models.companion(type.java)
}
