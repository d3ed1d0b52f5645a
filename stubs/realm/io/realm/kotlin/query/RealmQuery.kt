// Stand-in for Realm Kotlin's queries (io.realm.kotlin.query): filters, sorts and limits the
// objects of one class in the in-memory store; find() runs it. Some files call the generated names
// b() (find), g() (sort by time) and e() (max of id).
package io.realm.kotlin.query

import io.realm.kotlin.internal.store.Models
import io.realm.kotlin.internal.store.ObjectStore
import io.realm.kotlin.internal.store.QueryParser
import kotlin.reflect.KClass

interface RealmResults<T> : List<T>


class RealmQuery<T : Any> internal constructor(
    private val store: ObjectStore,
    internal val type: Class<T>,
    private val filters: List<(Any) -> Boolean>,
    private val sorts: List<Pair<String, Boolean>>,
    private val limit: Int?
) {
    companion object {
        fun <T : Any> create(store: ObjectStore, type: Class<T>, filter: String, args: Array<out Any?>): RealmQuery<T> {
            val parsed = QueryParser.parse(filter, args)
            return RealmQuery(store, type, listOf(parsed.predicate), parsed.sorts, parsed.limit)
        }
    }

    fun query(filter: String, vararg arguments: Any?): RealmQuery<T> {
        val parsed = QueryParser.parse(filter, arguments)
        return RealmQuery(store, type, filters + parsed.predicate, sorts + parsed.sorts, parsed.limit ?: limit)
    }

    fun sort(property: String, sortOrder: Sort = Sort.ASCENDING): RealmQuery<T> =
        RealmQuery(store, type, filters, sorts + (property to (sortOrder == Sort.ASCENDING)), limit)

    fun sort(vararg propertyAndSortOrder: Pair<String, Sort>): RealmQuery<T> =
        RealmQuery(store, type, filters, sorts + propertyAndSortOrder.map { it.first to (it.second == Sort.ASCENDING) }, limit)

    fun limit(limit: Int): RealmQuery<T> = RealmQuery(store, type, filters, sorts, limit)

    /**
     * Each call reads the whole table, then filters, sorts and limits it in memory into a fixed
     * list. Realm's results are instead read from the database as they are accessed.
     */
    fun find(): RealmResults<T> {
        var items = store.all(type).filter { obj -> filters.all { it(obj) } }
        if (sorts.isNotEmpty()) {
            val comparator = Comparator<Any> { x, y ->
                for ((property, ascending) in sorts) {
                    val c = compareValues(Models.get(x, property), Models.get(y, property))
                    if (c != 0) return@Comparator if (ascending) c else -c
                }
                0
            }
            items = items.sortedWith(comparator)
        }
        if (limit != null) items = items.take(limit)
        @Suppress("UNCHECKED_CAST")
        return io.realm.kotlin.internal.RealmResultsImpl(items, io.realm.kotlin.internal.r1_2(store)) as RealmResults<T>
    }

    private fun compareValues(a: Any?, b: Any?): Int {
        if (a == null || b == null) return if (a == null && b == null) 0 else if (a == null) -1 else 1
        return QueryParser.compare(a, b) ?: 0
    }

    fun first(): RealmSingleQuery<T> = RealmSingleQuery { find().firstOrNull() }

    fun count(): RealmScalarQuery<Long> = RealmScalarQuery { find().size.toLong() }

    fun <R : Any> max(property: String, type: KClass<R>): RealmScalarNullableQuery<R> =
        RealmScalarNullableQuery { convert(values(property).maxWithOrNull { a, b -> compareValues(a, b) }, type) }

    fun <R : Any> min(property: String, type: KClass<R>): RealmScalarNullableQuery<R> =
        RealmScalarNullableQuery { convert(values(property).minWithOrNull { a, b -> compareValues(a, b) }, type) }

    fun <R : Any> sum(property: String, type: KClass<R>): RealmScalarQuery<R> = RealmScalarQuery {
        // Values that are not numbers are dropped, so summing a non-numeric property gives 0 here,
        // where Realm throws.
        val values = values(property).filterIsInstance<Number>()
        val total: Number = if (values.any { it is Float || it is Double }) values.sumOf { it.toDouble() } else values.sumOf { it.toLong() }
        convert(total, type)!!
    }

    private fun values(property: String): List<Any?> = find().map { Models.get(it, property) }.filterNotNull()

    @Suppress("UNCHECKED_CAST")
    private fun <R : Any> convert(value: Any?, type: KClass<R>): R? {
        if (value !is Number) return value as R?
        return when (type.javaObjectType) {
            java.lang.Integer::class.java -> value.toInt()
            java.lang.Long::class.java -> value.toLong()
            java.lang.Float::class.java -> value.toFloat()
            java.lang.Double::class.java -> value.toDouble()
            java.lang.Short::class.java -> value.toShort()
            else -> value
        } as R
    }

    /** find() under its generated name. */
    fun b(): RealmResults<T> = find()

    /** Sort by "time" under its generated name (as realm/query/RealmQuery2 does). */
    fun g(order: Sort): RealmQuery<T> = sort("time", order)

    /** Max of "id" under its generated name (as realm/query/RealmQuery2 does). */
    fun <R : Any> e(type: KClass<R>): RealmScalarNullableQuery<R> = max("id", type)

}

class RealmSingleQuery<T> internal constructor(private val run: () -> T?) {
    fun find(): T? = run()
    fun b(): T? = run()
}

class RealmScalarQuery<T> internal constructor(private val run: () -> T) {
    fun find(): T = run()
    fun b(): T = run()
}

class RealmScalarNullableQuery<T> internal constructor(private val run: () -> T?) {
    fun find(): T? = run()
    fun b(): T? = run()
}
