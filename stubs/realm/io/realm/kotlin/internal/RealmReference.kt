// Stand-in for Realm Kotlin's RealmReference (a realm at one version): the members that
// app/utils/RealmUtils.kt calls. The in-memory store opens no native realm, so nothing makes one.
package io.realm.kotlin.internal

interface RealmReference {
    fun isClosed(): Boolean

    /** The native realm pointer. */
    fun o(): Any

    /** Throws if the realm is closed. */
    fun v()

    /** The owner, holding the configuration record. */
    fun g(): Owner

    class Owner(@JvmField val b_3: Any, @JvmField val record: Any)
}
