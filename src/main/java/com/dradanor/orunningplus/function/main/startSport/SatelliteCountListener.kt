/*
 * Logs the satellite count from each GNSS status change. It also posts the count on the default
 * EventBus as a MessageEvent tagged UPDATE_TYPE_GPS_COUNT.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.location.GnssStatus
import com.dradanor.orunningplus.utils.CommonUtils
import event.MessageEvent

/**
 * GPS卫星数量监听器，卫星状态变化时发送卫星数量事件
 */
class SatelliteCountListener(
    val type: Int
) : GnssStatus.Callback() {

    override fun onSatelliteStatusChanged(status: GnssStatus) {
        super.onSatelliteStatusChanged(status)
        
        CommonUtils.logDebug("卫星数量  " + status.satelliteCount)
        
        // 发送卫星数量事件
        org.greenrobot.eventbus.EventBus.getDefault().post(MessageEvent("UPDATE_TYPE_GPS_COUNT", status.satelliteCount))
    }
}
