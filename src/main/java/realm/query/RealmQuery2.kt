/*
 * Builds chained queries on a native Realm query pointer. query appends a filter and returns a new
 * RealmQuery2 around the appended pointer, and limit and sort are fixed filter strings passed
 * through query. Results are created lazily once per instance and shared by find, p and w, while
 * max hands the same pointer to QueryAggregator to aggregate over the id property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package realm.query

import io.ktor.http.r0_2
import io.realm.kotlin.internal.f0_2
import io.realm.kotlin.internal.i0_2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.n_2
import io.realm.kotlin.internal.r1_2
import io.realm.kotlin.internal.RealmResultsImpl
import io.realm.kotlin.internal.RealmValueArgumentConverter
import io.realm.kotlin.internal.asInternalDeleteable

import io.realm.kotlin.internal.query.QueryResultNotifiable
import kotlin.reflect.KClass
import io.realm.kotlin.query.Sort
import io.realm.kotlin.internal.Mediator

class RealmQuery2(
    @JvmField val classKey: Long,
    @JvmField val mediator: Mediator,
    @JvmField val context: r1_2,
    @JvmField val pointer: LongPointerWrapper<*>,
    @JvmField val clazz: KClass<*>,
) :
    hw.a_2,
    n_2,
    i0_2 {

    // Results of this query, created on first use
    @JvmField
    val operator: Lazy<*> =
        com.bumptech.glide.c_2.l {
            LongPointerWrapper<Any>(realmcJNI.realm_query_find_all(pointer.ptr))
        }

    /**
     * Looks up the schema entry for classKey once, at construction; max throws if that entry is
     * null.
     */
    @JvmField
    val version: ow.a_2? = context.b().b(
        classKey
    )

    fun find(): RealmResultsImpl {
        val value = operator.value as NativePointer<*>
        return RealmResultsImpl(
            context,
            value,
            this.classKey,
            this.clazz,
            this.mediator
        )
    }

    /**
     * A limit of 10 appends the filter TRUEPREDICATE LIMIT(10) to the current query.
     */
    fun limit(limit: Int): RealmQuery2 {
        return this.query("TRUEPREDICATE LIMIT($limit)")
    }

    /**
     * Always aggregates over the property named id; the type checks and any
     * IllegalArgumentException come from the QueryAggregator constructor.
     */
    fun max(type: KClass<*>): QueryAggregator {
        val mi = version!!.b("id")
        return QueryAggregator(
            context = this.context,
            pointer = this.pointer,
            mediator = this.mediator,
            classKey = this.classKey,
            clazz = this.clazz,
            propertyInfo = mi,
            type = type
        )
    }

    /**
     * Converts the arguments into a native argument list held by coreArguments, and the finally
     * block releases that list whether the append succeeds or throws.
     */
    fun query(filter: String, vararg args: Any?): RealmQuery2 {
        val coreArguments = r0_2(2)
        try {
            val queryArguments = RealmValueArgumentConverter.convertToQueryArgs(coreArguments, args)
            val queryArg = queryArguments.b
            val appendedQuery = realmcJNI.realm_query_append_query(
                pointer.ptr,
                filter,
                queryArguments.a,
                queryArg.a,
                queryArg
            )
            val query = RealmQuery2(
                classKey = this.classKey,
                mediator = this.mediator,
                context = this.context,
                pointer = LongPointerWrapper<Any>(appendedQuery),
                clazz = this.clazz
            )
            return query
        } finally {
            coreArguments.r()
        }
    }

    /**
     * Always sorts on the time field; for example, Sort.DESCENDING appends TRUEPREDICATE SORT(time
     * DESCENDING).
     */
    fun sort(sortOrder: Sort): RealmQuery2 {
        val sortString: String = "TRUEPREDICATE SORT(time ${sortOrder.name})"
        return this.query(sortString)
    }

    /**
     * Reuses the lazily created results pointer instead of running the query again.
     */
    override fun p(): f0_2 {
        return QueryResultNotifiable(operator.value as NativePointer<*>, classKey, clazz, mediator)
    }

    /**
     * Deletes through the results returned by find, which reuse the same lazily created results
     * pointer.
     */
    override fun w() {
        find().asInternalDeleteable().w()
    }
}
