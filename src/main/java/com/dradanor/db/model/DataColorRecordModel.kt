/*
 * Realm-persisted record pairing a digest string with an optional nested DataColorModel, keyed by
 * a BSON object id.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class DataColorRecordModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var digest: String = ""

    var dataColorModel: DataColorModel? = null

    override fun toString(): String {
        return "DataColorRecordModel(_id=$_id, digest='$digest', dataColorModel=$dataColorModel)"
    }
}
