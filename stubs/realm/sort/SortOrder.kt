// Stand-in for Realm Kotlin's Sort under the name some files use (sort.SortOrder).
package sort

typealias SortOrder = io.realm.kotlin.query.Sort
