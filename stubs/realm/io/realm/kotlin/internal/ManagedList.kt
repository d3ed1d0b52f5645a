// Stand-in for Realm Kotlin's managed lists under the generated names that compiled models call:
// a0_2 (ManagedRealmList, a list property of a managed object, kept in the object's row in
// NativeHeap), its operator (c.v() inserts elements, copying objects into the store), and d (the
// kinds of list elements).
package io.realm.kotlin.internal

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.store.ObjectStore
import io.realm.kotlin.types.RealmList

enum class d { PRIMITIVE, REALM_ANY, REALM_OBJECT, EMBEDDED_OBJECT }

class a0_2<E> internal constructor(store: ObjectStore, private val items: MutableList<E>) :
    java.util.AbstractList<E>(), RealmList<E> {

    /** The list's native pointer: one per managed list. */
    @JvmField
    val b: LongPointerWrapper<Any> = LongPointerWrapper(nextPointer())

    /** The list's operator. */
    @JvmField
    val c: ListOperator<E> = ListOperator(store, this)

    override val size: Int get() = items.size

    override fun get(index: Int): E = items[index]

    override fun set(index: Int, element: E): E = items.set(index, c.managed(element, UpdatePolicy.ALL))

    override fun add(index: Int, element: E) = items.add(index, c.managed(element, UpdatePolicy.ALL))

    override fun removeAt(index: Int): E = items.removeAt(index)

    /** The size, as the index to append at. */
    fun x(): Int = items.size

    /** Whether the list can still be used. */
    fun a(): Boolean = true

    internal fun insertAll(index: Int, elements: Collection<E>, policy: UpdatePolicy) {
        items.addAll(index, elements.map { c.managed(it, policy) })
    }

    companion object {
        private var next = 1L

        @Synchronized
        private fun nextPointer(): Long = next++
    }
}

class ListOperator<E> internal constructor(private val store: ObjectStore, private val list: a0_2<E>) {
    /** Inserts [elements] at [index]; objects are copied into the store with [policy]. */
    fun v(index: Int, elements: Collection<E>, policy: UpdatePolicy, cache: MutableMap<out Any?, out Any?>) {
        list.insertAll(index, elements, policy)
    }

    @Suppress("UNCHECKED_CAST")
    internal fun managed(element: E, policy: UpdatePolicy): E =
        if (element is vw.b && element !is a0_2<*>) store.insert(element, policy) as E else element
}
