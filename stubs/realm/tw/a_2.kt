// Stand-in for Realm Kotlin's Sort under its generated name tw.a_2.
package tw

typealias a_2 = io.realm.kotlin.query.Sort
