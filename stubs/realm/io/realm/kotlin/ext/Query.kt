// Stand-in for Realm Kotlin's reified query helper (io.realm.kotlin.ext.query).
package io.realm.kotlin.ext

import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmQuery

inline fun <reified T : Any> TypedRealm.query(query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T> =
    query(T::class, query, *args)
