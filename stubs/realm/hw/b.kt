// Stand-in for Realm Kotlin's MutableRealm under its generated name hw.b.
package hw

typealias b = io.realm.kotlin.MutableRealm
