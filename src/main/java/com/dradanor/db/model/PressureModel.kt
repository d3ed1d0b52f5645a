package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class PressureModel : RealmObject {
    /**
     * Each new instance gets a fresh ObjectId, so primary keys stay distinct unless reassigned.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var mac: String = ""

    var value: Int = 0

    var time: Long = 0

    override fun toString(): String {
        return "PressureModel(_id=$_id, mac='$mac', value=$value, time=$time)"
    }

    /** value (the stress level) under the name the today pages read. */
    val pressure: Int
        get() = value

    /** time (epoch seconds) under the name the today detail page reads it by. */
    val timestamp: Long
        get() = time

    /** value (the stress level) under the name the health indicator screen reads. */
    val stress: Int
        get() = value
}
