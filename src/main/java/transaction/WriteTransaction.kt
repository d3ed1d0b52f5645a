package transaction

/** A write transaction of the database: Realm's MutableRealm under the name the write blocks use. */
typealias WriteTransaction = io.realm.kotlin.MutableRealm
