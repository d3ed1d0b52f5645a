package storage

/** The app's Kotlin database under the name some screens use: RealmHolder. */
typealias RealmProvider = data.RealmHolder
