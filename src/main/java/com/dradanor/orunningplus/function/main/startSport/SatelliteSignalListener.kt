package com.dradanor.orunningplus.function.main.startSport

import android.location.GnssStatus
import com.dradanor.orunningplus.utils.CommonUtils
import app.map.GpsTrackerMap as GpsLocationManager
import location.HmsLocationManager

/**
 * GNSS 卫星信号监听器
 * 根据各卫星的载噪比计算 GPS 信号等级，并写回 [target]
 */
class SatelliteSignalListener(
    val target: Any,
    val type: Int
) : GnssStatus.Callback() {

    override fun onSatelliteStatusChanged(status: GnssStatus) {
        super.onSatelliteStatusChanged(status)
        
        // type picks the thresholds and also the class target must be: 0 needs
        // SportSelectModelActivity, 1 GpsLocationManager, anything else HmsLocationManager. Any
        // other pairing throws ClassCastException on the first status update.
        when (type) {
            0 -> handleBasicSignalStrength(status)
            1 -> handleEnhancedSignalStrength(status)
            else -> handleLimitSignalStrength(status)
        }
    }

    /**
     * 基础版本信号强度处理（等级 0-4）
     */
    private fun handleBasicSignalStrength(status: GnssStatus) {
        val satelliteCount = status.satelliteCount
        var strongSignalCount = 0  // >= 35 dB-Hz
        var mediumSignalCount = 0  // >= 25 dB-Hz
        var weakSignalCount = 0    // > 0 dB-Hz

        // Each satellite counts in every bucket it reaches. For example, 30 dB-Hz counts as
        // medium and weak, and 0 or below is not counted at all.
        for (i in 0 until satelliteCount) {
            val cn0 = status.getCn0DbHz(i)
            if (cn0 >= 35f) strongSignalCount++
            if (cn0 >= 25f) mediumSignalCount++
            if (cn0 > 0f) weakSignalCount++
        }

        // Checks run from best to worst and the first match wins, so 3 strong plus 5 medium gives
        // 3. An empty status gives 0.
        val gpsSignalLevel = when {
            strongSignalCount >= 4 -> 4 // 极佳：4颗及以上强信号
            strongSignalCount >= 2 -> 3 // 良好：2-3颗强信号
            mediumSignalCount >= 2 -> 2 // 及格：2颗及以上中等信号
            weakSignalCount >= 1 -> 1   // 弱：至少1颗信号卫星
            else -> 0                   // 无：没有信号
        }
        
        (target as SportSelectModelActivity).sportMode = gpsSignalLevel
        
        CommonUtils.logDebug("[GPS] gpsSignalLevel: $gpsSignalLevel satelliteCount: $satelliteCount (S:$strongSignalCount, M:$mediumSignalCount, W:$weakSignalCount)")
    }

    /**
     * 增强版本信号强度处理（等级 0-3）
     */
    private fun handleEnhancedSignalStrength(status: GnssStatus) {
        var count1 = 0  // >= 30 dB-Hz
        var count2 = 0  // >= 20 dB-Hz
        var count3 = 0  // >= 15 dB-Hz
        
        // Buckets are cumulative, so count2 holds every satellite at 20 or above. For example, 3
        // at 35 plus 3 at 25 gives count1=3, count2=6 and level 2. Anything under 15 is ignored.
        for (i in 0 until status.satelliteCount) {
            if (status.getCn0DbHz(i) >= 30f) count1++
            if (status.getCn0DbHz(i) >= 20f) count2++
            if (status.getCn0DbHz(i) >= 15f) count3++
        }
        
        val gpsSignalLevel = when {
            count1 >= 4 -> 3      // 4颗卫星信号 >= 30
            count2 >= 4 -> 2      // 4颗卫星信号 >= 20
            count3 >= 6 -> 1      // 6颗卫星信号 >= 15
            else -> 0
        }
        
        val manager = target as GpsLocationManager
        manager.gpsSignalLevel = gpsSignalLevel
        
        CommonUtils.logDebug("GPS 卫星数量 onSatelliteStatusChanged ${status.satelliteCount} ${manager.gpsSignalLevel}")
    }

    /**
     * 限制版本信号强度处理（等级 0-3）
     */
    private fun handleLimitSignalStrength(status: GnssStatus) {
        // Same thresholds and levels as the enhanced version. Only the target class differs.
        var count1 = 0  // >= 30 dB-Hz
        var count2 = 0  // >= 20 dB-Hz
        var count3 = 0  // >= 15 dB-Hz
        
        for (i in 0 until status.satelliteCount) {
            if (status.getCn0DbHz(i) >= 30f) count1++
            if (status.getCn0DbHz(i) >= 20f) count2++
            if (status.getCn0DbHz(i) >= 15f) count3++
        }
        
        val gpsSignalLevel = when {
            count1 >= 4 -> 3      // 4颗卫星信号 >= 30
            count2 >= 4 -> 2      // 4颗卫星信号 >= 20
            count3 >= 6 -> 1      // 6颗卫星信号 >= 15
            else -> 0
        }
        
        val manager = target as HmsLocationManager
        manager.gpsSignalLevel = gpsSignalLevel
        
        CommonUtils.logDebug("GPS 卫星数量 onSatelliteStatusChanged ${status.satelliteCount} ${manager.gpsSignalLevel}")
    }
}
