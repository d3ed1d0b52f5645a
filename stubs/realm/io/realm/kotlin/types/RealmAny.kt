// Stand-in for Realm Kotlin's RealmAny: the mixed-value type.
package io.realm.kotlin.types

interface RealmAny
