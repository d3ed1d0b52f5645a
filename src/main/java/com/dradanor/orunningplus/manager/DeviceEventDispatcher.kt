/*
 * Takes callbacks from the device SDK's listener and callback interfaces, an Rx single that
 * returns BatteryStatus, and the dial-push and firmware-upgrade listeners. It turns them into
 * database writes, shared-preference updates and EventBus messages. One class implements every
 * interface. The integer mode given at construction picks between alternative branches in accept
 * and in several measurement callbacks, and the companion holds ready-made instances for modes 0
 * to 10. Health readings are range-checked and then handed to RealmHolder.realm.K as task objects.
 * List-shaped readings are first spread over the day starting from local midnight. Progress and
 * end states for dial pushes, firmware upgrades and measurements go out as EventMessage states,
 * and the battery level is posted sticky.
 */
package com.dradanor.orunningplus.manager

import android.content.Context
import battery.BatteryStatus
import app.ble2.BleHelper
import com.caltenex.ble.conn.bean.CRPBloodOxygenInfo
import com.caltenex.ble.conn.bean.CRPHistoryStressInfo
import com.caltenex.ble.conn.bean.CRPSupportWorldClockInfo
import com.caltenex.ble.conn.bean.CRPTimingStressInfo
import com.caltenex.ble.conn.bean.CRPWorldClockInfo
import com.caltenex.ble.conn.callback.CRPDeviceMaxHeartRateCallback
import com.caltenex.ble.conn.callback.CRPRemoveBondCallback
import com.caltenex.ble.conn.listener.CRPBatterySavingChangeListener
import com.caltenex.ble.conn.listener.CRPBleECGChangeListener
import com.caltenex.ble.conn.listener.CRPBloodOxygenChangeListener
import com.caltenex.ble.conn.listener.CRPFileTransListener
import com.caltenex.ble.conn.listener.CRPFindPhoneListener
import com.caltenex.ble.conn.listener.CRPStressListener
import com.caltenex.ble.conn.listener.CRPWeatherChangeListener
import com.caltenex.ble.conn.listener.CRPWorldClockListener
import com.valbelia.bluetooth.callback.ClockDialPushCallback
import com.valbelia.bluetooth.conn.ClockDialPushController
import com.moyoung.ble.conn.bean.CRPActivityReminderInfo
import com.moyoung.ble.conn.bean.CRPDailyGoalsInfo
import com.moyoung.ble.conn.bean.CRPHistoryBloodOxygenInfo
import com.moyoung.ble.conn.bean.CRPHistoryHrvInfo
import com.moyoung.ble.conn.bean.CRPTimingBloodOxygenInfo
import com.moyoung.ble.conn.bean.CRPTimingHrvInfo
import com.moyoung.ble.conn.bean.CRPTrainingDayGoalsInfo
import com.moyoung.ble.conn.listener.CRPActivityReminderListener
import com.moyoung.ble.conn.listener.CRPBatteryListener
import com.moyoung.ble.conn.listener.CRPGoalsListener
import com.moyoung.ble.conn.listener.CRPHrvChangeListener
import com.moyoung.ble.conn.listener.CRPStressChangeListener
import com.moyoung.ble.conn.type.CRPGoalsType
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.firmware.FirmwareDbWriteTask
import com.dradanor.orunningplus.function.trajectory.ActionDispatcher
import com.dradanor.orunningplus.function.weight.ContactGroupTask
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import data.RealmHolder
import io.reactivex.rxjava3.disposables.Disposable
import event.EventMessage
import alert.AlertPlayer as FindPhoneAlert
import functions.Consumer2
import debug.DebugLog
import upgrade.FirmwareUpgradeListener
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

