package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class BPModel : RealmObject {

    /**
     * Each new instance generates its own ObjectId key by default.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var mac: String = ""

    var sbp: Int = 0

    var dbp: Int = 0

    var isHistory: Boolean = false

    var time: Long = 0

    var week: Int = 0

    override fun toString(): String {
        // The mac field is left out of this string.
        return "BPModel(_id=$_id, sbp=$sbp, dbp=$dbp, isHistory=$isHistory, time=$time, week=$week)"
    }

    /** sbp under the names some pages use. */
    val systolic: Int
        get() = sbp
    val sbpValue: Int
        get() = sbp

    /** dbp under the names some pages use. */
    val diastolic: Int
        get() = dbp
    val dbpValue: Int
        get() = dbp

    /** time (epoch seconds) and sbp under the names the today detail page reads them by. */
    val timestamp: Long
        get() = time

    val highPressure: Int
        get() = sbp
}
