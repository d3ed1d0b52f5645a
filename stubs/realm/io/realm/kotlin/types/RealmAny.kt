// Stand-in for Realm Kotlin's RealmAny: the mixed-value type, the same one as its generated name vw.e.
package io.realm.kotlin.types

typealias RealmAny = vw.e