// Shared device callback handler; [mode] selects the behaviour of the methods that differ per use.
class DeviceEventDispatcher(val mode: Int) : CRPWeatherChangeListener,
    CRPRemoveBondCallback,
    CRPBloodOxygenChangeListener, CRPDeviceMaxHeartRateCallback, CRPBatterySavingChangeListener,
    CRPBleECGChangeListener,
    CRPFindPhoneListener, CRPStressListener, CRPWorldClockListener, CRPFileTransListener, CRPBatteryListener,
    com.moyoung.ble.conn.listener.CRPBloodOxygenChangeListener, CRPActivityReminderListener, CRPGoalsListener,
    CRPStressChangeListener,
    CRPHrvChangeListener, Consumer2<Throwable>, io.reactivex.rxjava3.core.h0_2<BatteryStatus>,
    ClockDialPushCallback, FirmwareUpgradeListener {
    companion object {
        @JvmField
        val sendFailureHandler: DeviceEventDispatcher // 发送失败错误处理
                = DeviceEventDispatcher(0)
        @JvmField
        val sitReminderErrorHandler // 久坐错误
                = DeviceEventDispatcher(1)
        @JvmField
        val sportGoalErrorHandler: DeviceEventDispatcher // 运动目标发送错误
                = DeviceEventDispatcher(2)
        @JvmField
        val contactSendErrorHandler: DeviceEventDispatcher // 联系人发送错误
                = DeviceEventDispatcher(3)
        @JvmField
        val heartRateCheckErrorHandler: DeviceEventDispatcher // 心率检测发送失败
                = DeviceEventDispatcher(4)
        @JvmField
        val notificationErrorHandler: DeviceEventDispatcher // 消息发送错误处理
                = DeviceEventDispatcher(5)
        @JvmField
        val alarmAddErrorHandler: DeviceEventDispatcher // 闹钟添加错误处理
                = DeviceEventDispatcher(6)
        @JvmField
        val syncDataErrorHandler: DeviceEventDispatcher // 同步数据错误处理
                = DeviceEventDispatcher(7)
        @JvmField
        val languageSyncErrorHandler: DeviceEventDispatcher // 发送语言错误
                = DeviceEventDispatcher(8)
        @JvmField
        val initNotificationErrorHandler: DeviceEventDispatcher // 初始化通知设置
                = DeviceEventDispatcher(9)
        /**
         * Mode 10 has no case of its own in accept, so it falls into the else branch, as does any
         * mode above 9.
         */
        @JvmField
        val authInfoErrorHandler // getAuthInfo 请求失败处理
                : DeviceEventDispatcher =
            DeviceEventDispatcher(10)
    }

    /**
     * Acts as an Rx error consumer, and the mode picks the log text. Most modes log through
     * ConnHelper.logError with the throwable. Modes 3, 7 and 9 use LogUtils, and of those only 7
     * and 9 also print the stack trace.
     */
    override fun accept(t: Throwable) {
        val separator = LogConfig.lineSeparator
        when (mode) {
            0 -> {
                com.valbelia.bluetooth.conn.ConnHelper.logError(" 和唐月经发送成功失败  \n  ", t)
            }
            1 -> {
                com.valbelia.bluetooth.conn.ConnHelper.logError(" 久坐提醒发送失败  \n  ", t)
            }
            2 -> {
                com.valbelia.bluetooth.conn.ConnHelper.logError("运动目标发送失败  ", t)
            }
            3 -> {
                LogUtils.log("联系人发送失败  $t")
            }
            4 -> {
                com.valbelia.bluetooth.conn.ConnHelper.logError(" 心率自动检测发送失败  \n  ", t)
            }
            5 -> {
                com.valbelia.bluetooth.conn.ConnHelper.logError(" notification send error  ", t)
            }
            6 -> {
                com.valbelia.bluetooth.conn.ConnHelper.logError("闹钟添加出错   ", t)
            }
            7 -> {
                // Only this branch logs at error level through LogUtils rather than through
                // ConnHelper.
                LogUtils.error("Sync Data Failed  $t")
                t.printStackTrace()
            }
            8 -> {
                com.valbelia.bluetooth.conn.ConnHelper.logError("同步语言代码出错  ", t)
            }
            9 -> {
                LogUtils.log("初始化通知设置失败")
                t.printStackTrace()
            }
            else -> {
                // This branch drops the throwable and logs a fixed message only.
                LogUtils.log("getAuthInfo请求失败！！！")
            }
        }
    }

    /**
     * Only state 0 is acted on. It records the firmware result for the current device through
     * FirmwareDbWriteTask with the code 12, then posts FIRMWARE_UPDATE_END with true. Every other
     * state is ignored.
     */
    override fun onUpgradeState(state: Int) {
        if (state == 0) {
            val model: DeviceInfoModel = DeviceManager.getInstance().getDeviceInfo()
            RealmHolder.realm.K(FirmwareDbWriteTask(model, 12))
            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_END", true))
        }
    }

    /**
     * Progress is taken as a fraction and scaled to percent before posting, so 0.42 is sent as
     * 42.0.
     */
    override fun onUpgradeProgress(p: Double) {
        val separator = LogConfig.lineSeparator
        LogUtils.log("新升级升级进度：$p")
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("FIRMWARE_UPDATE_PROGRESS", p * 100))
    }

    override fun onActivityReminder() {
        val separator = LogConfig.lineSeparator
        LogUtils.log("CPRRingManager onActivityReminder")
    }

    override fun onActivityReminderDetails(p0: CRPActivityReminderInfo?) {
        val separator = LogConfig.lineSeparator
        LogUtils.log("CPRRingManager onActivityReminderDetails $p0")
    }

    /**
     * Both preferences are written before the two events are posted, so subscribers reading them
     * on UPDATE_TYPE_REMIND or battery_saving_mode see the new values.
     */
    override fun onBatterSaving(p0: Boolean) {
        val separator = LogConfig.lineSeparator
        DebugLog.logBoolean("onBatterSaving ", p0)
        SpUtils.put(p0, "battery_saving_model_open")
        // IS_WRIST is always stored as the opposite of the saving flag, so turning saving mode on
        // clears it.
        SpUtils.put(!p0, "IS_WRIST")
        org.greenrobot.eventbus.EventBus.getDefault().post( EventMessage().apply {
            state = "UPDATE_TYPE_REMIND"
        })
        org.greenrobot.eventbus.EventBus.getDefault().post( EventMessage().apply {
            state = "battery_saving_mode"
        })
    }

    /**
     * Readings outside 0..200 are logged and then dropped, with no write and no event.
     */
    override fun onBattery(progress: Int) {
        val separator = LogConfig.lineSeparator
        DebugLog.logInt(progress, "CPRRingManager CRP onBattery ")
        if (progress in 0..200) {
            val repeatable = 1
            var lowBattery = 0
            val per = kotlin.jvm.internal.Ref.IntRef()
            per.element = progress
            // The raw value carries two meanings. For example, 80 is stored as 80 with flag 0, 100
            // as 100 with flag 1, and 150 as 50 with flag 2, because anything above 100 has 100
            // subtracted.
            if (progress == 100) lowBattery = 1 else if (progress > 100) {
                per.element = progress - 100
                lowBattery = 2
            }
            val model: DeviceInfoModel = DeviceManager.getInstance().getDeviceInfo()
            // The IntRef holds the possibly reduced percentage handed to the transaction. The
            // constant 1 is passed as the repeatable argument.
            RealmHolder.realm.K(UpdateBatteryTransaction(model, per, lowBattery, repeatable))

            // The sticky post carries the raw progress, such as 150, not the reduced value, so
            // late subscribers still receive the last reading.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("UPDATE_TYPE_BATTERY", progress))
        }
    }

    /**
     * A reading is written only when it falls in 1..254. The inner check for p0 above 0 is then
     * always true.
     */
    override fun onBloodOxygen(p0: Int) {
        // In mode 13 the reading is stored silently. The other branch also posts the detection-end
        // event, or END_TYPE_SETUP_FAILURE when the value is out of range.
        if (mode == 13) {
            if (p0 in 1..254) {
                val userId = com.dradanor.orunningplus.manager.AppState.macAddress
                if (p0 > 0) {
                    RealmHolder.realm.K(HealthRecordProcessor(userId, p0, 3))
                }
            }
        } else {
            val separator = LogConfig.lineSeparator
            DebugLog.logInt(p0, "CPRRingManager onBloodOxygen ")
            if (p0 in 1..254) {
                val userId = com.dradanor.orunningplus.manager.AppState.macAddress
                if (p0 > 0) {
                    RealmHolder.realm.K(HealthRecordProcessor(userId, p0, 3))
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("update_type_spo2_detect_end", p0))
            } else
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage().apply { state = "END_TYPE_SETUP_FAILURE" })
        }
    }

    override fun onCancel() {
    }

    override fun onCancelled(p0: ClockDialPushController?) {
    }

    /**
     * Places each value of the list in its own 30-minute slot of today.
     */
    override fun onContinueBloodOxygen(info: CRPBloodOxygenInfo?) {
        val separator = LogConfig.lineSeparator
        LogUtils.log("onContinueBloodOxygen $info")
        val time = Date()
        val instance = Calendar.getInstance()
        instance.time = time
        // Calendar fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND, so this moves the
        // instant to today's midnight.
        instance[11] = 0
        instance[12] = 0
        instance[13] = 0
        val milliseconds = instance.time.time
        // Dividing by 1000 and later multiplying back drops the milliseconds that were not
        // cleared, leaving an exact midnight.
        val startTime = milliseconds / 1000
        var i = 0
        // A null info or a null list returns without any write.
        if (null == info) return
        if (null == info.list) return
        for (integer in info.list) {
            // Because i is pre-incremented, the first value lands at 00:30 and the second at
            // 01:00. Zero or negative values still use up a slot, so later values keep their
            // positions.
            val startTime = Date(startTime * 1000 + 1800000 * ++i)
            val number = integer.toInt()
            if (number > 0) {
                val spo2 = integer.toInt()
                if (spo2 > 0) {
                    val userId = com.dradanor.orunningplus.manager.AppState.macAddress
                    val dateValue = DateUtils.dateToInt(startTime)
                    val ref = kotlin.jvm.internal.Ref.BooleanRef()
                    RealmHolder.realm.K(HealthRecordWriter(userId, spo2, startTime, ref, dateValue))
                }
            }
        }
    }

    override fun onContinueState(p0: Boolean) {
        val separator = LogConfig.lineSeparator
        DebugLog.logBoolean("CRPBloodOxygenChangeListener onContinueState ", p0)
    }

    override fun onDailyGoals(p0: CRPDailyGoalsInfo?) {
        val separator = LogConfig.lineSeparator
        LogUtils.log("CPRRingManager onDailyGoals $p0")
    }

    override fun onECGChange(ecg: IntArray) {
    }

    /**
     * Logs the failure only when mode is 12. Other modes ignore it.
     */
    override fun onFail() {
        if (mode == 12) {
            val separator = LogConfig.lineSeparator
            LogUtils.log("CRPRemoveBondCallback: 通知\u2f3f表删除 BT 配对信息失败")
        }
    }

    /**
     * Plays the alert through one shared FindPhoneAlert instance, built on first use from the
     * application context.
     */
    override fun onFindPhone() {
        val separator = LogConfig.lineSeparator
        LogUtils.log("输出onFindPhoneComplete开始查找手机")
        val context: Context = OSportApplication.getAppContext()
        // Double-checked creation. The second null check inside the lock keeps two callbacks from
        // building two alert players.
        if (FindPhoneAlert.instance == null) {
            synchronized(FindPhoneAlert::class.java) {
                if (FindPhoneAlert.instance == null) {
                    FindPhoneAlert.instance = FindPhoneAlert(context)
                }
            }
        }
        FindPhoneAlert.instance?.startAlert()
    }

    /**
     * Creates the shared alert when it is missing so that stopAlert has an instance to act on,
     * then stops it.
     */
    override fun onFindPhoneComplete() {
        val separator = LogConfig.lineSeparator
        LogUtils.log("输出onFindPhoneComplete查找手机结束")
        val context: Context = OSportApplication.getAppContext()
        if (FindPhoneAlert.instance == null) {
            synchronized(FindPhoneAlert::class.java) {
                if (FindPhoneAlert.instance == null) {
                    FindPhoneAlert.instance = FindPhoneAlert(context)
                }
            }
        }
        FindPhoneAlert.instance?.stopAlert()
    }

    override fun onGoalsAchieved(p0: CRPGoalsType?) {
        val separator = LogConfig.lineSeparator
        LogUtils.log("CPRRingManager onGoalsAchieved $p0")
    }

    /**
     * Stores the device's heart-rate warning threshold and whether the warning is on, with no
     * event posted.
     */
    override fun onHeartRate(p0: Int, p1: Boolean) {
        val separator = LogConfig.lineSeparator
        LogUtils.log("mCRPDeviceMaxHeartRateCallback$p0  $p1")
        SpUtils.put(p0, "hr_early_warning_value")
        SpUtils.put(p1, "is_hr_early_warning_open")
    }

    /**
     * Mode 13 hands the whole list, even when null, to HealthConnectSyncTask on a new thread.
     * Other modes write each entry on the calling path.
     */
    override fun onHistoryBloodOxygen(p0: List<CRPHistoryBloodOxygenInfo>?) {
        if (mode == 13) {
            val separator = LogConfig.lineSeparator
            LogUtils.log("onHistoryBloodOxygen " + (p0?.size?.toString() ?: "null"))
            val list = ArrayList<Any>()
            Thread(HealthConnectSyncTask(0, list, p0)).start()
        } else {
            val separator = LogConfig.lineSeparator
            LogUtils.log("CPRRingManager onHistoryBloodOxygen " + (p0?.size?.toString() ?: "null"))
            // Entries with bo of 0 or below are skipped. Each kept entry is written with its own
            // date and the integer day form from DateUtils.dateToInt.
            if (p0 != null) {
                for (element in p0) {
                    val spo2 = element.bo
                    val headerAbove = element.date
                    if (spo2 > 0) {
                        val userId = com.dradanor.orunningplus.manager.AppState.macAddress
                        val dateValue = DateUtils.dateToInt(headerAbove)
                        val ref = kotlin.jvm.internal.Ref.BooleanRef()
                        RealmHolder.realm.K(HealthRecordWriter(userId, spo2, headerAbove, ref, dateValue))
                    }
                }
            }
        }
    }

    override fun onHistoryHrv(p0: List<CRPHistoryHrvInfo>?) {
        val separator = LogConfig.lineSeparator
        com.valbelia.bluetooth.conn.g.z("CPRRingManager onHistoryHrv ", p0)
    }

    /**
     * Both branches rebuild each entry's timestamp and store stress values above 0 through
     * PressureWriter with type 0. In the else branch the list is cast to the moyoung bean type.
     */
    override fun onHistoryStressChange(p0: List<CRPHistoryStressInfo>?) {
        if (mode == 18) {
            val separator = LogConfig.lineSeparator
            com.valbelia.bluetooth.conn.g.z("historyStressList: ", p0)
            if (p0 != null) {
                for (element in p0) {
                    val year = DateUtils.getYear(element.date)
                    val month = DateUtils.getMonth(element.date)
                    val day = DateUtils.getDay(element.date)
                    val hour = DateUtils.getHour(element.date)
                    val min = DateUtils.getMinute(element.date)
                    val sec = DateUtils.getSecond(element.date)
                    val stress = element.stress
                    if (stress <= 0) continue
                    val calendar = Calendar.getInstance()
                    // Kotlin's indexed set maps to Calendar.set(year, month, day, hour, minute,
                    // second). The month is reduced by one because Calendar months start at 0.
                    calendar[year, month - 1, day, hour, min] = sec
                    val time: Date = calendar.time
                    val userId = com.dradanor.orunningplus.manager.AppState.macAddress
                    RealmHolder.realm.K(PressureWriter(stress, 0, userId, time))
                }
            }
        } else {
            val separator = LogConfig.lineSeparator
            com.valbelia.bluetooth.conn.g.z("CPRRingManager onHistoryStressChange ", p0)
            if (p0 != null) {
                for (element in p0 as List<com.moyoung.ble.conn.bean.CRPHistoryStressInfo>) {
                    val year = DateUtils.getYear(element.date)
                    val month = DateUtils.getMonth(element.date)
                    val day = DateUtils.getDay(element.date)
                    val hour = DateUtils.getHour(element.date)
                    val min = DateUtils.getMinute(element.date)
                    val sec = DateUtils.getSecond(element.date)
                    val stress = element.stress
                    if (stress <= 0) continue
                    val calendar = Calendar.getInstance()
                    calendar[year, month - 1, day, hour, min] = sec
                    val time: Date = calendar.time
                    val userId = com.dradanor.orunningplus.manager.AppState.macAddress
                    RealmHolder.realm.K(PressureWriter(stress, 0, userId, time))
                }
            }
        }
    }

    /**
     * Values in 1..254 are stored and end the HRV detection with their value. Any other value
     * posts END_TYPE_SETUP_FAILURE.
     */
    override fun onHrv(p0: Int) {
        val separator = LogConfig.lineSeparator
        DebugLog.logInt(p0, "CPRRingManager onHrv ")
        if (p0 in 1..254) {
            val userId = com.dradanor.orunningplus.manager.AppState.macAddress
            RealmHolder.realm.K(HealthRecordProcessor(p0, userId, 2))
            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("update_type_hrv_detect_end", p0))
        } else
            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage().apply { state = "END_TYPE_SETUP_FAILURE" })
    }

    override fun onMeasureComplete() {
    }

    /**
     * Dial push events go out in this order: DIAL_SEND_START here, then DIAL_SEND_PROGRESS from
     * onProgress, then DIAL_SEND_END with true from onSuccess or false from onError.
     */
    override fun onPreparing(controller: ClockDialPushController) {
        val separator = LogConfig.lineSeparator
        LogUtils.log("fundo onPreparing")
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage().apply { state = "DIAL_SEND_START" })
    }

    override fun onProgress(controller: ClockDialPushController, progress: Int) {
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("DIAL_SEND_PROGRESS", progress))
    }

    override fun onRealTimeBattery(p0: Int, p1: Int) {
        val separator = LogConfig.lineSeparator
        DebugLog.logIntPair(p0, p1, "CPRRingManager CRP onRealTimeBattery== ", "  ")
    }

    /**
     * Mode 18 only logs. Other modes post the stop-detect event for values in 1..254, or the
     * failure state otherwise, and store nothing.
     */
    override fun onStressChange(p0: Int) {
        if (mode == 18) {
            val separator = LogConfig.lineSeparator
            DebugLog.logInt(p0, "onStressChange: ")
        } else {
            val separator = LogConfig.lineSeparator
            DebugLog.logInt(p0, "CPRRingManager onStressChange ")
            if (p0 in 1..254) {
                org.greenrobot.eventbus.EventBus.getDefault()
                    .post(EventMessage("update_type_stress_stop_detect_end", p0))
            } else
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage().apply { state = "END_TYPE_SETUP_FAILURE" })
        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onSupportSleepBloodOxygen(p0: Boolean) {
        val separator = LogConfig.lineSeparator
        DebugLog.logBoolean("CPRRingManager onSupportSleepBloodOxygen ", p0)
    }

    override fun onSupportStress(p0: Boolean) {
    }

    /**
     * world_clock is set to true even when p0 is null. The maximum count is stored only when one
     * is present.
     */
    override fun onSupportWorldClock(p0: CRPSupportWorldClockInfo?) {
        val separator = LogConfig.lineSeparator
        LogUtils.log("CRPSupportWorldClockInfo:$p0")
        SpUtils.put(true, "world_clock")
        if (p0?.maxCount != null) {
            SpUtils.put(p0.maxCount, "world_clock_max_size")
        }
    }

    override fun onTempUnitChange(p0: Int) {
        val separator = LogConfig.lineSeparator
        DebugLog.logInt(p0, "天气单位切换 ")
    }

    /**
     * Spreads the day's readings evenly over 1440 minutes, starting at today's midnight.
     */
    override fun onTimingBloodOxygen(info: CRPTimingBloodOxygenInfo?) {
        val separator = LogConfig.lineSeparator
        LogUtils.log("CPRRingManager onTimingBloodOxygen $info")
        val time = Date()
        val instance = Calendar.getInstance()
        instance.time = time
        instance[11] = 0
        instance[12] = 0
        instance[13] = 0
        val milliseconds = instance.time.time
        val startTime = milliseconds / 1000
        var i = 0
        if (info?.list != null && info.list.isNotEmpty()) {
            // Uses integer division. For example, 48 values give 30 minutes, 7 values give 205
            // minutes, and more than 1440 values give 0, which puts every reading at midnight.
            val timeLong = 1440 / info.list.size
            LogUtils.log(
                "CPRRingManager onTimingBloodOxygen 时间间隔 " + info.list.size + " " + timeLong
            )
            for (element in info.list) {
                val number = element.toInt()
                if (number > 0) {
                    // Value number i is placed at midnight plus i times timeLong minutes. With 48
                    // values the fourth one, i = 3, lands at 01:30.
                    val startTime = Date(startTime * 1000 + 60000 * i * timeLong)
                    val spo2 = element.toInt()
                    if (spo2 > 0) {
                        val userId = com.dradanor.orunningplus.manager.AppState.macAddress
                        val dateValue = DateUtils.dateToInt(startTime)
                        val ref = kotlin.jvm.internal.Ref.BooleanRef()
                        RealmHolder.realm.K(HealthRecordWriter(userId, spo2, startTime, ref, dateValue))
                    }
                }
                // i advances for every element, zeros included, so each reading keeps the slot
                // that matches its list position.
                i++
            }
        }
    }

    /**
     * Stores HRV readings for the day chosen by historyDay and then notifies with update_type_hrv.
     */
    override fun onTimingHrv(info: CRPTimingHrvInfo?) {
        val separator = LogConfig.lineSeparator
        LogUtils.log("CPRRingManager onTimingHrv $info")
        val list = info?.hrvList
        LogUtils.log("onTemptureDataListDataChange:${list?.size?.toString() ?: "null"}")
        // A null list returns without posting. An empty list gets timeLong 0, writes nothing, and
        // still posts update_type_hrv.
        if (null == list) return
        val timeLong = if (list.isEmpty()) 0 else 1440 / list.size
        val s = Date()
        // The base day comes from DateUtils.offsetDate applied to today with the ordinal of
        // historyDay, and is then cut back to that day's midnight.
        val day = DateUtils.offsetDate(info!!.historyDay.ordinal, s)
        val time2 = Calendar.getInstance()
        time2.time = day
        time2[11] = 0
        time2[12] = 0
        time2[13] = 0
        val milliseconds = time2.time.time
        val timeLong1 = milliseconds / 1000
        var h = 0
        for (element in list) {
            // Null or non-positive entries are skipped, but h still advances, so slot spacing
            // works as in onTimingBloodOxygen. list[h] is the same element as the current one.
            if (element != null && element.toInt() > 0) {
                val header = Date(timeLong1 * 1000 + 60000 * h * timeLong)
                val hrv = list[h].toInt()
                val userId = com.dradanor.orunningplus.manager.AppState.macAddress
                val header2 = DateUtils.dateToInt(header)
                RealmHolder.realm.K(HealthRecordWriter(hrv, userId, header2, header, 3))
            }
            h++
        }
        // Posted after the loop so listeners re-read only once all writes have been queued.
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage().apply { state = "update_type_hrv" })
    }

    /**
     * Mode 22 turns the interval into a stored auto-detect setting. Other modes only log it.
     */
    override fun onTimingInterval(p0: Int) {
        if (mode == 22) {
            val separator = LogConfig.lineSeparator
            LogUtils.log("CPRRingManager BloodOxygen onTimingInterval $p0")
            val map: MutableMap<String, Any> = HashMap()
            map["enable"] = p0 > 0
            // The device value is scaled by 5, so 6 becomes 30. Any value above 0 enables
            // detection, and the window is fixed to cover the whole day, 00:00 to 23:59.
            map["interval"] = p0 * 5
            map["startHour"] = 0
            map["startMin"] = 0
            map["endHour"] = 23
            map["endMin"] = 59
            LogUtils.log("保存自定检测 $map 12")
            val userId = com.dradanor.orunningplus.manager.AppState.macAddress
            // The setting is saved for the current device address under the key 12.
            RealmHolder.realm.K(ContactGroupTask(userId, 12, map, 1))
        } else {
            val separator = LogConfig.lineSeparator
            DebugLog.logInt(p0, "CPRRingManager Hrv onTimingInterval ")
        }
    }

    /**
     * Stores a timed reading in 1..254 as type 3, the same form as onBloodOxygen, but posts no
     * event.
     */
    override fun onTimingMeasure(p0: Int) {
        val separator = LogConfig.lineSeparator
        DebugLog.logInt(p0, "onTimingMeasure ")
        if (p0 in 1..254) {
            val userId = com.dradanor.orunningplus.manager.AppState.macAddress
            if (p0 > 0) {
                RealmHolder.realm.K(HealthRecordProcessor(userId, p0, 3))
            }
        }
    }

    /**
     * Same 30-minute slots from today's midnight as onContinueBloodOxygen, with the first value at
     * 00:30.
     */
    override fun onTimingStressChange(info: CRPTimingStressInfo?) {
        val separator = LogConfig.lineSeparator
        LogUtils.log("onTimingStressChange: $info")
        val time = Date()
        val instance = Calendar.getInstance()
        instance.time = time
        instance[11] = 0
        instance[12] = 0
        instance[13] = 0
        val milliseconds = instance.time.time
        val l = milliseconds / 1000
        var i = 0
        if (null == info) return
        if (null == info.list) return
        for (integer in info.list) {
            val startTime = Date(l * 1000 + 1800000 * ++i)
            val number = integer.toInt()
            if (number > 0) {
                val stress = integer.toInt()
                val userId = com.dradanor.orunningplus.manager.AppState.macAddress
                // Stress from timed measurement is written with type 1, which sets it apart from
                // history entries written with type 0.
                RealmHolder.realm.K(PressureWriter(stress, 1, userId, startTime))
            }
        }
    }

    override fun onTimingStressStateChange(p0: Boolean) {
    }

    override fun onTrainingDayGoals(p0: CRPTrainingDayGoalsInfo?) {
        val separator = LogConfig.lineSeparator
        LogUtils.log("CPRRingManager onTrainingDayGoals $p0")
    }

    override fun onTransCompleted() {
        val separator = LogConfig.lineSeparator
        LogUtils.log("sendContacts: onTransCompleted")
    }

    override fun onTransCpmplete(date: Date) {
    }

    override fun onTransProgressChanged(p0: Int) {
        val separator = LogConfig.lineSeparator
        DebugLog.logInt(p0, "sendContacts: onTransProgressChanged position = 0 ,percent = ")
    }

    override fun onTransProgressStarting() {
        val separator = LogConfig.lineSeparator
        LogUtils.log("sendContacts: onTransProgressStarting")
    }

    /**
     * Answers the device's weather request by having DeviceManager push the current weather.
     */
    override fun onUpdateWeather() {
        DeviceManager.getInstance().syncWeather()
    }

    override fun onValidating(p0: ClockDialPushController?) {
        val separator = LogConfig.lineSeparator
        LogUtils.log("onValidating onPreparing")
    }

    /**
     * A world clock entry without an id is only logged and never stored.
     */
    override fun onWorldClock(p0: CRPWorldClockInfo?) {
        val separator = LogConfig.lineSeparator
        LogUtils.log("CRPWorldClockInfo$p0")
        if (p0?.id != null) {
            RealmHolder.realm.K(ActionDispatcher(p0, 3))
        }
    }

    /**
     * Error path of the battery query single. It only logs.
     */
    override fun onError(p0: Throwable) {
        val separator = LogConfig.lineSeparator
        com.valbelia.bluetooth.conn.ConnHelper.logError("queryPower onError  ", p0)
    }

    /**
     * Success path of the battery query. It logs, stores the status, and then posts the percentage
     * sticky.
     */
    override fun onSuccess(p0: BatteryStatus) {
        val separator = LogConfig.lineSeparator
        BleHelper.appendAndSendLog(
            p0.percentage,
            java.lang.StringBuilder("getBatteryCount  ").append(p0.batteryCount)
                .append("   getPercentage ")
        )
        val model: DeviceInfoModel = DeviceManager.getInstance().getDeviceInfo()
        // The state code gives a full battery priority over charging. 100% gives 1 even while
        // charging, charging below 100% gives 2, and anything else gives 0.
        RealmHolder.realm.K(
            ContactGroupTask(
                model, p0,
                if (p0.percentage == 100) {
                    1
                } else if (p0.isCharging) {
                    2
                } else {
                    0
                }
            )
        )

        org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("UPDATE_TYPE_BATTERY", p0.percentage))
    }

    override fun onError(i: Int) {

    }

    /**
     * Reports the dial push as failed to the UI before logging the cause.
     */
    override fun onError(controller: ClockDialPushController, t: Throwable) {
        val separator = LogConfig.lineSeparator
        LogUtils.log("--- fundomanager  DIAL_SEND_END  false")
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("DIAL_SEND_END", false))
        LogUtils.error("推送失败  $t")
    }

    /**
     * Success of the bond removal request. It only logs and, unlike onFail, does not depend on
     * mode.
     */
    override fun onSuccess() {
        val separator = LogConfig.lineSeparator
        LogUtils.log("CRPRemoveBondCallback: 通知\u2f3f表删除 BT 配对信息成功")
    }

    override fun onSuccess(controller: ClockDialPushController) {
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("DIAL_SEND_END", true))
    }

    private fun clearState() {
    }
}
