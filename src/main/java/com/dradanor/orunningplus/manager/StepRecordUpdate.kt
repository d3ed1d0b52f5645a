package com.dradanor.orunningplus.manager

import com.dradanor.db.model.StepModel
import io.realm.kotlin.MutableRealm
import java.util.Calendar
import java.util.Date

/**
 * Clears the steps stored for the hour of [date] (the hourly history record of [mac]), so the hour
 * is counted again from the watch's new day total.
 */
class StepRecordUpdate(private val date: Date, private val mac: String) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val hour = Calendar.getInstance().run {
            time = date
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            timeInMillis / 1000
        }
        realm.query(StepModel::class, "mac == \$0 AND time == \$1 AND isHistory == \$2", mac, hour, true)
            .find().forEach {
                it.step = 0
                it.distance = 0f
                it.calorie = 0f
            }
    }
}
