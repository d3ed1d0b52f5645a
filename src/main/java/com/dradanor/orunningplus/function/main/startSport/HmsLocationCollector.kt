/*
 * Maps each GpsSportActivityHms location to a GpsModel carrying sportId and the given time, and
 * appends it to the caller's list.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.db.model.GpsModel
import com.dradanor.orunningplus.utils.LogUtils

internal fun GpsSportActivityHms.HmsLocationCollector(
    gpsList : MutableList<GpsModel>,
    date : Long
) {
    // The list is never cleared here, and empty locations leave it unchanged.
    for (loc in locations) {
        val wgs84 = LogUtils.toCoordinates(loc.latitude, loc.longitude)
        val gpsModel = GpsModel()
        gpsModel.setSportId(sportId)
        gpsModel.setTime(date)
        gpsModel.setLongitude(wgs84.longitude)
        gpsModel.setLatitude(wgs84.latitude)
        // Altitude is truncated by toInt, so 12.9 becomes 12. Status, segment and heart rate are
        // constants for every row.
        gpsModel.setAltitude(loc.altitude.toInt())
        gpsModel.setStatus(0)
        gpsModel.setSegment(0)
        gpsModel.setHeartRate(-1)
        gpsList.add(gpsModel)
    }
}
