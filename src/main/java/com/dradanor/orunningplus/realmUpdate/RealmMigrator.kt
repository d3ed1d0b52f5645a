package com.dradanor.orunningplus.realmUpdate

import data.RealmHolder
import io.realm.kotlin.Realm

/**
 * Moves the legacy Realm Java tables into the Kotlin database: each RealmMigrationWriter copies one
 * table inside a write on [realm].
 */
class RealmMigrator {
    /** The Kotlin database the legacy rows are copied into. */
    val realm: Realm
        get() = RealmHolder.db
}
