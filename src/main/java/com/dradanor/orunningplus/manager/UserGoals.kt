package com.dradanor.orunningplus.manager

import com.dradanor.db.model.UserInfoModel

/**
 * The user's goals as the screens read them, from the user's record: steps, distance (also the
 * charts' distance maximum), calories, and the height the step length is worked out from.
 */
class UserGoals(val user: UserInfoModel) {
    val stepTarget: Int
        get() = user.stepGoal

    val distanceTarget: Float
        get() = user.goalDistance

    @get:JvmName("maxDistanceValue")
    val maxDistance: Float
        get() = user.goalDistance

    val calorieTarget: Float
        get() = user.calorieGoal.toFloat()

    val calorieGoal: Float
        get() = user.calorieGoal.toFloat()

    val height: Float
        get() = user.height

    /** The charts' maxima in the form the sport statistics page calls: the distance and calorie goals. */
    fun getMaxDistance(): Float = maxDistance

    fun getMaxCalories(): Float = calorieGoal
}
