/*
 * Converts each entry of locations into a GpsModel tagged with sportNumber and the given time, and
 * appends it to the caller's list.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.db.model.GpsModel
import com.dradanor.orunningplus.utils.LogUtils

internal fun GpsSportActivity.GpsLocationCollector(
    gpsList : MutableList<GpsModel>,
    date : Long
) {
    // Appends without clearing gpsList first. An empty locations list adds nothing, so the caller
    // can skip saving.
    for (loc in locations) {
        val wgs84 = LogUtils.toCoordinates(loc.latitude, loc.longitude)
        val gpsModel = GpsModel()
        gpsModel.setSportId(sportNumber)
        gpsModel.setTime(date)
        gpsModel.setLongitude(wgs84.longitude)
        gpsModel.setLatitude(wgs84.latitude)
        // toInt truncates toward zero, so 12.9 is stored as 12.
        gpsModel.setAltitude(loc.altitude.toInt())
        gpsModel.setStatus(0)
        gpsModel.setSegment(0)
        gpsModel.setHeartRate(-1)
        gpsList.add(gpsModel)
    }
}
