/*
 * Defines a Realm-persisted record holding a mac string and two integer fields, keyed by an
 * ObjectId primary key.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class FirmwareUpdateInfoModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var forcedUpdate: Int = -1
    var popUps: Int = 0

    final override fun toString(): String {
        return "FirmwareUpdateInfoModel(_id=$_id, mac='$mac', forcedUpdate=$forcedUpdate, popUps=$popUps)"
    }
}
