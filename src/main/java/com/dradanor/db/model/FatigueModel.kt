/*
 * Realm-persisted record holding a fatigue value alongside its mac string, time, week number and
 * history flag.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

public open class FatigueModel : RealmObject {
    /**
     * Each new instance gets a freshly generated BsonObjectId as its primary key unless another is
     * assigned before saving.
     */
    @PrimaryKey
    public var _id: BsonObjectId = BsonObjectId()

    public var mac: String = ""

    public var fatigue: Int = 0

    public var isHistory: Boolean = false

    public var time: Long = 0L

    public var week: Int = 0

    override fun toString(): String {
        return "FatigueModel(_id=$_id, mac='$mac', fatigue=$fatigue, isHistory=$isHistory, time=$time, week=$week)"
    }
}
