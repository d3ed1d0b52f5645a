/*
 * Hands the JSON to RealmHolder's database as a DatabaseWriteAction with code 10, inside a
 * suspending write.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.orunningplus.function.googleDrive.DatabaseWriteAction
import data.RealmHolder

suspend fun writeJsonCoroutine(json: String) {
    val db = RealmHolder.db
    db.write(DatabaseWriteAction(json, 10))
}
