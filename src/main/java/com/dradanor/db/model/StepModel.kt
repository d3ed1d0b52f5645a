package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class StepModel  : RealmObject {
    /**
     * Realm requires an empty constructor to instantiate objects.
     */
    constructor():super()

    @PrimaryKey
    var _id:  BsonObjectId = BsonObjectId()

    var mac: String = ""

    var step: Int = 0

    var distance: Float = 0f

    var calorie: Float = 0f

    var isHistory: Boolean = false

     var time: Long = 0

    override fun toString(): String =
        "StepModel(_id=$_id, mac='$mac', step=$step, distance=$distance, calorie=$calorie, isHistory=$isHistory, time=$time)"

    /** step and calorie under the names the today detail page reads them by. */
    fun getStepCount(): Int = step

    fun getCalories(): Float = calorie
    /** step, under the name the home page reads and writes (not a stored column). */
    var steps: Int
        get() = step
        set(value) {
            step = value
        }
}
