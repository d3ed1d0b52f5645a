// Stand-in for Realm Kotlin's query results (RealmResultsImpl): the objects a query of
// the in-memory store found, in order, and the realm (a) they were found in. w() deletes them
// (InternalDeleteable).
package io.realm.kotlin.internal

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.NativeQueries
import io.realm.kotlin.query.RealmResults

class RealmResultsImpl(items: List<Any?>, @JvmField val a: r1_2) : java.util.ArrayList<Any?>(items), RealmResults<Any?>, n_2 {

    /** The results of a native results pointer. */
    constructor(realm: r1_2, results: NativePointer<*>, classKey: Long, clazz: kotlin.reflect.KClass<*>, mediator: Mediator) :
        this(NativeQueries.results((results as LongPointerWrapper<*>).ptr), realm)

    override fun w() {
        for (obj in toList()) {
            if (obj != null && a.store.isManaged(obj)) a.store.delete(obj)
        }
    }
}
