// Stand-in for Realm Kotlin's MutableRealm under the name some files use (hw.RealmWriteScope).
package hw

typealias RealmWriteScope = io.realm.kotlin.MutableRealm
