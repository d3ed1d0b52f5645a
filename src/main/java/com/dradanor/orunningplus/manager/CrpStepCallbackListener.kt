/*
 * Receives callbacks from the watch's BLE SDK for camera control, training and step data. It turns
 * them into event-bus messages, database writes and updates to the shared CrpWatchManager. Step
 * updates are the main path. The day total is saved and split into earlier hours and the current
 * hour, then compared with a baseline on the manager to get session steps and calories. Finished
 * trainings are checked, reduced to heart-rate extremes, an average and a pace, and stored as one
 * sport record. No state is kept here; every counter lives on sportController.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.DateUtils
import appcontext.AppContextProvider
import com.bumptech.glide.c_2
import com.caltenex.ble.conn.bean.CRPHistoryTrainingInfo
import com.caltenex.ble.conn.bean.CRPStepInfo
import com.caltenex.ble.conn.bean.CRPTrainingInfo
import com.caltenex.ble.conn.bean.CRPTrainingRealtimeInfo
import com.caltenex.ble.conn.listener.CRPCameraOperationListener
import com.caltenex.ble.conn.listener.CRPStepChangeListener
import com.caltenex.ble.conn.listener.CRPTrainingChangeListener
import com.caltenex.ble.conn.type.CRPHistoryDay
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.bean.SportDataAllInfo
import com.dradanor.orunningplus.utils.LogUtils
import time.TimeUtils
import event.EventMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import data.RealmHolder
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Collections
import java.util.Date

class CrpStepCallbackListener(val sportController: CrpWatchManager) : CRPCameraOperationListener, CRPTrainingChangeListener, CRPStepChangeListener {
    override fun onExitCamera() {
        // Posts END_CAMERA on the camera event channel for its subscribers.
        EventBus.getDefault().post(EventMessage(AppContextProvider.cameraEvent, "END_CAMERA"))
    }

    override fun onTakePhoto() {
        c_2.n(sportController)
    }

    override fun onHistoryStepChange(day: CRPHistoryDay?, info: CRPStepInfo?) {
        LogUtils.log("onPastStepChange $day ${info?.time}")
    }

    override fun onHistoryTrainingChange(list: MutableList<CRPHistoryTrainingInfo>?) {
        LogUtils.log("输出CRPHistoryTrainingInfo￥$list")
        // GlobalScope with Dispatchers.Main runs the save on the main thread and outside any
        // lifecycle, so it is not cancelled with a screen.
        GlobalScope.launch(Dispatchers.Main) {
            sportController.saveHistoryTraining(list)
        }

    }

    override fun onRealtimeTrainingChange(info: CRPTrainingRealtimeInfo?) {


    }

    override fun onStepChange(info: CRPStepInfo) {
        // The notification refresh event goes out on every step update, before any saving.
        EventBus.getDefault().post(EventMessage().apply { type = "update_notifi" })

        val date = Date()

        // Distance is divided by 1000 and rounded half-up to two decimals, so 1234 becomes 1.23.
        // Calories are rounded the same way.
        HealthDataStore.saveDailySteps(date, info.steps, BigDecimal((info.distance.toFloat() / 1000).toDouble()).setScale(2, RoundingMode.HALF_UP).toFloat(), BigDecimal(info.calories.toFloat().toDouble()).setScale(2, RoundingMode.HALF_UP).toFloat())


        val tip = ServiceLocator.getSyncManager().getCurrentUser().getUserId()
        DateUtils.getDayStart(date)
        DateUtils.getDayTimestamp(date)
        DateUtils.getDayIndex(date)
        val currentHour = DateUtils.getHour(date)

        var hisSteps = 0
        var todaySteps = 0
        // 当前小时的记录单独取出，其余小时累加
        for (stepModel2 in HealthDataStore.querySteps(date, true) as List<StepModel>) {
            if (currentHour == TimeUtils.getHour(Date(stepModel2.time * 1000))) {
                todaySteps = stepModel2.step
            } else {
                hisSteps += stepModel2.step
            }
        }


        // The blocking write with the date and user id runs only when the current hour already has
        // a non-zero record.
        if (todaySteps != 0) {
            RealmHolder.db.writeBlocking(StepRecordUpdate(date, tip))
        }

        // The device reports a running day total, so subtracting the earlier hours leaves the
        // current hour. A total of 5000 with 4200 in earlier hours stores 800; zero or negative
        // results are not saved.
        val ihistep: Int = info.steps - hisSteps;
        if (ihistep > 0) {
            val distance: Float = BigDecimal((info.distance.toFloat() / 1000).toDouble()).setScale(2, RoundingMode.HALF_UP).toFloat()
            val calor: Float = BigDecimal(info.calories.toFloat().toDouble()).setScale(2, RoundingMode.HALF_UP).toFloat()
            HealthDataStore.saveCurrentHourSteps(date, ihistep, distance, calor)
        }
        // State 2 skips all session accounting, but the daily and hourly saves above have already
        // run.
        if (sportController.sportState == 2) {
            return
        }
        // A baseline of 0 counts as unset, so the first update captures the current totals. If the
        // device itself reports 0, the baseline is captured again on the next update.
        if (sportController.startSteps == 0) {
            sportController.startSteps = info.steps
        }
        if (sportController.startCalories == 0) {
            sportController.startCalories = info.calories
        }
        // Session values are deltas from the baseline: a baseline of 3000 and a total of 3250 give
        // 250 steps.
        sportController.sportSteps = info.steps - sportController.startSteps
        sportController.sportCalories = info.calories - sportController.startCalories

        LogUtils.log("isStartSportstate==${sportController.sportState}  ${sportController.sportSteps}  ${sportController.sportCalories}  ${info.steps} ${info.calories}")
        // The snapshot is posted only while sporting and after at least one session step, with 0
        // in its third field.
        if (sportController.isSporting && sportController.sportSteps > 0) {
            EventBus.getDefault().post(EventMessage("sportDateALLType", SportDataAllInfo(sportController.sportSteps, sportController.sportCalories, 0f, sportController.sportTime)))
        }
        LogUtils.log("onPastStepChange= ${sportController.sportSteps} ${sportController.sportCalories}")
        LogUtils.log("onPastStepChange $info")

    }

    override fun onTrainingChange(info: CRPTrainingInfo?) {
        LogUtils.log("输出CRPHistoryTrainingInfo￥=$info")


        if (info != null) {
            val type = info.type
            LogUtils.log("保存運動類型  ${info.type}")
            LogUtils.log("同步CRP运动 ${info.startTime}  ${info.endTime}  ${info.validTime}  ${info.distance} $type")
            // A zero validTime marks the record invalid. Returning here also means the pace
            // division below never divides by zero.
            if (info.validTime == 0) {
                LogUtils.e("CRP无效运动数据")
                return
            }
            Date(info.getStartTime())
            val 日期结束: Date = Date(info.getEndTime())

            var 相对紧凑时间: Int = -1
            var hrMax: Int = -1
            var hrMin: Int = -1
            var hrAvg: Int = -1


            run {
                val hrList: List<Int> = info.getHrList()!!
                hrMax = if (hrList != null && hrList.isNotEmpty()) {
                    // Readings of 0 or below are dropped before taking max and min; if none
                    // remain, the value stays -1.
                    var hrListfilter: List<Int> = hrList.filter { it > 0 }
                    if (hrListfilter.isNotEmpty()) {
                        Collections.max(hrListfilter)
                    } else
                        -1
                } else {
                    -1
                }
                hrMin = if (hrList != null && hrList.isNotEmpty()) {
                    var hrListfilter: List<Int> = hrList.filter { it > 0 }
                    if (hrListfilter.isNotEmpty()) {
                        Collections.min(hrListfilter)
                    } else
                        -1
                } else {
                    -1
                }
                // An empty filtered list averages to NaN, and NaN.toInt() is 0, so the average
                // becomes 0 rather than -1.
                hrAvg = hrList.filter { it > 0 }.average().toInt()
            }



            if (info.distance <= 0 && info.validTime > 0) {
//                    根据距离、时长计算平均配速（秒）
                相对紧凑时间 = 0
            } else {
                // This equals 1000 * validTime / distance. For distance 2000 and validTime 600:
                // (2000 / 600) * 3.6 = 12, and 3600 / 12 = 300. Results above 10000 become 0, as
                // does a zero distance.
                相对紧凑时间 = (3600 / ((info.distance.toDouble() / info.validTime) * 3.6)).toInt()
                if (相对紧凑时间 > 10000) {
                    相对紧凑时间 = 0
                }
            }

            LogUtils.log("保存平均配速 $相对紧凑时间  ${info.distance}  ${info.validTime} $hrAvg")

            //格式  类型   时长  步数  距离  热量  最大心率  最小心率 平均心率
            HealthDataStore.saveSportRecord(日期结束, type, info.validTime.toLong(), info.steps, BigDecimal((info.distance.toFloat() / 1000).toDouble()).setScale(2, RoundingMode.HALF_UP).toFloat(), BigDecimal(info.calories.toFloat().toDouble()).setScale(2, RoundingMode.HALF_UP).toFloat(), hrMax, hrMin, hrAvg, null, null, null, null, null, Integer.parseInt(相对紧凑时间.toString()), "",
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null)
        } else {
            LogUtils.e("CRP无效运动数据")
        }
    }

}
