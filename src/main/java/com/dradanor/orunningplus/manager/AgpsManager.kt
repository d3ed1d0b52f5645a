package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.bean.AgpsData
import com.dradanor.orunningplus.utils.LogUtils

/**
 * Sends the AGPS data (the satellite positions that speed up the watch's first GPS fix) to the
 * bound watch: the three-day and five-day sets and the plain send all go through the watch's own
 * AGPS sync. With no watch bound nothing is sent.
 */
object AgpsManager {
    @JvmStatic
    fun sendAgps(data: AgpsData) {
        LogUtils.log("sendAgps $data")
        ServiceLocator.getDeviceManager().operationView?.syncAgps()
    }

    suspend fun sendThreeDayAgps(data: AgpsData) = sendAgps(data)

    suspend fun sendFiveDayAgps(data: AgpsData) = sendAgps(data)

    suspend fun uploadAgps(data: AgpsData) = sendAgps(data)
}
