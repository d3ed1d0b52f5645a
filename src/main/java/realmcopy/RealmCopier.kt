package realmcopy

import io.realm.kotlin.MutableRealm

/** Copies a new model into the database inside a write and returns the stored copy. */
object RealmCopier {

    @JvmStatic
    fun <T : Any> copyToRealm(realm: Any, instance: T): T = (realm as MutableRealm).copyToRealm(instance)

    @JvmStatic
    fun <T : Any> copy(realm: Any, instance: T): T = copyToRealm(realm, instance)
}
