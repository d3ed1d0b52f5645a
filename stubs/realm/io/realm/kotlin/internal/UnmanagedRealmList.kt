// Stand-in for Realm Kotlin's UnmanagedRealmList (an unmanaged RealmList): the elements are
// kept in the list a.
package io.realm.kotlin.internal

import io.realm.kotlin.types.RealmList

open class UnmanagedRealmList<E> private constructor(@JvmField val a: MutableList<E>) : RealmList<E>, MutableList<E> by a {
    constructor(items: Collection<E> = emptyList()) : this(ArrayList(items))

    override fun equals(other: Any?): Boolean = other === this || a == other

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = a.toString()
}
