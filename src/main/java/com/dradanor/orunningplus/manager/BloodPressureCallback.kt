/*
 * Receives blood-pressure callbacks from the band. Live readings and each half-hourly entry of a
 * continuous-measurement list are stored through HealthDataStore, and history lists go to a
 * HealthConnectSyncTask run on a new thread.
 */
package com.dradanor.orunningplus.manager

import com.caltenex.ble.conn.bean.CRPBloodPressureInfo
import com.caltenex.ble.conn.bean.CRPHistoryBloodPressure
import com.caltenex.ble.conn.listener.CRPBloodPressureChangeListener
import com.dradanor.orunningplus.utils.LogUtils
import java.util.Calendar
import java.util.Date

class BloodPressureCallback : CRPBloodPressureChangeListener {
    override fun onBloodPressureChange(sbp: Int, dbp: Int) {
        // Only readings with both values from 1 to 254 are stored, so a zero or 255 in either
        // value drops the reading.
        if (sbp in 1..254 && dbp in 1..254) {
            HealthDataStore.saveBloodPressure(sbp, dbp)
        }
    }

    override fun onContinueBloodPressure(bloodPressureInfo: CRPBloodPressureInfo?) {
        LogUtils.log("onContinueBloodPressure $bloodPressureInfo")
        var time = Date()
        val calendar = Calendar.getInstance()
        calendar.time = time
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        // This is today's midnight in epoch seconds; entry index 0 lands at 00:30 and index 3 at
        // 02:00.
        var timeLong = calendar.time.time / 1000
        // 从当天零点后的第一个半小时起,每条数据间隔30分钟
        bloodPressureInfo?.list?.onEachIndexed { index, bloodPressure ->
            time = Date(timeLong * 1000 + (index + 1) * 30 * 60 * 1000)
            // Entries with a zero diastolic value are skipped but still use up their half-hour
            // slot.
            if (bloodPressure.dbp > 0) {
                HealthDataStore.saveHistoryBloodPressure(
                    time,
                    bloodPressure.sbp,
                    bloodPressure.dbp
                )
            }
        }
    }

    override fun onContinueState(switchStatus: Boolean) {

        LogUtils.log("CRPBloodPressureChangeListener onContinueState $switchStatus")
    }

    override fun onHistoryBloodPressure(list: MutableList<CRPHistoryBloodPressure>?) {

        LogUtils.log("onHistoryBloodPressure ${list?.size}")
        HealthConnectSyncTask(1, arrayListOf(), list).run {
            Thread(this).start()
        }
    }
}
