/*
 * Reads every recorded location from the activity's GPS sport service on Dispatchers.IO, wraps
 * each in GpsLocationInfo, and, when any exist, passes them in an ActionDispatcher to
 * RealmHolder.db.K.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.function.trajectory.ActionDispatcher
import util.TimeUtils
import data.RealmHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveGpsTrackCoroutine(activity: GpsSportActivity) {
    val locationOperations = mutableListOf<GpsLocationInfo>()
    // Captured once and set on every entry through copy, e.g. 12345678 ms gives 12345.
    val currentTimeSeconds = TimeUtils.currentTimeMillis() / 1000
    
    withContext(Dispatchers.IO) {
        val gpsSportService = activity.gpsSportService
        // A null service or no locations leaves the list empty, and then nothing is written.
        if (gpsSportService != null) {
            val allLocations = gpsSportService.getAllLocations()
            if (allLocations.isNotEmpty()) {
                val timestamp = System.currentTimeMillis()
                for (location in allLocations) {
                    locationOperations.add(
                        GpsLocationInfo(location, timestamp).copy(timeStamp = currentTimeSeconds)
                    )
                }
            }
        }
    }
    
    if (locationOperations.isNotEmpty()) {
        RealmHolder.db.K(ActionDispatcher(locationOperations, 5))
    }
}
