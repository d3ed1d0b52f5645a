// Stand-in for Realm Kotlin's copyToRealm with its default update policy (ERROR), under the
// generated name bv.b.c.
package bv

import io.realm.kotlin.MutableRealm

object b {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> c(realm: Any, instance: T): T = (realm as MutableRealm).copyToRealm(instance!!) as T
}
