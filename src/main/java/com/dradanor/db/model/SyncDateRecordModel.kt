/*
 * Realm object storing a mac string and a Long lastSyncTime, keyed by a BSON ObjectId primary key.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class SyncDateRecordModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String? = ""
    var lastSyncTime: Long = 0

    override fun toString(): String {
        return "SyncDateRecordModel(_id=$_id, mac=$mac, lastSyncTime=$lastSyncTime)"
    }
}
