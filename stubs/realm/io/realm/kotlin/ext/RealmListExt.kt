// Stand-in for Realm Kotlin's list helpers (io.realm.kotlin.ext).
package io.realm.kotlin.ext

import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmListImpl

fun <T> realmListOf(vararg elements: T): RealmList<T> = RealmListImpl(elements.asList())

fun <T> Iterable<T>.toRealmList(): RealmList<T> = RealmListImpl(toList())
