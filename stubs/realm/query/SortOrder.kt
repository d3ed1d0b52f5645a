// Stand-in for Realm Kotlin's Sort under the name some files use (query.SortOrder).
package query

typealias SortOrder = io.realm.kotlin.query.Sort
