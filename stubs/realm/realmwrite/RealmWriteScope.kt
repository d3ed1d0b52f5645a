// Stand-in for Realm Kotlin's MutableRealm under the name some files use (realmwrite.RealmWriteScope).
package realmwrite

typealias RealmWriteScope = io.realm.kotlin.MutableRealm

/** The same MutableRealm under the name realmwrite.WriteRealm. */
typealias WriteRealm = io.realm.kotlin.MutableRealm
