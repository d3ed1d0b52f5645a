// Stand-in for Realm Kotlin's object internals that models compiled by Realm's plugin call:
// RealmObjectInternal, RealmObjectCompanion, RealmObjectReference (the managed object reference,
// pointing at the object's row in NativeHeap) and m1_2 (hash code helper).
package io.realm.kotlin.internal

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativeHeap
import io.realm.kotlin.internal.store.Models
import io.realm.kotlin.internal.store.ObjectStore

interface RealmObjectInternal : vw.b {
    var io_realm_kotlin_objectReference: RealmObjectReference?
}

/** Companion of a compiled model: a() kind, b() schema, c() name, d() class, e() properties, f() new instance, g() primary key. */
interface RealmObjectCompanion {
    fun a(): Any
    fun b(): Any
    fun c(): String
    fun d(): Any
    fun e(): Map<*, *>
    fun f(): Any
    fun g(): Any?
}

/** The managed reference of a compiled model's object. */
class RealmObjectReference private constructor(
    @JvmField val a: String,
    @JvmField val f: ow.a_2,
    @JvmField val e_2: LongPointerWrapper<Any>,
    @JvmField val store: ObjectStore
) {
    /** Checks that the object can still be used. */
    fun e() {
        if (!NativeHeap.exists(e_2.ptr) || store.closed) {
            throw IllegalStateException("Cannot perform this operation on an invalid/deleted object")
        }
    }

    fun isValid(): Boolean = NativeHeap.exists(e_2.ptr) && !store.closed

    /** Writes a model value into the row, bypassing the accessors' primary key check. */
    fun write(name: String, value: Any?) {
        NativeHeap.set(e_2.ptr, f.b(name).d.a, NativeHeap.toNative(value))
    }

    fun invalidate() {
        NativeHeap.free(e_2.ptr)
    }

    /** The realm the object is kept in. */
    val c: r1_2 get() = r1_2(store)

    companion object {
        private val metadata = HashMap<Class<*>, ow.a_2>()

        @Synchronized
        fun metadataOf(type: Class<*>): ow.a_2 = metadata.getOrPut(type) {
            ow.a_2(Models.companion(type)!!.b() as ow.d).also {
                it.b = io.realm.kotlin.internal.interop.NativeQueries.classKey(type)
                it.h = type.kotlin
            }
        }

        fun create(store: ObjectStore, type: Class<*>): RealmObjectReference {
            val meta = metadataOf(type)
            return RealmObjectReference(meta.className, meta, LongPointerWrapper(NativeHeap.allocate()), store)
        }
    }
}

/** Hash codes of model objects, and the managed lists of their list properties. */
object m1_2 {
    /** The managed list of a list property of a managed object. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun <E : Any> d(reference: RealmObjectReference, property: tg.g, elementClass: kotlin.reflect.KClass<E>, kind: d, a: Boolean, b: Boolean): a0_2<E> {
        val current = NativeHeap.get(reference.e_2.ptr, property.d.a)
        if (current is a0_2<*>) return current as a0_2<E>
        val list = a0_2<E>(reference.store, ArrayList())
        if (current is Collection<*>) list.insertAll(0, current as Collection<E>, UpdatePolicy.ALL)
        NativeHeap.set(reference.e_2.ptr, property.d.a, list)
        return list
    }

    @JvmStatic
    fun e(obj: Any): Int {
        val reference = (obj as? RealmObjectInternal)?.io_realm_kotlin_objectReference
        return reference?.e_2?.ptr?.hashCode() ?: System.identityHashCode(obj)
    }
}
