package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Every field has a default, so Realm can create instances without constructor arguments.
 */
class WeightModel : RealmObject {

    // ************************************************************
    // Class fields
    // ************************************************************

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var mac: String = ""

    /**
     * A record saved without setting weight stores 60.0, not zero.
     */
    var weight: Float = 60.0f

    var time: Long = 0

    var week: Int = 0

    override fun toString(): String {
        return "WeightModel(_id=$_id, mac='$mac', weight=$weight, time=$time, week=$week)"
    }

    /** time (epoch seconds) under the name the today detail page reads it by. */
    fun getTimestamp(): Long = time

    /** weight under the name the profile's weight record writer sets. */
    var value: Float
        get() = weight
        set(value) {
            weight = value
        }
}
