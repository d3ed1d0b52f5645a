// Stand-in for Realm Kotlin's interop keys and pointer types: ClassKey, PropertyKey (the same as its
// generated name o_2), NativePointer (what LongPointerWrapper is) and RealmResultsT (the kind of a
// results pointer).
package io.realm.kotlin.internal.interop

data class ClassKey(val key: Long)

typealias PropertyKey = o_2

interface NativePointer<T>

interface RealmResultsT
