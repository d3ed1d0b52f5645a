/*
 * Collects GpsSportActivityHms locations into GpsModel rows on Dispatchers.IO, then passes the
 * rows to RealmHolder.db only when the list is non-empty.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.db.model.GpsModel
import com.dradanor.orunningplus.function.trajectory.ActionDispatcher
import data.RealmHolder
import time.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GpsSportActivityHms.HmsGpsListSaver() {
    val gpsList = ArrayList<GpsModel>()
    // Time is in whole seconds, because integer division turns 12,345 ms into 12. All rows from
    // this call share this value.
    val date = TimeUtils.currentTimeMillis() / 1000
    withContext(Dispatchers.IO) {
        HmsLocationCollector(gpsList, date)
    }
    if (gpsList.isNotEmpty()) {
        RealmHolder.db.K(ActionDispatcher(gpsList,5))
    }
}
