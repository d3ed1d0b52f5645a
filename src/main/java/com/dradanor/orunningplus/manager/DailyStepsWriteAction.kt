package com.dradanor.orunningplus.manager

import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.utils.DateUtils
import io.realm.kotlin.MutableRealm
import java.util.Date

/**
 * Keeps the watch's step total of the day (the day of date, in seconds) for the device: the day's
 * record is made if missing, and its steps, distance and calories are set.
 */
class DailyStepsWriteAction(
    private val mac: String,
    private val date: Date,
    private val steps: Int,
    private val distance: Float,
    private val calories: Float,
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val time = DateUtils.getStartOfDay(date).time / 1000
        val model = realm.query(StepModel::class, "mac == \$0 AND time == \$1 AND isHistory == \$2", mac, time, false)
            .find().firstOrNull() ?: realm.copyToRealm(StepModel().apply {
            this.mac = mac
            this.time = time
            this.isHistory = false
        })
        model.step = steps
        model.distance = distance
        model.calorie = calories
    }
}
