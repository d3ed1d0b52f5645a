// Stand-in for Realm Kotlin's sort order.
package io.realm.kotlin.query

enum class Sort { ASCENDING, DESCENDING }
