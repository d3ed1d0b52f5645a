// Stand-in for Realm Kotlin's RealmQuery under a generated name (nw.e): the query stand-in, whose
// g(order) sorts by time and b() runs it.
package nw

typealias e = io.realm.kotlin.query.RealmQuery<*>
