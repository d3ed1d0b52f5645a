// Stand-in for Realm Kotlin's typed realm under the generated name a1_2: the realm that callers
// query through I(class, query, arguments).
package io.realm.kotlin.internal

typealias a1_2 = io.realm.kotlin.TypedRealm
