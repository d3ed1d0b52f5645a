// Stand-in for Realm Kotlin's companion lookup under the name some property references call.
package realmplatform

import io.realm.kotlin.internal.RealmObjectCompanion
import kotlin.reflect.KClass
import io.realm.kotlin.internal.platform.realmObjectCompanionOrNull

object CompanionLookup {
    @JvmStatic
    fun companionOrNull(type: KClass<*>): RealmObjectCompanion? = realmObjectCompanionOrNull(type)
}
