package com.dradanor.orunningplus.function.main.startSport

import android.location.GnssStatus
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * GNSS status for the GPS sport screens (kind 0 GpsSportActivity, 1 GpsSportActivityHms): each
 * status counts the satellites used in the fix and posts the count as UPDATE_TYPE_GPS_COUNT,
 * which the screen shows as its signal level.
 */
class GpsSportGnssCallback(val kind: Int) : GnssStatus.Callback() {

    override fun onSatelliteStatusChanged(status: GnssStatus) {
        var usedInFix = 0
        for (i in 0 until status.satelliteCount) {
            if (status.usedInFix(i)) {
                usedInFix++
            }
        }
        EventBus.getDefault().post(EventMessage("UPDATE_TYPE_GPS_COUNT", usedInFix))
    }
}
