// Stand-in for Realm Kotlin's RealmReference under its generated name r1_2: a store of the
// in-memory database seen as a native realm. o() is its realm pointer, b() its schema metadata,
// g() its owner with the configuration record.
package io.realm.kotlin.internal

import config.DialRecord
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativeQueries
import io.realm.kotlin.internal.store.ObjectStore

class r1_2(@JvmField val store: ObjectStore) : RealmReference {
    override fun isClosed(): Boolean = store.closed

    override fun o(): Any = LongPointerWrapper<Any>(NativeQueries.realmOf(store))

    override fun v() {
        check(!store.closed) { "Realm has been closed and is no longer accessible: ${store.name}" }
    }

    override fun g(): RealmReference.Owner {
        val record = DialRecord(store.name, Mediator())
        return RealmReference.Owner(record, record)
    }

    /** The realm objects are copied into (the context of copyToRealm). */
    fun k(): r1_2 = this

    override fun equals(other: Any?): Boolean = other is r1_2 && other.store === store

    override fun hashCode(): Int = System.identityHashCode(store)

    /** The schema metadata of the models. */
    fun b(): SchemaMetadata = SchemaMetadata

    /** Class metadata by class key (b) or class name (c), for models compiled by Realm's plugin. */
    object SchemaMetadata {
        fun b(classKey: Long): ow.a_2? = NativeQueries.classOf(classKey)?.let { RealmObjectReference.metadataOf(it) }

        fun c(className: String): ow.a_2 {
            val type = NativeQueries.classNamed(className)
                ?: throw IllegalArgumentException("Schema does not contain a class named '$className'")
            return RealmObjectReference.metadataOf(type)
        }
    }
}
