// Stand-in for Realm Kotlin's MutableRealm under the name some files use (storage.RealmWriteScope).
package storage

typealias RealmWriteScope = io.realm.kotlin.MutableRealm
