// Stand-in for Realm Kotlin's companion lookup under the name some property references call.
package realmplatform

import io.realm.kotlin.internal.f1_2
import kotlin.reflect.KClass

object CompanionLookup {
    @JvmStatic
    fun companionOrNull(type: KClass<*>): f1_2? = ah.f.m(type)
}
