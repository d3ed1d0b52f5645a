// Stand-in for Realm Kotlin's MutableRealm implementation under its generated name h2_2: the write
// side of the in-memory store. Some files call its generated member names: L (copyToRealm),
// M (delete), N (deleteAll), O (findLatest), Q (query), K (copyFromRealm).
package io.realm.kotlin.internal

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.TypedRealmImpl
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.store.ObjectStore
import io.realm.kotlin.query.RealmQuery
import kotlin.reflect.KClass

open class h2_2 internal constructor(configuration: RealmConfiguration, private val objects: ObjectStore) :
    TypedRealmImpl(configuration, objects), MutableRealm {

    override fun <T : Any> copyToRealm(instance: T, updatePolicy: UpdatePolicy): T {
        @Suppress("UNCHECKED_CAST")
        return objects.insert(instance, updatePolicy) as T
    }

    override fun <T> findLatest(obj: T): T? = if (obj != null && objects.isManaged(obj)) obj else null

    override fun delete(deleteable: Any) {
        when (deleteable) {
            is RealmQuery<*> -> deleteable.find().forEach { objects.delete(it) }
            is Iterable<*> -> deleteable.toList().forEach { if (it != null) objects.delete(it) }
            else -> objects.delete(deleteable)
        }
    }

    override fun <T : Any> delete(schemaClass: KClass<T>) = objects.deleteAll(schemaClass.java)

    override fun deleteAll() = objects.deleteAll()

    override fun cancelWrite() {}

    fun <T : Any> L(instance: T, updatePolicy: UpdatePolicy): T = copyToRealm(instance, updatePolicy)

    fun M(deleteable: Any) = delete(deleteable)

    fun N() = deleteAll()

    fun <T> O(obj: T): T? = findLatest(obj)

    fun <T : Any> Q(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> = query(clazz, query, *args)

    /** copyFromRealm of an object or a collection; a negative depth copies every level. */
    fun K(source: Any, depth: Int): Any {
        val levels = if (depth < 0) UInt.MAX_VALUE else depth.toUInt()
        return if (source is Iterable<*>) copyFromRealm(source.filterNotNull(), levels) else copyFromRealm(source, levels)
    }
}
