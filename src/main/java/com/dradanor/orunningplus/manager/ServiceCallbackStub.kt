/*
 * Receives band callbacks over Binder and turns them into stored health records, shared-preference
 * flags, EventBus messages and broadcasts. onTransact decodes each transaction code, reads its
 * arguments from the parcel and hands them to one handle… method. Many of those handlers only log.
 * The others share the JRingManager session. handleDayData fills the session's step, heart-rate
 * and sleep lists one sample at a time, and handleDayEnd later flushes them. handleSensorData
 * feeds the current heart rate into the sport totals kept by handleSportData, and a connect event
 * (state 2) writes default capability flags that handleBandFunctions may later replace.
 */
package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.function.firmware.FirmwareDbWriteTask
import com.dradanor.orunningplus.function.main.profile.activity.ProfileDataWriter
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.sxr.sdk.ble.keepfit.aidl.BleClientOption
import com.sxr.sdk.ble.keepfit.aidl.DeviceProfile
import com.sxr.sdk.ble.keepfit.aidl.ECardInfo
import com.sxr.sdk.ble.keepfit.aidl.ECardInfoItem
import com.sxr.sdk.ble.keepfit.aidl.SmsRspInfo
import com.sxr.sdk.ble.keepfit.aidl.SmsRspInfoItem
import alert.AlertPlayer
import app.bridge.WriteBlockTask
import bitmap.ByteUtils
import data.RealmHolder
import event.EventMessage
import keepfit.AuthClient
import keepfit.KeepFitService
import keepfit.ServiceCallbackProxy
import app.sleep.SleepDataParser
import strings.RegexPattern
import text.StringUtils2
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Binder stub that also implements AuthClient, so the same object can be passed to the service or
 * called directly in-process. Every handler reads or changes state through the session it was
 * built with.
 */
