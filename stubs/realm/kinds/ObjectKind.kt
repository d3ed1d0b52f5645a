// Stand-in for Realm Kotlin's object kinds under the name PAIModel uses.
package kinds

typealias ObjectKind = io.realm.kotlin.schema.RealmClassKind
