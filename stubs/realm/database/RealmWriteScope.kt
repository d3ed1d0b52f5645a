// Stand-in for Realm Kotlin's MutableRealm under the name some files use (database.RealmWriteScope).
package database

typealias RealmWriteScope = io.realm.kotlin.MutableRealm
