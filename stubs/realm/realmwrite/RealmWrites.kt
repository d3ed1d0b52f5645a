// Stand-in for Realm Kotlin's copyToRealm (default update policy) under the name some write blocks
// call it by (RealmWrites.insert); hands on to bv.b.c, the same copy.
package realmwrite

object RealmWrites {
    @JvmStatic
    fun <T> insert(scope: Any, instance: T): T = bv.b.c(scope, instance)
}
