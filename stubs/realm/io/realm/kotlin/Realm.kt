// Stand-in for Realm Kotlin's Realm, TypedRealm and MutableRealm over the in-memory object store
// (io.realm.kotlin.internal.store.ObjectStore). Writes run one at a time. K() is writeBlocking,
// I() is query and F() is close under their generated names.
package io.realm.kotlin

import io.realm.kotlin.internal.store.ObjectStore
import io.realm.kotlin.query.RealmQuery
import kotlin.reflect.KClass
import io.realm.kotlin.internal.Mediator

interface TypedRealm {
    val configuration: RealmConfiguration

    fun <T : Any> query(clazz: KClass<T>, query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T>

    fun <T : Any> I(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> = query(clazz, query, *args)

    fun <T : Any> copyFromRealm(obj: T, depth: UInt = UInt.MAX_VALUE): T

    fun <T : Any> copyFromRealm(collection: Iterable<T>, depth: UInt = UInt.MAX_VALUE): List<T> =
        collection.map { copyFromRealm(it, depth) }
}

interface MutableRealm : TypedRealm, store.RealmWriteScope {
    fun <T : Any> copyToRealm(instance: T, updatePolicy: UpdatePolicy = UpdatePolicy.ERROR): T

    fun <T> findLatest(obj: T): T?

    fun delete(deleteable: Any)

    fun <T : Any> delete(schemaClass: KClass<T>)

    fun deleteAll()

    fun cancelWrite()
}

interface Realm : TypedRealm {
    fun <R> writeBlocking(block: MutableRealm.() -> R): R

    suspend fun <R> write(block: MutableRealm.() -> R): R

    fun <R> K(block: MutableRealm.() -> R): R = writeBlocking(block)

    /** writeBlocking under the name some files call (Realm Java's executeTransaction). */
    fun <R> executeTransaction(block: MutableRealm.() -> R): R = writeBlocking(block)

    fun close()

    /** close() under its generated name. */
    fun F() = close()

    fun isClosed(): Boolean

    companion object {
        fun open(configuration: RealmConfiguration): Realm = RealmImpl(configuration, ObjectStore.open(configuration.name))

        fun deleteRealm(configuration: RealmConfiguration) {
            ObjectStore.delete(configuration.name)
        }
    }
}

open class TypedRealmImpl internal constructor(
    override val configuration: RealmConfiguration,
    internal val store: ObjectStore
) : TypedRealm, store.RealmHolder {
    /** The configuration record (BaseRealmImpl's configuration): the file name and the schema mediator. */
    override val record: Any get() = config.DialRecord(store.name, Mediator())

    /** The realm at its current version (BaseRealmImpl's realmReference). */
    override fun c(): io.realm.kotlin.internal.r1_2 = io.realm.kotlin.internal.r1_2(store)

    override fun <T : Any> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> {
        check(!store.closed) { "Realm has been closed" }
        return RealmQuery.create(store, clazz.java, query, args)
    }

    override fun <T : Any> copyFromRealm(obj: T, depth: UInt): T =
        store.copyFromRealm(obj, if (depth > Int.MAX_VALUE.toUInt()) Int.MAX_VALUE else depth.toInt())
}

internal class RealmImpl(configuration: RealmConfiguration, store: ObjectStore) :
    TypedRealmImpl(configuration, store), Realm {

    override fun <R> writeBlocking(block: MutableRealm.() -> R): R {
        check(!store.closed) { "Realm has been closed" }
        synchronized(store.writeLock) {
            return io.realm.kotlin.internal.h2_2(configuration, store).block().also { store.storePlainFields() }
        }
    }

    override suspend fun <R> write(block: MutableRealm.() -> R): R = writeBlocking(block)

    override fun close() {
        store.closed = true
    }

    override fun isClosed(): Boolean = store.closed
}
