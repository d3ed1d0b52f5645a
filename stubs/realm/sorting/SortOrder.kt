// Stand-in for Realm Kotlin's Sort under the name some files use (sorting.SortOrder).
package sorting

typealias SortOrder = io.realm.kotlin.query.Sort