class ServiceCallbackStub(val session: JRingManager) : Binder(), AuthClient {
    companion object {
        /**
         * Returns null for a null binder. If the binder is local, querying by descriptor finds an
         * AuthClient and returns it as is. Otherwise the remote binder is wrapped in a new
         * ServiceCallbackProxy.
         */
        @JvmStatic
        fun asInterface(obj: IBinder?): AuthClient? {
            if (obj == null) {
                return null
            }
            val p = obj.queryLocalInterface("com.sxr.sdk.ble.keepfit.aidl.IServiceCallback")
            if (p == null || p !is AuthClient) {
                val proxy = ServiceCallbackProxy()
                proxy.remote = obj
                return proxy
            }
            return p
        }

        /**
         * Broadcasts an intent to the client package only. A failure while sending is printed and
         * swallowed, so callers never see it.
         */
        @JvmStatic
        fun sendToClient(intent: Intent) {
            // Setting the package limits delivery to receivers in that package.
            intent.setPackage("com.sxr.sdk.ble.keepfit.client")
            try {
                AppHelper.getAppContext().sendBroadcast(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Registers this object under the descriptor, so queryLocalInterface with the same string
     * returns it; asInterface depends on that in-process.
     */
    init {
        this.attachInterface(this, "com.sxr.sdk.ble.keepfit.aidl.IServiceCallback")
    }

    override fun asBinder(): IBinder {
        return this
    }

    /**
     * Each branch reads its arguments in exactly the order the caller wrote them, then writes an
     * exception-free reply header. Kotlin evaluates call arguments left to right, so the order of
     * arguments inside a handler call is also the parcel read order.
     */
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // 1..16777215 is the range for user-defined transaction codes. For those, the caller's
        // descriptor is checked, and enforceInterface throws SecurityException on a mismatch.
        // INTERFACE_TRANSACTION lies outside the range, so it reaches the next check unverified.
        if (code in 1..16777215) {
            data.enforceInterface("com.sxr.sdk.ble.keepfit.aidl.IServiceCallback")
        }
        // The descriptor query is answered with the interface name, and no handler runs.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply!!.writeString("com.sxr.sdk.ble.keepfit.aidl.IServiceCallback")
            return true
        }
        when (code) {
            1 -> {
                handleSdkAuthResult(data.readInt())
                reply!!.writeNoException()
            }

            2 -> {
                data.readString()
                data.readString()
                data.readInt()
                data.readString()
                data.readString()
                data.readString()
                data.readString()
                data.readString()
                data.readString()
                reply!!.writeNoException()
            }

            3 -> {
                handleConnectStateChanged(data.readInt())
                reply!!.writeNoException()
            }

            4 -> {
                handleDeviceAuthResult(data.readInt())
                reply!!.writeNoException()
            }

            5 -> {
                // The leading int is consumed and dropped; only the time string that follows is
                // logged.
                data.readInt()
                val time = data.readString()!!
                LogUtils.log("onGetDeviceTime $time")
                reply!!.writeNoException()
            }

            6 -> {
                handleDeviceTimeResult(data.readInt())
                reply!!.writeNoException()
            }

            7 -> {
                handleUserInfoResult(data.readInt())
                reply!!.writeNoException()
            }

            8 -> {
                handleSportData(
                    data.readInt(), data.readLong(), data.readInt(), data.readInt(), data.readInt(),
                    data.readInt(), data.readInt(), data.readInt()
                )
                reply!!.writeNoException()
            }

            9 -> {
                handleVibrationSignal(data.readInt())
                reply!!.writeNoException()
            }

            10 -> {
                handlePhoneModeResult(data.readInt())
                reply!!.writeNoException()
            }

            11 -> {
                handleIdleTimeResult(data.readInt())
                reply!!.writeNoException()
            }

            12 -> {
                handleSleepTimeResult(data.readInt())
                reply!!.writeNoException()
            }

            13 -> {
                handleBatteryInfo(data.readInt(), data.readInt())
                reply!!.writeNoException()
            }

            14 -> {
                // Version and the three strings are read into locals first. The CRC value comes
                // last in the parcel, so it is the readInt inside the call even though it sits
                // fourth among the parameters.
                val version = data.readInt()
                val macaddress = data.readString()!!
                val vendorCode = data.readString()!!
                val productCode = data.readString()!!
                handleDeviceInfo(macaddress, vendorCode, version, data.readInt(), productCode)
                reply!!.writeNoException()
            }

            15 -> {
                handleAlarmResult(data.readInt())
                reply!!.writeNoException()
            }

            16 -> {
                handleDeviceModeResult(data.readInt())
                reply!!.writeNoException()
            }

            17 -> {
                handleNotifyResult(data.readInt())
                reply!!.writeNoException()
            }

            18 -> {
                handleSenserData(data.readInt(), data.readLong(), data.readInt(), data.readInt())
                reply!!.writeNoException()
            }

            19 -> {
                handleAutoHeartMode(data.readInt())
                reply!!.writeNoException()
            }

            20 -> {
                handleDeviceInfoResult(data.readInt())
                reply!!.writeNoException()
            }

            21 -> {
                handleHourFormatResult(data.readInt())
                reply!!.writeNoException()
            }

            22 -> {
                handleDayData(data.readInt(), data.readLong(), data.readInt(), data.readInt())
                reply!!.writeNoException()
            }

            23 -> {
                handleDayEnd(data.readInt(), data.readLong())
                reply!!.writeNoException()
            }

            24 -> {
                handleDeviceAction(data.readInt())
                reply!!.writeNoException()
            }

            25 -> {
                handleBandFunctions(data.readInt(), data.createBooleanArray()!!)
                reply!!.writeNoException()
            }

            26 -> {
                handleLanguageResult(data.readInt())
                reply!!.writeNoException()
            }

            27 -> {
                val result = data.readInt()
                LogUtils.logTag("onSendWeather", "result:$result")
                reply!!.writeNoException()
            }

            28 -> {
                handleAntiLostResult(data.readInt())
                reply!!.writeNoException()
            }

            29 -> {
                data.readInt()
                reply!!.writeNoException()
            }

            30 -> {
                handleSensorData(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt())
                reply!!.writeNoException()
            }

            31 -> {
                data.readInt()
                reply!!.writeNoException()
            }

            32 -> {
                data.readInt()
                reply!!.writeNoException()
            }

            33 -> {
                // The flag and date string come before mode and value in the parcel. Mode and
                // value are then read in argument order.
                val flag = data.readInt()
                val recordDate = data.readString()!!
                handleMultipleSportData(flag, data.readInt(), data.readInt(), recordDate)
                reply!!.writeNoException()
            }

            34 -> {
                handleGoalStepResult(data.readInt())
                reply!!.writeNoException()
            }

            35 -> {
                handleHeartRateAreaResult(data.readInt())
                reply!!.writeNoException()
            }

            36 -> {
                handleSensorStateChange(data.readInt(), data.readInt())
                reply!!.writeNoException()
            }

            37 -> {
                // Mode and the time string are read first, then step and calories inside the call.
                val mode = data.readInt()
                val time = data.readString()!!
                handleCurrentSportData(mode, data.readInt(), data.readInt(), time)
                reply!!.writeNoException()
            }

            38 -> {
                // The flag precedes the two strings in the parcel. Any nonzero int means true.
                val isUpdate = data.readInt() != 0
                handleOtaInfo(data.readString()!!, data.readString()!!, isUpdate)
                reply!!.writeNoException()
            }

            39 -> {
                handleOtaProgress(data.readInt(), data.readInt())
                reply!!.writeNoException()
            }

            40 -> {
                handleDeviceCodeResult(data.readInt())
                reply!!.writeNoException()
            }

            41 -> {
                handleDeviceCode(data.createByteArray())
                reply!!.writeNoException()
            }

            42 -> {
                handleCharacteristicChanged(data.readString()!!, data.createByteArray())
                reply!!.writeNoException()
            }

            43 -> {
                // The UUID and bytes come before the status int, although status is the handler's
                // first parameter.
                val uuid = data.readString()!!
                val bytes = data.createByteArray()
                handleDeviceSystemCharacteristic(data.readInt(), uuid, bytes)
                reply!!.writeNoException()
            }

            44 -> {
                handleEcgModeResult(data.readInt(), data.readInt())
                reply!!.writeNoException()
            }

            45 -> {
                handleEcgValue(data.readInt(), data.createIntArray()!!)
                reply!!.writeNoException()
            }

            46 -> {
                // The timestamp is read before the number, the reverse of the parameter order.
                val timestamp = data.readLong()
                handleEcgHistory(data.readInt(), timestamp)
                reply!!.writeNoException()
            }

            47 -> {
                handleEcgStartEnd(data.readInt(), data.readInt(), data.readLong())
                reply!!.writeNoException()
            }

            48 -> {
                handleEcgHistoryData(data.readInt(), data.createIntArray()!!)
                reply!!.writeNoException()
            }

            49 -> {
                handleDeviceNameResult(data.readInt())
                reply!!.writeNoException()
            }

            50 -> {
                handleRssiData(data.readInt())
                reply!!.writeNoException()
            }

            51 -> {
                handleReminderResult(data.readInt())
                reply!!.writeNoException()
            }

            52 -> {
                handleReminderTextResult(data.readInt())
                reply!!.writeNoException()
            }

            53 -> {
                handleBpAdjustResult(data.readInt())
                reply!!.writeNoException()
            }

            54 -> {
                handleTemperatureModeResult(data.readInt())
                reply!!.writeNoException()
            }

            55 -> {
                handleTemperatureData(data.readInt(), data.readInt())
                reply!!.writeNoException()
            }

            56 -> {
                handleTemperatureModeChange(data.readInt())
                reply!!.writeNoException()
            }

            57 -> {
                handleDialInfo(
                    data.readString()!!, data.readString()!!, data.readInt(), data.readInt(), data.readInt(),
                    data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt(),
                    data.readInt()
                )
                reply!!.writeNoException()
            }

            58 -> {
                handleDialStateChange()
                reply!!.writeNoException()
            }

            59 -> {
                handleWallpaperState()
                reply!!.writeNoException()
            }

            60 -> {
                handleEditDialCustom()
                reply!!.writeNoException()
            }

            61 -> {
                handleDialCustomInfo(data.readInt(), data.readInt(), data.readInt(), data.readInt())
                reply!!.writeNoException()
            }

            62 -> {
                handleFemaleReminderSet()
                reply!!.writeNoException()
            }

            63 -> {
                handleClassicBtName(data.readString()!!)
                reply!!.writeNoException()
            }

            64 -> {
                handleClassicBtInfo(data.readInt(), data.readInt(), data.readString()!!, data.readString()!!)
                reply!!.writeNoException()
            }

            65 -> {
                handleContactCrc(data.readString())
                reply!!.writeNoException()
            }

            66 -> {
                handleAppIdNotify(data.readString())
                reply!!.writeNoException()
            }

            67 -> {
                handleVolumeRequest()
                reply!!.writeNoException()
            }

            68 -> {
                handleBindInfo(data.readInt(), data.readInt())
                reply!!.writeNoException()
            }

            69 -> {
                // Three ints become booleans, nonzero meaning true, in the order ready, connected,
                // bound.
                handleDeviceState(data.readInt() != 0, data.readInt() != 0, data.readInt() != 0)
                reply!!.writeNoException()
            }

            70 -> {
                handleECardInfo(data.createByteArray())
                reply!!.writeNoException()
            }

            71 -> {
                handleSmsInfo(data.createByteArray())
                reply!!.writeNoException()
            }

            72 -> {
                handlePhoneCall(data.readInt(), data.readString()!!)
                reply!!.writeNoException()
            }

            73 -> {
                data.readInt()
                reply!!.writeNoException()
            }

            74 -> {
                handleFactoryTestData(data.createByteArray()!!)
                reply!!.writeNoException()
            }

            75 -> {
                handleDialJsonContent(data.readString()!!)
                reply!!.writeNoException()
            }

            76 -> {
                data.readInt()
                reply!!.writeNoException()
            }

            77 -> reply!!.writeNoException()

            // The arguments are consumed, and the reply carries a fixed 0 after the no-exception
            // header; code 79 does the same.
            78 -> {
                data.readInt()
                data.readInt()
                data.readInt()
                data.createIntArray()
                reply!!.writeNoException()
                reply.writeInt(0)
            }

            79 -> {
                data.readInt()
                data.readInt()
                data.readInt()
                data.createIntArray()
                reply!!.writeNoException()
                reply.writeInt(0)
            }

            80 -> {
                // Connect state, address, user name and password are read into locals, then port
                // last inside the call.
                val connectState = data.readInt()
                val ipAddress = data.readString()
                val username = data.readString()
                val password = data.readString()
                handleWifiState(ipAddress, username, connectState, data.readInt(), password)
                reply!!.writeNoException()
            }

            81 -> {
                data.readInt()
                reply!!.writeNoException()
            }

            82 -> {
                data.readInt()
                data.readInt()
                data.readInt()
                data.readInt()
                data.readString()
                reply!!.writeNoException()
            }

            83 -> {
                data.readInt()
                reply!!.writeNoException()
            }

            84 -> {
                data.readInt()
                reply!!.writeNoException()
            }

            else -> return super.onTransact(code, data, reply, flags)
        }
        // Returning true marks the code as handled. Unknown codes go to Binder.onTransact in the
        // else branch.
        return true
    }

    /**
     * Flushes the samples collected by handleDayData when the band signals the end of a day's
     * data. Type 1 flushes steps, and type 3 flushes heart rate plus sleep. Other types are only
     * logged.
     */
    override fun handleDayEnd(type: Int, timeMillis: Long) {
        // The incoming value is multiplied by 1000, so it is treated as seconds since the epoch.
        val date = Date(timeMillis * 1000)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val format = dateFormat.format(date)
        LogUtils.log("onGetDataByDayEnd type:$type time:$format")
        when (type) {
            1 -> {
                var totalSteps = 0
                session.stepList.forEach {
                    // Entries are the maps built by handleDayData type 1 with keys date and step.
                    // Anything else in the list would fail these casts.
                    val map = it as HashMap<String, Any>
                    val step = map["step"] as Int
                    totalSteps += step
                    SportRecordQuery.saveSteps(
                        map["date"] as Date,
                        step,
                        AppUtils2.calculateStrideLength(step),
                        AppUtils2.calculateWeightFactor(step)
                    )
                }
                // The total is the sum of every buffered entry. For example, entries of 100 and
                // 250 steps give totalSteps 350, and distance and calories are derived from 350.
                val distance = AppUtils2.calculateStrideLength(totalSteps)
                val calories = AppUtils2.calculateWeightFactor(totalSteps)
                val userId = com.dradanor.orunningplus.manager.AppState.macAddress
                // The aggregate record and the step event need a known MAC. The list is cleared
                // either way, so the same entries are never counted again at the next day end.
                if (userId.isNotEmpty()) {
                    RealmHolder.db.K(DailyStepsWriteAction(userId, date, totalSteps, distance, calories))
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("UPDATE_TYPE_STEP", date))
                }
                session.stepList.clear()
            }

            3 -> {
                // Each buffered heart-rate sample from handleDayData type 3 is saved with its own
                // date, then the buffer is emptied.
                session.heartRateList.forEach {
                    val map = it as HashMap<String, Any>
                    val heartRate = map["heartrate"] as Int
                    val date = map["date"] as Date
                    SportRecordQuery.saveHeartRate(heartRate, date)
                }
                session.heartRateList.clear()
                // Sleep is parsed only when handleDayData type 2 buffered at least one entry.
                if (session.sleepList.isNotEmpty()) {
                    // sleepValues is laid out as year, month and day of session.sleepDate,
                    // followed by a snapshot of the sleep entries.
                    session.sleepValues.add(DateUtils.getYear(session.sleepDate))
                    session.sleepValues.add(DateUtils.getMonth(session.sleepDate))
                    session.sleepValues.add(DateUtils.getDay(session.sleepDate))
                    // The reference time comes from the last buffered entry. Examples: 7:30 gives
                    // a closing entry at 7:31, and 7:59 gives 8:00.
                    var hour = (session.sleepList.last() as HashMap<String, Any>)["sleepHour"] as Int
                    var minute = (session.sleepList.last() as HashMap<String, Any>)["sleepMinute"] as Int
                    // Closing entry one minute after the reference sleep entry
                    if (minute > 58) {
                        hour++
                        minute = 0
                    } else {
                        minute++
                    }
                    val map: HashMap<String, Any> = HashMap()
                    map["sleepMode"] = 0
                    map["sleepHour"] = hour
                    map["sleepMinute"] = minute
                    session.sleepList.add(map)
                    // toList copies the entries, so the clear calls below do not empty the data
                    // handed to the parser.
                    session.sleepValues.add(session.sleepList.toList())
                    val keepFitSleep = (session.sleepValues.toList() as Collection<*>).toTypedArray()
                    val deviceInfo = ManagerProvider.getSyncManager().currentDevice()
                    val sleepSupportRem = SpUtils.getBoolean("sleep_support_rem", false)
                    // Parsing runs through a single-item RxJava stream. Errors go to
                    // StreamLogCallbacks.onError instead of being thrown here.
                    io.reactivex.rxjava3.core.Observable.just(keepFitSleep as Array<Any>)
                        .subscribe(
                            SleepDataParser(
                                sleepSupportRem,
                                deviceInfo
                            ), StreamLogCallbacks.onError
                        )
                    // Without a scheduler, just(...).subscribe runs the parser on this thread, so
                    // parsing has finished before the buffers are cleared.
                    session.sleepList.clear()
                    session.sleepValues.clear()
                }
                // The session is marked initialized after every type 3 day end, whether or not
                // sleep data was present.
                session.initialized = true
            }
        }
    }

    override fun handleDayEndNoop(type: Int, mode: Int, step: Int, value: Int, time: String?) {
    }

    /**
     * Maps the band's connection state to a status string. State 2 runs the full session setup: it
     * starts the session, writes default flags, restarts the timer, applies options, requests data
     * and binds the service once.
     */
    override fun handleConnectStateChanged(type: Int) {
        LogUtils.log("onConnectStateChanged " + session.address + " state " + type + " connectFlag  0")
        // Nothing happens without a known device address. Only state 2 reaches the connected
        // setup.
        if (session.address == null || session.address!!.isEmpty()) {
            return
        }
        when (type) {
            // States 0 and 1 only update the status. Any state other than 0, 1 or 2 does nothing.
            0 -> ManagerProvider.getConnectionStatus().setState("CONNECTION_FAILED")
            1 -> ManagerProvider.getConnectionStatus().setState("CONNECTIONNTING")

            2 -> {
                ManagerProvider.getConnectionStatus().setState("CONNECTION_SUCCESS")
                // keepFitService is read again before each call, and every call is null-safe, so
                // with no service present each step is skipped rather than failing.
                var proxy = session.keepFitService
                proxy?.startSession()
                proxy = session.keepFitService
                proxy?.setSessionFlag(0)
                // These defaults hold until handleBandFunctions reports functions > 0, which
                // overwrites support_fit_bp, device_support_hr, oplayer_device_function_long and
                // is_support_health_data_type.
                SpUtils.put(true, "device_ring")
                SpUtils.put(true, "message_notify_close")
                SpUtils.put(true, "support_fit_bp")
                SpUtils.put(true, "device_support_hr")
                SpUtils.put(13L, "oplayer_device_function_long")
                SpUtils.put(16, "is_support_health_data_type")
                // Cancelling before scheduling leaves at most one pending timer from this path.
                // ActionTask(session, 0) runs after 5000 ms.
                session.multiTask?.cancelTimer()
                session.multiTask?.scheduleTimer(5000L, ActionTask(session, 0))
                val useId = com.dradanor.orunningplus.manager.AppState.macAddress
                val model = RealmHolder.db
                    .I(RemindModel::class, "bleMac == $0 AND remind == $1 AND type == $2", useId, true, 3)
                    .b().toList().firstOrNull() as RemindModel?
                if (model == null) {
                    RemindModel()
                }
                // The profile is wrapped in a BleClientOption, passed with setOption and then
                // committed with applyOption; that call order is kept here.
                val deviceProfile = DeviceProfile()
                deviceProfile.a = true
                deviceProfile.b = true
                deviceProfile.c = false
                deviceProfile.d = 22
                deviceProfile.e = 8
                deviceProfile.f = 0
                deviceProfile.g = 0
                deviceProfile.h = false
                deviceProfile.i = true
                deviceProfile.j = 0
                deviceProfile.k = 2
                val clientOption = BleClientOption(null, deviceProfile)
                proxy = session.keepFitService
                proxy?.setOption(clientOption)
                proxy = session.keepFitService
                proxy?.applyOption()
                ManagerProvider.getConnectionStatus()
                val userInfo = ConnectionStatus.getDeviceInfo()
                // Device info from the connection status is handed to RealmHolder.db in a
                // FirmwareDbWriteTask with 9.
                RealmHolder.db.K(FirmwareDbWriteTask(userInfo, 9))
                session.initialized = true
                session.syncFirmData()
                proxy = session.keepFitService
                proxy?.requestDeviceData()
                session.todayQuery(Date())
                // bound is set before bindService, so later connect events in this session do not
                // bind again. The log records the boolean result of bindService.
                if (!session.bound) {
                    session.bound = true
                    val connIntent = Intent(KeepFitService::class.java.name)
                    // The intent names the component explicitly by package and class. The action
                    // string is the KeepFitService class name.
                    connIntent.setClassName(
                        "com.dradanor.goodmansfitpro",
                        "com.dradanor.orunningplus.manager.jring.SampleBleService"
                    )
                    LogUtils.log(
                        "bResult=" + AppHelper.getAppContext()
                            .bindService(connIntent, session.serviceConnection, Context.BIND_AUTO_CREATE)
                    )
                }
            }
        }
    }

    override fun handleDeviceAuthResult(result: Int) {
        LogUtils.log("onAuthDeviceResult $result")
    }

    override fun handleSdkAuthResult(result: Int) {
        LogUtils.log("onAuthSdkResult $result")
    }

    /**
     * Handles live totals from the band. Type 0 stores the day's steps and, while a sport session
     * is active, derives the session's own totals from baselines. Type 1 is ignored, and other
     * types are logged.
     */
    override fun handleSportData(type: Int, timeMillis: Long, step: Int, distance: Int, calory: Int, sleep: Int, runDur: Int, heart: Int) {
        val date = Date(timeMillis * 1000)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val time = dateFormat.format(date)
        LogUtils.log(
            ("onGetCurSportData type : $type , time :$time , step: $step, distance :$distance, cal :$calory"
                    + ", cursleeptime :$sleep, totalrunningtime:$runDur")
        )
        when (type) {
            0 -> {
                // Distance arrives in metres and is stored in kilometres; for example, 2500
                // becomes 2.5f.
                val curDistance = distance / 1000f
                val curCalory = calory.toFloat()
                val userId = com.dradanor.orunningplus.manager.AppState.macAddress
                if (userId.isNotEmpty()) {
                    RealmHolder.db.K(DailyStepsWriteAction(userId, date, step, curDistance, curCalory))
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("UPDATE_TYPE_STEP", date))
                }
                val manager = session
                // Sport totals are the device counters minus values captured when the session
                // started. distanceValue truncates the kilometres, so 2.5 becomes 2.
                if (manager.sportActive) {
                    val curHeart = manager.heartRate
                    val distanceValue = curDistance.toInt()
                    // A baseline is captured only while it is still 0. The first sample after it
                    // becomes its own baseline. For example, base 1000 and a later step count of
                    // 1200 give sportSteps 200.
                    if (manager.baseSteps == 0) manager.baseSteps = step
                    if (manager.baseCalories == 0) manager.baseCalories = calory
                    if (manager.baseDistance == 0) manager.baseDistance = distanceValue
                    manager.sportSteps = step - manager.baseSteps
                    // Nothing is posted until steps have moved past the baseline. The event map
                    // carries distance, calories, steps and the heart rate stored by
                    // handleSensorData.
                    if (manager.sportSteps > 0) {
                        manager.sportCalories = calory - manager.baseCalories
                        manager.sportDistance = distanceValue - manager.baseDistance
                        val map = HashMap<String, Any>()
                        map["sportsRealDistance"] = manager.sportDistance
                        map["sportsRealCalories"] = manager.sportCalories
                        map["sportsRealSteps"] = manager.sportSteps
                        map["heartRate"] = curHeart
                        if (manager.sportSteps > 0) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("SportDateType", map))
                        } else if (curHeart > 0) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("UPDATE_TYPE_HR", curHeart))
                        }
                    }
                }
            }

            1 -> {}
            else -> LogUtils.log("onGetCurSportData 未知类型 $type")
        }
    }

    override fun handleVibrationSignal(result: Int) {
        LogUtils.log("onSendVibrationSignal $result")
    }

    override fun handlePhoneModeResult(result: Int) {
        LogUtils.log("onSetPhontMode result:$result")
    }

    override fun handleIdleTimeResult(result: Int) {
        LogUtils.log("onSetIdleTime result:$result")
    }

    override fun handleSleepTimeResult(result: Int) {
        LogUtils.log("onSetSleepTime result:$result")
    }

    override fun handleHourFormatResult(result: Int) {
        LogUtils.log("onSetHourFormat result:$result")
    }

    /**
     * Stores the battery level and a mode for the current device, then posts a sticky event so
     * subscribers registered later still receive the last level.
     */
    override fun handleBatteryInfo(battery: Int, status: Int) {
        LogUtils.log("onGetDeviceBatery batery:$battery, statu $status")
        // Levels above 100 are dropped.
        if (battery < 101) {
            // The first matching case wins. 100 gives mode 1 even when status is 1, 60 with status
            // 1 gives 2, and 60 with any other status gives 0.
            val batteryMode = when {
                battery == 100 -> 1
                status == 1 -> 2
                else -> 0
            }
            val deviceInfo = ManagerProvider.getSyncManager().currentDevice()
            RealmHolder.db.K(ProfileDataWriter(deviceInfo, battery, batteryMode, 1))
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("UPDATE_TYPE_BATTERY", battery))
        }
    }

    /**
     * Only the product code and vendor code are passed on, with 13, to a WriteBlockTask; version
     * and CRC result are only logged.
     */
    override fun handleDeviceInfo(macaddress: String, vendorCode: String, version: Int, crcResult: Int, productCode: String) {
        LogUtils.log("onGetDeviceInfo version :$version,macaddress : $macaddress,vendorCode : $vendorCode,productCode :$productCode , CRCresult :$crcResult")
        val deviceInfo = ManagerProvider.getSyncManager().currentDevice()
        RealmHolder.db.K(WriteBlockTask(deviceInfo, productCode, 13, vendorCode))
    }

    override fun handleAlarmResult(result: Int) {
        LogUtils.log("onSetAlarm $result")
    }

    override fun handleDeviceModeResult(result: Int) {
        LogUtils.log("onSetDeviceMode result:$result")
    }

    override fun handleNotifyResult(result: Int) {
        LogUtils.log("onSetNotify $result")
    }

    /**
     * The timestamp is in seconds, like the other handlers. Only heart rates in 45..254 are
     * recorded.
     */
    override fun handleSenserData(result: Int, timeMillis: Long, heartRate: Int, sleepState: Int) {
        val date = Date(timeMillis * 1000)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        dateFormat.format(date)
        LogUtils.log("onGetSenserData result: $result ,date:$date, heartrate:$heartRate, sleepstatu:$sleepState")
        if (heartRate in 45 until 255) {
            SportRecordQuery.recordHeartRate(heartRate)
            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("update_type_hr_detect_end", heartRate))
            // After a valid reading, setHeartRateDetect(30, 30, false) is sent to the service, if
            // one is present.
            session.keepFitService?.setHeartRateDetect(30, 30, false)
        }
    }

    /**
     * The result value itself is saved as a heart rate at the current time when it is in 1..254.
     */
    override fun handleAutoHeartMode(result: Int) {
        LogUtils.log("setAutoHeartMode result:$result")
        if (result in 1 until 255) {
            SportRecordQuery.saveHeartRate(result, Date())
        }
    }

    override fun handleDeviceInfoResult(result: Int) {
        LogUtils.log("onSetDeviceInfo $result")
    }

    /**
     * Buffers per-sample day data in the session for handleDayEnd to flush. Type 12 is the only
     * type written immediately.
     */
    override fun handleDayData(type: Int, timeMillis: Long, data1: Int, data2: Int) {
        val date = Date(timeMillis * 1000)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val time = dateFormat.format(date)
        LogUtils.log("onGetDataByDay type:$type,time::$time,step:$data1,heartrate:$data2  date$date")
        when (type) {
            1 -> {
                // Samples with zero steps are not buffered.
                if (data1 > 0) {
                    session.stepList.add(HashMap<String, Any>().apply {
                        put("date", date)
                        put("step", data1)
                    })
                }
            }

            2 -> {
                val map: HashMap<String, Any> = HashMap()
                // Values above 79 map to mode 2, exactly 0 to mode 0, and anything else to mode 1;
                // for example, 80 gives 2 and 40 gives 1. Hour and minute come from the sample's
                // time.
                map["sleepMode"] = if (data1 > 79) 2 else if (data1 == 0) 0 else 1
                map["sleepHour"] = DateUtils.getHour(date)
                map["sleepMinute"] = DateUtils.getMinute(date)
                session.sleepList.add(map)
            }

            3 -> {
                // Heart-rate samples of 0 or less are skipped.
                if (data2 > 0) {
                    session.heartRateList.add(HashMap<String, Any>().apply {
                        put("date", date)
                        put("heartrate", data2)
                    })
                }
            }

            12 -> {
                // Only values in 1..300 are kept. Each is stored as a float with the sample's date
                // and its integer time form.
                if (data2 in 1..300) {
                    val bmi = data2.toFloat()
                    if (bmi > 0) {
                        val userId = com.dradanor.orunningplus.manager.AppState.macAddress
                        val dateTime = DateUtils.toTimeInt(date)
                        val valueRef = kotlin.jvm.internal.Ref.BooleanRef()
                        // A fresh BooleanRef is passed with each record.
                        RealmHolder.db.K(BmiRecord(userId, date, bmi, valueRef, dateTime))
                    }
                }
            }
        }
    }

    override fun handleCurrentSportData(mode: Int, step: Int, calories: Int, time: String) {
        LogUtils.logTag("onReadCurrentSportData", "mode:$mode , time : $time , step : $step cal :$calories")
    }

    override fun handleOtaInfo(version: String, path: String, isUpdate: Boolean) {
        LogUtils.logTag("onGetOtaInfo", "isUpdate $isUpdate version $version path $path")
    }

    override fun handleOtaProgress(step: Int, progress: Int) {
        LogUtils.logTag("onGetOtaUpdate", "step $step progress $progress")
    }

    override fun handleDeviceCodeResult(result: Int) {
        LogUtils.logTag("onSetDeviceCode", "result $result")
    }

    override fun handleDeviceCode(bytes: ByteArray?) {
        LogUtils.logTag("onGetDeviceCode", "bytes ${ByteUtils.format(bytes)}")
    }

    override fun handleCharacteristicChanged(uuid: String, bytes: ByteArray?) {
        LogUtils.logTag("onCharacteristicChanged", "$uuid ${ByteUtils.format(bytes)}")
    }

    override fun handleEcgModeResult(result: Int, type: Int) {
        LogUtils.logTag("onSetEcgMode", "result $result state $type")
    }

    override fun handleEcgValue(status: Int, values: IntArray) {
        LogUtils.logTag("onGetEcgValue", "state $status value ${values.size}")
    }

    override fun handleEcgHistory(number: Int, timeMillis: Long) {
        LogUtils.logTag("onGetEcgHistory", "timestamp $timeMillis number $number")
    }

    override fun handleEcgStartEnd(id: Int, state: Int, timestamp: Long) {
        LogUtils.logTag("onGetEcgStartEnd", "id $id state $state timestamp $timestamp")
    }

    override fun handleEcgHistoryData(id: Int, values: IntArray) {
        LogUtils.logTag("onGetEcgHistoryData", "id $id values ${values.size}")
    }

    override fun handleReminderResult(result: Int) {
        LogUtils.logTag("onSetReminder", "result $result")
    }

    override fun handleDeviceNameResult(result: Int) {
        LogUtils.logTag("onSetDeviceName", "result $result")
    }

    override fun handleBpAdjustResult(result: Int) {
        LogUtils.logTag("onSetBPAdjust", "result $result")
    }

    override fun handleTemperatureModeResult(result: Int) {
        LogUtils.logTag("onSetTemperatureMode", "result $result")
    }

    override fun handleTemperatureData(result: Int, temp: Int) {
        LogUtils.logTag("onGetTemperatureData", "surfaceTemp $result, bodyTemp$temp")
        // Only body temperatures in 1..299 are stored; the surface value is only logged.
        if (temp in 1 until 300) {
            val bodyTemp = temp.toFloat()
            val userId = com.dradanor.orunningplus.manager.AppState.macAddress
            val currentDate = Date()
            val sTime = DateUtils.toTimeInt(currentDate)
            // The record uses the time of receipt, not a device time, and is passed with 2. The
            // event carries the raw int.
            RealmHolder.db.K(WriteRecordAction(userId, currentDate, bodyTemp, sTime, 2))
            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("update_type_temp_detect", temp))
        }
    }

    override fun handleAntiLostResult(result: Int) {
        LogUtils.logTag("onSetAntiLost", "result:$result")
    }

    /**
     * Each measurement is checked on its own, so one packet can store up to three records: heart
     * rate, SpO2 and fatigue.
     */
    override fun handleSensorData(heartRate: Int, highPressure: Int, lowPressure: Int, spo2: Int, fatigue: Int) {
        LogUtils.logTag("onReceiveSensorData", "result:$heartRate , $highPressure , $lowPressure , $spo2 , $fatigue")
        if (heartRate in 45 until 255) {
            SportRecordQuery.saveHeartRate(heartRate, Date())
            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("update_type_hr_detect_end", heartRate))
            // During a sport session, the latest valid heart rate is kept in the session;
            // handleSportData puts it into the SportDateType event.
            if (session.sportActive) {
                session.heartRate = heartRate
            }
        }
        // SpO2 is accepted in 1..100 and stored with the current time, then the value is posted.
        if (spo2 in 1 until 101) {
            val currentDate = Date()
            if (spo2 > 0) {
                val userId = com.dradanor.orunningplus.manager.AppState.macAddress
                val sTime = DateUtils.toTimeInt(currentDate)
                val valueRef = kotlin.jvm.internal.Ref.BooleanRef()
                RealmHolder.db.K(HealthRecordWriter2(userId, spo2, currentDate, valueRef, sTime))
            }
            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("update_type_spo2_detect_end", spo2))
        }
        // Fatigue is accepted in 1..100 and stored with 2 as its last argument.
        if (fatigue in 1 until 101) {
            val currentDate = Date()
            val userId = com.dradanor.orunningplus.manager.AppState.macAddress
            val sTime = DateUtils.toTimeInt(currentDate)
            RealmHolder.db.K(HealthRecordWriter(fatigue, userId, sTime, currentDate, 2))
            org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("update_type_fatigue", fatigue))
        }
    }

    override fun handleMultipleSportData(flag: Int, mode: Int, value: Int, recordDate: String) {
        LogUtils.logTag("onGetMultipleSportData", "flag:$flag , mode :$mode recorddate:$recordDate , value :$value")
    }

    /**
     * Reacts to requests the band sends to the phone. Type 1 plays an alert and type 2 calls into
     * the session. Several other types only log or do nothing, and unknown types are logged.
     */
    override fun handleDeviceAction(type: Int) {
        LogUtils.log("onGetDeviceAction 手环请求手机操作 type:$type")
        val currentDate = Date()
        // Ignore repeated requests from the band within a short interval
        if (DateUtils.toSeconds(currentDate) - session.lastActionTime < 6) {
            return
        }
        // The timestamp is updated only for accepted requests, so the window always counts from
        // the last request that was handled.
        session.lastActionTime = DateUtils.toSeconds(Date())
        when (type) {
            1 -> {
                val context = AppHelper.getAppContext()
                // Double-checked creation under the class lock leaves a single AlertPlayer even
                // when two threads arrive at once.
                if (AlertPlayer.instance == null) {
                    synchronized(AlertPlayer::class.java) {
                        if (AlertPlayer.instance == null) {
                            AlertPlayer.instance = AlertPlayer(context)
                        }
                    }
                }
                AlertPlayer.instance?.play()
            }

            2 -> {
                com.bumptech.glide.c_2.n(session)
            }

            4 -> {}

            5 -> {
                LogUtils.logTag("Weather", "Requesting weather data...")
            }

            8 -> {}

            16 -> {}

            32 -> {}

            64 -> {}

            65 -> {
                LogUtils.logTag("Camera", "open camera...")
            }

            66 -> {
                LogUtils.logTag("Camera", "Closing camera...")
            }

            67 -> {
                LogUtils.logTag("Time", "Requesting time sync...")
            }

            68 -> {}

            69 -> {}

            else -> LogUtils.log("Unknown type: $type")
        }
    }

    override fun handleWifiState(ipAddress: String?, username: String?, connectState: Int, port: Int, password: String?) {
        LogUtils.log("onGetWifiState connectState = $connectState , onGetWifiState ipaddr = $ipAddress , username = $username , password = ****** , port = $port")
    }

    /**
     * Acts only when state is 1. Bonded devices are listed for the log, and when bondFlag is not 1
     * a bond request for the band's classic device is sent to the client.
     */
    override fun handleClassicBtInfo(state: Int, bondFlag: Int, deviceMac: String, phoneMac: String) {
        LogUtils.log("onNotifyClassicBtInfo $state,$bondFlag,$deviceMac,$phoneMac")
        if (state == 1) {
            val devices = BluetoothAdapter.getDefaultAdapter().bondedDevices
            if (devices.size > 0) {
                for (device in devices) {
                    LogUtils.log("onNotifyClassicBtInfo : ${device.address} type: ${device.type}")
                    if (StringUtils2.equals(device.address, deviceMac, true)) {
                        LogUtils.log("device bonded already")
                    }
                }
            }
            if (bondFlag != 1) {
                // The pattern inserts a colon after each two-character group, and the last
                // character, a trailing colon, is cut; A1B2C3D4E5F6 becomes A1:B2:C3:D4:E5:F6.
                var str = RegexPattern("(.{2})").replace("$1:", deviceMac)
                str = str.substring(0, str.length - 1)
                LogUtils.log("device mac: $str")
                // getRemoteDevice throws IllegalArgumentException if the formatted string is not a
                // valid address.
                val remoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(str)
                val intent = Intent("demoACTION_NOTIFY_CLASSIC_BT_CREATE_BOND")
                intent.putExtra("device", remoteDevice)
                // The device is sent as an extra to the client package only.
                sendToClient(intent)
            }
        }
    }

    override fun handleClassicBtName(deviceBtName: String) {
        LogUtils.log("onNotifyClassicBtName $deviceBtName")
        // The name is kept on the session for later use.
        session.classicBtName = deviceBtName
    }

    override fun handleAppIdNotify(appId: String?) {
        LogUtils.log("onNotifyAppId $appId")
    }

    override fun ignoredCallbackB1(value: Int) {
    }

    override fun ignoredCallbackM(value: Int) {
    }

    override fun ignoredCallbackN(value: Int) {
    }

    override fun ignoredCallbackJ1(value: Int) {
    }

    override fun ignoredCallbackE1(value: Int) {
    }

    override fun ignoredCallbackG(value: Int) {
    }

    override fun ignoredCallbackF(value: Int) {
    }

    override fun ignoredCallbackW() {
    }

    override fun ignoredCallbackV0(value: Int) {
    }

    override fun ignoredCallbackY0(
        name: String?,
        model: String?,
        type: Int,
        version: String?,
        serial: String?,
        vendor: String?,
        date: String?,
        extra: String?,
        info: String?
    ) {
    }

    /**
     * Answers band binding steps. Type 0 with action 0 sends sendBindCommand(1, 0, 1), and type 2
     * sends (4, 0, 1). Type 3 tells the client to unbind, type 4 is only logged, and other types
     * are ignored.
     */
    override fun handleBindInfo(type: Int, action: Int) {
        LogUtils.logTag("onNotifyBindedInfo", "$type, $action")
        when (type) {
            0 -> {
                if (action == 0) {
                    try {
                        session.keepFitService!!.sendBindCommand(1, 0, 1)
                    } catch (e: RemoteException) {
                        // A RemoteException from the service is printed and not rethrown.
                        e.printStackTrace()
                    }
                }
            }

            2 -> {
                try {
                    session.keepFitService!!.sendBindCommand(4, 0, 1)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }

            3 -> {
                LogUtils.log("onNotifyBindedInfo : disconnect device")
                // The unbind acknowledgement goes only to the client package, through
                // sendToClient.
                val intent = Intent("demoACTION_NOTIFY_UNBOND_ACK")
                sendToClient(intent)
            }

            4 -> {
                LogUtils.log("onNotifyBindedInfo : bonded confirm")
            }
        }
    }

    override fun handleDeviceTimeResult(result: Int) {
        LogUtils.log("onSetDeviceTime $result")
    }

    override fun handlePhoneCall(type: Int, phoneNum: String) {
    }

    override fun handleSmsInfo(data: ByteArray?) {
        val smsInfos = ArrayList<SmsRspInfoItem>()
        val smsInfo = SmsRspInfoItem()
        smsInfo.a = 1
        smsInfo.b = "111"
        smsInfos.add(smsInfo)
        val smsInfo1 = SmsRspInfoItem()
        smsInfo1.a = 2
        smsInfo1.b = "222"
        smsInfos.add(smsInfo1)
        val smsInfo2 = SmsRspInfoItem()
        smsInfo2.a = 3
        smsInfo2.b = "333"
        smsInfos.add(smsInfo2)
        val rspInfo = SmsRspInfo()
        rspInfo.a = smsInfos
        session.keepFitService?.sendSmsRspInfo(rspInfo)
    }

    override fun handleECardInfo(data: ByteArray?) {
        val cardInfos = ArrayList<ECardInfoItem>()
        var cardInfo = ECardInfoItem()
        cardInfo.a = 1
        cardInfo.b = "111"
        cardInfo.c = "111..."
        cardInfos.add(cardInfo)
        val cardInfo1 = ECardInfo()
        cardInfo1.a = cardInfos
        session.keepFitService?.sendECardInfo(cardInfo1)
    }

    override fun handleDeviceState(ready: Boolean, connected: Boolean, bound: Boolean) {
        LogUtils.logTag("onGetDeviceState", "$ready, $connected, $bound")
    }

    override fun handleWallpaperState() {
        LogUtils.logTag("onSetDeviceWallpaperState", "")
    }

    override fun handleDialStateChange() {
        LogUtils.logTag("onSetDeviceDialState", "")
    }

    override fun handleEditDialCustom() {
        LogUtils.logTag("onEditDeviceDialCustom", "")
    }

    override fun handleFemaleReminderSet() {
        LogUtils.log("onSetFemaleReminder")
    }

    override fun handleVolumeRequest() {
        LogUtils.log("onGetPhoneVolume")
    }

    override fun handleContactCrc(crc: String?) {
        LogUtils.log("onNotifyContactCrc $crc")
    }

    override fun handleHeartRateAreaResult(result: Int) {
        LogUtils.logTag("onSetDeviceHeartRateArea", "result:$result")
    }

    /**
     * Only a stop (state 0) posts anything, and only for sensor 1 (heart rate end) or sensor 2
     * (SpO2 end).
     */
    override fun handleSensorStateChange(sensor: Int, state: Int) {
        LogUtils.logTag("onSensorStateChange", "type:$sensor , state : $state")
        if (state == 0) {
            when (sensor) {
                1 -> org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("end_type_hr_detect", 0))
                2 -> org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("end_type_spo2_detect", 0))
            }
        }
    }

    override fun handleLanguageResult(result: Int) {
        LogUtils.logTag("onSetLanguage", "result:$result")
    }

    override fun handleUserInfoResult(result: Int) {
        LogUtils.log("onSetUserInfo $result")
    }

    override fun handleGoalStepResult(result: Int) {
        LogUtils.logTag("onSetGoalStep", "result:$result")
    }

    override fun handleReminderTextResult(result: Int) {
        LogUtils.logTag("onSetReminderText", "result $result")
    }

    override fun handleRssiData(rssi: Int) {
        LogUtils.logTag("onGetDeviceRssi", "rssi $rssi")
    }

    override fun handleDialCustomInfo(flag: Int, type: Int, color: Int, count: Int) {
        LogUtils.log("onGetDeviceDialCustom $flag,$type,$color,$count")
    }

    /**
     * A disable (enable == 0) posts an end-of-temperature event with no payload.
     */
    override fun handleTemperatureModeChange(enable: Int) {
        LogUtils.logTag("onTemperatureModeChange", "enable $enable")
        if (enable == 0) {
            val event = EventMessage()
            event.type = "end_type_temp_detect"
            org.greenrobot.eventbus.EventBus.getDefault().post(event)
        }
    }

    override fun handleDeviceSystemCharacteristic(status: Int, uuid: String, bytes: ByteArray?) {
        LogUtils.logTag("onCharacteristicWrite", "$status $uuid ${ByteUtils.format(bytes)}")
    }

    override fun handleDialInfo(
        productType: String,
        productId: String,
        dialIndex: Int,
        rings: Int,
        dialColor: Int,
        displayTimeType: Int,
        dialStyle: Int,
        dialPosition: Int,
        dialCount: Int,
        convertUnitType: Int,
        bpCalibration: Int
    ) {
        LogUtils.logTag(
            "onGetDeviceDial",
            "$productType,$productId,$dialIndex,$rings,$dialColor,$displayTimeType,$dialStyle,$dialCount,$convertUnitType,$bpCalibration"
        )
    }

    override fun handleUnsupportedQuery(type: Int, start: Int, count: Int, values: IntArray?): Int {
        return 0
    }

    override fun handleUnsupportedRead(type: Int, start: Int, count: Int, values: IntArray?): Int {
        return 0
    }

    /**
     * Forwards the dial JSON as a broadcast extra. It is sent directly rather than through
     * sendToClient, so no package is set. Send failures are printed and swallowed.
     */
    override fun handleDialJsonContent(content: String) {
        LogUtils.log("onNotifyDialJsonContent content = $content")
        val intent = Intent("demoACTION_NOTIFY_DIAL_JSON_CONTENT")
        intent.putExtra("content", content)
        try {
            AppHelper.getAppContext().sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The bytes are forwarded unchanged as the values extra of a broadcast. As with the dial
     * content, no package is set, and failures are printed and swallowed.
     */
    override fun handleFactoryTestData(bytes: ByteArray) {
        LogUtils.log("onGetFactoryTestData data = $bytes")
        val intent = Intent("FACTORYMODE_TEST_VALUE")
        intent.putExtra("values", bytes)
        try {
            AppHelper.getAppContext().sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Converts the band's capability flags into stored preferences. The array must have at least
     * 11 entries, because the log line reads indices 5, 6, 9 and 10 before functions is checked.
     */
    override fun handleBandFunctions(functions: Int, supporting: BooleanArray) {
        LogUtils.log("onGetBandFunction result : $functions, results :${supporting.size}")
        // The log labels count from one, so results[6] is index 5.
        LogUtils.log("onGetBandFunction results[6] :" + supporting[5] + "   results[7] :" + supporting[6] + "  results[10] :" + supporting[9] + "  results[11] :" + supporting[10])
        if (functions > 0) {
            // Index 5 adds 4, index 6 adds 1 and index 10 adds 8. For example, true, false, true
            // gives 4 + 0 + 8 = 12.
            var functionFlags = if (supporting[5]) 4L else 0L
            functionFlags += if (supporting[6]) 1L else 0L
            val supportCalories: Long = 8L
            functionFlags += if (supporting[10]) supportCalories else 0L
            // These writes replace the defaults set by handleConnectStateChanged. The health data
            // type becomes 16 only when index 5 is set, and otherwise 0.
            SpUtils.put(false, "support_fit_bp")
            SpUtils.put(functionFlags, "oplayer_device_function_long")
            SpUtils.put(if (supporting[5]) 16 else 0, "is_support_health_data_type")
            SpUtils.put(supporting[6], "device_support_hr")
        }
    }
}
