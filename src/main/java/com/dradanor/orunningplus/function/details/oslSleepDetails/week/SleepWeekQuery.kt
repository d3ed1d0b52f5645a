package com.dradanor.orunningplus.function.details.oslSleepDetails.week

import android.content.Context
import com.dradanor.db.model.SleepModel
import io.realm.kotlin.MutableRealm
import java.util.Calendar
import java.util.Date

/** The stage of a stored sleep record: 0 awake, 1 light, 2 deep, 3 REM. */
enum class SleepCodeModel {
    AWAKE, LIGHT, DEEP, REM;

    companion object {
        /** The stage of a record's sleepMode; null for codes that are not a stage. */
        fun of(sleepMode: Int): SleepCodeModel? = when (sleepMode) {
            0 -> AWAKE
            1 -> LIGHT
            2 -> DEEP
            3 -> REM
            else -> null
        }
    }
}

/** One stored sleep record as the week chart reads it: its stage and when it ended, in milliseconds. */
class SleepPoint(val mSleepCode: SleepCodeModel, val mEndTime: Long)

/**
 * The sleep records from start to end (both inclusive), oldest first, handed to onResult as
 * points; records whose mode is not a stage are left out.
 */
fun MutableRealm.queryWeekFromRealm(start: Date, end: Calendar, context: Context?, onResult: (List<SleepPoint>) -> Unit) {
    val models = query(SleepModel::class, "time >= $0 AND time <= $1", start.time / 1000L, end.timeInMillis / 1000L)
        .find()
        .sortedBy { it.time }
    val points = models.mapNotNull { model ->
        SleepCodeModel.of(model.sleepMode)?.let { SleepPoint(it, (model.time + model.subTime * 60L) * 1000L) }
    }
    onResult(points)
}
