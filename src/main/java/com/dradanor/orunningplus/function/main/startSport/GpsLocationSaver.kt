/*
 * Builds one GpsModel per entry in locations, using sportNumber, the shared timestamp and the
 * coordinates returned by LogUtils.toCoordinates.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.db.model.GpsModel
import com.dradanor.orunningplus.utils.LogUtils

internal fun GpsSportActivity.GpsLocationSaver(
    locationList: MutableList<GpsModel>, 
    timestamp: Long) {
    // Results go into locationList in the same order as locations, and existing entries are kept.
    for (location in locations) {
        val coordinates = LogUtils.toCoordinates(location.latitude, location.longitude)
        val gpsModel = GpsModel()
        gpsModel.setSportId(sportNumber)
        gpsModel.setTime(timestamp)
        gpsModel.setLongitude(coordinates.longitude)
        gpsModel.setLatitude(coordinates.latitude)
        gpsModel.setAltitude(location.altitude.toInt())
        // Status and segment are fixed at 0, and heart rate at -1, for every point built here.
        // Altitude loses its fraction through toInt.
        gpsModel.setStatus(0)
        gpsModel.setSegment(0)
        gpsModel.setHeartRate(-1)
        locationList.add(gpsModel)
    }
}
