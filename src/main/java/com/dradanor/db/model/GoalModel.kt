/*
 * Defines a Realm-persisted record of step, distance, calorie and sleep targets, with field
 * initializers supplying defaults until values are assigned.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class GoalModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var stepGoal: Int = 7000
    var distanceGoal: Float = 5.0f
    var caloriesGoal: Float = 350.0f
    var sleepGoal: Int = 480
    var time: Long = 0L

    override fun toString(): String =
        "GoalModel(_id=$_id, stepGoal=$stepGoal, distanceGoal=$distanceGoal, caloriesGoal=$caloriesGoal, sleepGoal=$sleepGoal, time=$time)"

}
