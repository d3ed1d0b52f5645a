/*
 * Saves every location buffered by the GPS sport screen as GpsModel rows. The rows are built on
 * the IO dispatcher, and all of them share one timestamp in whole seconds taken before the loop.
 * The finished list goes to RealmHolder.db.K wrapped in an ActionDispatcher, and only when at
 * least one row exists.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.db.model.GpsModel
import com.dradanor.orunningplus.function.trajectory.ActionDispatcher
import com.dradanor.orunningplus.utils.LogUtils
import data.RealmHolder
import time.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GpsSportActivityHms.saveGpsTrack() {
    val models = ArrayList<GpsModel>()
    val time = TimeUtils.currentTimeMillis() / 1000
    withContext(Dispatchers.IO) {
            for (location in locations) {
            val latLonE6 = LogUtils.convertCoordinate(location.latitude, location.longitude)
                val model = GpsModel().apply {
                    sportId = this@saveGpsTrack.sportId
                    // Every point gets the same save-time stamp rather than its own fix time, so
                    // these rows keep no per-point timing.
                    date = time
                    longitude = latLonE6.lng
                    latitude = latLonE6.lat
                    altitude = location.altitude.toInt()
                    distance = 0
                    duration = 0
                    syncState = -1
                }
            models.add(model)
        }
    }

    if (models.isNotEmpty()) {
        // This call runs after withContext returns, on the caller's coroutine context rather than
        // on Dispatchers.IO.
        RealmHolder.db.K(ActionDispatcher(models, 5))
    }
}
