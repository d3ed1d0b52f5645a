/*
 * Acts as a Realm write block that saves one GPS sample. Given a MutableRealm, it copies a new
 * GpsModel into the database and returns the managed copy; when startTime is null it writes
 * nothing and returns null.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.GpsModel
import com.dradanor.orunningplus.utils.CoordinatePair
import java.util.Date
import io.realm.kotlin.MutableRealm

internal class GpsRecordWriter(val startTime: Date?, val sportType: Int, val location: CoordinatePair, val heartRate: Int?, val cadence: Int?, val steps: Int?, val calories: Int?) : Function1<MutableRealm, GpsModel?> {
    override fun invoke(mutableRealm: MutableRealm): GpsModel? {
        return startTime?.let {
            val time = it.time
            mutableRealm.copyToRealm(GpsModel().also {
                it.sportType = sportType
                // Saved in whole seconds, so 1,700,000,000,123 ms becomes 1,700,000,000. Null
                // heart rate, steps and calories become 0, while a null cadence stays null.
                it.startTime = time / 1000
                it.longitude = location.longitude
                it.latitude = location.latitude
                it.heartRate = heartRate ?: 0
                it.cadence = cadence
                it.steps = steps ?: 0
                it.calories = calories ?: 0
            })
        }
    }
}
