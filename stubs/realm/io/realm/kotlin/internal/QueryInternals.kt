// Stand-in for Realm Kotlin's query internals under their generated names: f0_2 (Notifiable, what
// a query's results are observed through), i0_2 (Observable: p() gives the Notifiable), n_2
// (InternalDeleteable: w() deletes), o_2 (BaseRealmImpl: c() is its RealmReference), d0_2 (a
// managed RealmSet: a() is valid) and x1_2 (the missing-plugin error a, and copyToRealm a()).
package io.realm.kotlin.internal

interface f0_2

interface i0_2 {
    fun p(): f0_2
}

interface n_2 {
    fun w()
}

interface o_2 {
    fun c(): r1_2
}

abstract class d0_2<E> : java.util.AbstractSet<E>() {
    abstract fun a(): Boolean
}

object x1_2 {
    @JvmField
    val a: IllegalStateException = IllegalStateException(
        "This class has not been processed by the Realm Kotlin Compiler Plugin. Has the plugin been applied to the project?"
    )

    /** copyToRealm: the managed object of [obj] in [realm] (the copy in [cache] if it has one). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> a(mediator: Mediator, realm: r1_2, obj: T, policy: io.realm.kotlin.UpdatePolicy, cache: Map<*, *>): T {
        cache[obj]?.let { return it as T }
        return realm.store.insert(obj as Any, policy) as T
    }
}
