// Stand-in for Realm Kotlin's MutableRealm under the name some files use (realmscope.RealmWriteScope).
package realmscope

typealias RealmWriteScope = io.realm.kotlin.MutableRealm
