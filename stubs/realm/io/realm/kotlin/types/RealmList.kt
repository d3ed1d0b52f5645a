// Stand-in for Realm Kotlin's RealmList: a list field of a model, kept in memory.
package io.realm.kotlin.types

interface RealmList<E> : vw.h<E>

internal typealias RealmListImpl<E> = io.realm.kotlin.internal.UnmanagedRealmList<E>
