/*
 * Receives the protocol library's health-data callbacks and either stores the data or hands it on.
 * Five-minute records with a positive blood glucose value are written to Realm through
 * WriteRecordAction. Half-hour heart-rate and blood-pressure entries go to HealthDataStore. SpO2
 * lists are passed to a named background task. When a read finishes, two EventBus messages are
 * posted and manager.todayQueryLastTime is stamped. Every device timestamp arrives as text that
 * must match a pattern whose quoted parts are the literal "TimeData [" and "]".
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.function.trajectory.TrajectoryTaskRunnable
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.NamedTaskExecutor
import com.dradanor.orunningplus.utils.SpUtils
import debug.DebugLog.logD
import com.evmero.protocol.listener.data.IOriginData3Listener
import com.evmero.protocol.model.datas.OriginData3
import com.evmero.protocol.model.datas.OriginHRVOriginData
import com.evmero.protocol.model.datas.OriginHalfHourData
import com.evmero.protocol.model.datas.Spo2hOriginData
import data.RealmHolder
import event.EventMessage
import java.text.SimpleDateFormat
import java.util.Calendar

class EvmeroDataListener(val manager: EvmeroManager) : IOriginData3Listener {

    override fun onOriginFiveMinuteListDataChange(originDataList: List<OriginData3>) {
        originDataList.forEach {
            // A string that does not match the pattern makes parse throw, which stops processing
            // the rest of the list.
            val time = SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'").parse("" + it.getmTime())
            val calendar = Calendar.getInstance()
            calendar.time = time
            // The stored time is the record's time moved five minutes later, so a record at
            // 10:00:00 is written as 10:05:00.
            calendar.add(Calendar.MINUTE, 5)

            // Zero or negative readings are skipped and write nothing.
            if (it.bloodGlucose > 0.0) {
                val bloodGlucose = it.bloodGlucose
                val recordTime = calendar.time
                val deviceId = AppState.macAddress
                val dateKey = DateUtils.getDateKey(recordTime)
                // Each qualifying record gets its own blocking write transaction on the calling
                // thread.
                RealmHolder.db.writeBlocking(
                    WriteRecordAction(deviceId, bloodGlucose.toFloat(), recordTime, dateKey, 1)
                )
            }
        }
    }

    override fun onOriginHRVOriginListDataChange(originHrvDataList: List<OriginHRVOriginData>) {
    }

    override fun onOriginHalfHourDataChange(originHalfHourDataList: OriginHalfHourData) {
        logD("健康数据[30分钟]-返回:$originHalfHourDataList")
        originHalfHourDataList.halfHourRateDatas.forEach {
            val time = SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'").parse("" + it.time)
            logD("健康数据=dasdasd${it.time}+${time}++${it}++${it.rateValue}")
            HealthDataStore.saveDailyValueIfChanged(it.rateValue, time!!)
        }
        originHalfHourDataList.halfHourBps.forEach {
            val deviceId = AppState.macAddress
            val time = SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'").parse("" + it.time)
            HealthDataStore.saveBloodPressureIfAbsent(
                it.highValue,
                it.lowValue,
                deviceId,
                time!!
            )
            // This flag is set only when at least one blood-pressure entry arrives; an empty list
            // leaves it unchanged.
            SpUtils.set(true, "support_fit_bp")
        }
        // This flag is set and the heart-rate update event is posted even when both lists are
        // empty.
        SpUtils.set(true, "device_support_hr")
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage().apply { type = "UPDATE_TYPE_HR" })
    }

    override fun onOriginSpo2OriginListDataChange(originSpo2hDataList: List<Spo2hOriginData>) {
        // The address is read when the callback fires and is passed into the task, so the task
        // uses that value.
        val deviceId = AppState.macAddress
        // This is Kotlin's scope function run, so the runnable is handed to NamedTaskExecutor and is not
        // executed on this thread.
        TrajectoryTaskRunnable(16, originSpo2hDataList, deviceId).run {
            NamedTaskExecutor.execute("syncSpo2Data", this)
        }
    }

    override fun onReadOriginProgressDetail(
        iDataType: Int, date: String, total: Int, totalPacket: Int
    ) {
    }

    override fun onReadOriginProgress(i: Float) {
    }

    /**
     * It posts the two events in this order and then records the current wall-clock time in
     * milliseconds as the last query time.
     */
    override fun onReadOriginComplete() {
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage().apply { type = "update_notifi" })
        logD("健康数据-读取结束")
        //一轮数据同步结束
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage().apply { type = "evmero_data_synchronization_end" })

        //记录上一次同步时间
        manager.todayQueryLastTime = System.currentTimeMillis()
    }
}
