package database

/** The app's Kotlin database under the names some screens use: all of them are RealmHolder. */
typealias DatabaseManager = data.RealmHolder

typealias RealmManager = data.RealmHolder

typealias RealmProvider = data.RealmHolder

typealias DbHolder = data.RealmHolder

typealias DbUtils = data.RealmHolder

typealias DbManager = data.RealmHolder
