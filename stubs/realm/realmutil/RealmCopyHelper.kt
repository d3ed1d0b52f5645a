// Stand-in for Realm Kotlin's MutableRealm.copyToRealm with its default update policy (ERROR),
// under the names some files call: insert and copyToRealm.
package realmutil

import io.realm.kotlin.MutableRealm

object RealmCopyHelper {
    @JvmStatic
    fun <T : Any> copyToRealm(realm: MutableRealm, instance: T): T = realm.copyToRealm(instance)

    @JvmStatic
    fun <T : Any> insert(realm: MutableRealm, instance: T): T = copyToRealm(realm, instance)
}
