// Stand-in for Realm Kotlin's Sort under the name some files use (tw.SortOrder).
package tw

typealias SortOrder = io.realm.kotlin.query.Sort
