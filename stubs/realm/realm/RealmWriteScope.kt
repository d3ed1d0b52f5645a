// Stand-in for Realm Kotlin's MutableRealm under the name some files use (realm.RealmWriteScope).
package realm

typealias RealmWriteScope = io.realm.kotlin.MutableRealm
