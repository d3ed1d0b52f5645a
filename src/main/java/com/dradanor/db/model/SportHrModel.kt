/*
 * Realm-persisted object holding one record, keyed by a BSON object id, with index, start time,
 * consume time and value fields.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class SportHrModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var index: Int = -1
    var startTime: Long = 0L
    var consumeTime: Int = 0
    var value: Int = -1

    override fun toString(): String = "SportHrModel(_id=" + _id +
            ", index=" + index +
            ", startTime=" + startTime +
            ", consumeTime=" + consumeTime +
            ", value=" + value +
            ")"
}
