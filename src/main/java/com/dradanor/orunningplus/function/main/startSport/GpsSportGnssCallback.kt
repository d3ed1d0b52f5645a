package com.dradanor.orunningplus.function.main.startSport

/**
 * GNSS status for the GPS sport screens (kind 0 GpsSportActivity, 1 GpsSportActivityHms): the
 * first commit's SatelliteCountListener, which posts the satellite count as UPDATE_TYPE_GPS_COUNT.
 */
typealias GpsSportGnssCallback = SatelliteCountListener
