package com.dradanor.orunningplus.realmUpdate

import io.realm.RealmMigration

/**
 * Schema migration of the legacy Realm Java file (oplayer.realm). The data itself moves to the
 * Kotlin database through RealmMigrationWriter.
 */
class RealmMigrate : RealmMigration
