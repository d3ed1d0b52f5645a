/*
 * Runs one of many unrelated background jobs, chosen by the integer taskType, on whatever thread
 * executes run(). The untyped task and obj values are cast inside each branch, so the caller must
 * pair each taskType with the exact types that branch expects, or run() throws ClassCastException.
 * The branches cover several areas: address lookup and route drawing for both Google and HMS maps,
 * Bluetooth scanning, connecting and unpairing, and saving sport, dial and SpO2 data to Realm.
 * They also update step and weather views, wire providers under locks, and run a wrapped Runnable
 * under a thread priority and StrictMode policy. No state is kept between calls; each branch reads
 * or writes only the objects it is handed.
 */
package com.dradanor.orunningplus.function.trajectory

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.StrictMode
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import com.huawei.agconnect.apms.hilog.task.FetchTask
import com.huawei.agconnect.remoteconfig.ConfigValues
import com.huawei.hms.maps.model.LatLng as HMSLatLng
import com.huawei.hms.maps.model.PolylineOptions as HmsPolylineOptions
import com.valbelia.bluetooth.KCTBluetoothManager
import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.Feature
import com.dradanor.orunningplus.databinding.ActivityTrajectoryManualPlanningBinding
import com.dradanor.orunningplus.databinding.FragmentTodayCircleBinding
import com.dradanor.orunningplus.databinding.FragmentRalmeMexBinding
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.function.childTask.RealmWriteAction
import com.dradanor.orunningplus.function.dialSelect.DialSelectCoroutine
import com.dradanor.orunningplus.function.main.clockface.ClockFaceTask
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.function.main.ralmeMex.RalmeMexFragment
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.ConnectionListenerHolder
import com.dradanor.orunningplus.manager.DeviceCallback
import com.dradanor.orunningplus.manager.DeviceManager2
import com.dradanor.orunningplus.manager.HealthRecordWriter
import com.dradanor.orunningplus.manager.RealmWriteBlock
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.manager.WatchDeviceManager
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import com.polidea.rxandroidble3.scan.ScanResult
import com.evmero.protocol.model.datas.Spo2hOriginData
import app.task.BleGattCallback
import app.task.BleOtaFlags
import me.DeviceConfig
import app.map.GpsTrackerMap as FirebaseHelper
import app.map.SportMapPresenter
import app.multi.BluetoothConnectionManager
import bitmap.ByteUtils
import data.RealmHolder
import res.StringRes
import event.EventMessage
import debug.DebugLog
import debug.DebugLog as TraceLog
import app.dispatch5.CrashLogger as ErrorLog
import model.DialData
import ota.OtaStatus
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The constructor only stores its three values; nothing is checked or cast until run() executes,
 * so a wrong pairing surfaces at run time on the executing thread.
 */
class TrajectoryTaskRunnable(val taskType: Int, val task: Any?, val obj: Any?) : Runnable {
    override fun run() {
        // Each value from 0 to 28 has its own branch; any other value falls to the else branch,
        // which treats task as a thread configuration.
        when (taskType) {
            0 -> {
                // The coordinates are passed as strings built by concatenation, so a null LatLng
                // turns each of them into the text "null" rather than failing here.
                val latLng = task as LatLng?
                AddressResolver().resolve("" + latLng?.latitude, "" + latLng?.longitude, RouteSearchCallback(obj as AutomaticPlanningSearchFirstActivity, 0), ClockFaceTask(12))
            }
            1 -> {
                // This is the HMS counterpart of case 0, with its own activity, the callback code
                // 3 and ClockFaceTask(13).
                val latLng = task as HMSLatLng?
                AddressResolver().resolve("" + latLng?.latitude, "" + latLng?.longitude, HmsRouteSearchCallback(obj as AutomaticPlanningSearchFirstActivityHms, 3), ClockFaceTask(13))
            }
            2 -> {
                // Unlike case 0, the point is cast as non-null. Both callbacks wrap the same
                // activity and are told apart only by the codes 2 and 3.
                val latLng = task as LatLng
                val activity = obj as TrajectoryManualPlanningActivity
                AddressResolver().resolve("" + latLng.latitude, "" + latLng.longitude, TrajectoryCallback(activity, 2), TrajectoryCallback(activity, 3))
            }
            3 -> {
                val indoorPointList: MutableList<LatLng> = ArrayList()
                for (positionInfo in (task as Feature).geometry.coordinates) {
                    // coordinates are stored as [longitude, latitude]
                    val trackGPoint: LatLng? = if (positionInfo != null && positionInfo.size >= 2) {
                        val latitude = positionInfo[1].toDouble()
                        val longitude = positionInfo[0].toDouble()
                        // Points outside China are drawn as they are. Inside, LogUtils.transform
                        // shifts each point before drawing, so the two regions yield different
                        // coordinates for the same input.
                        if (LogUtils.isOutOfChina(latitude, longitude)) {
                            LatLng(latitude, longitude)
                        } else {
                            val converted = LogUtils.transform(latitude, longitude)
                            LatLng(converted.latitude, converted.longitude)
                        }
                    } else {
                        null
                    }
                    // Points are added in coordinate order, so the polyline follows the feature's
                    // geometry from its first coordinate to its last.
                    indoorPointList.add(trackGPoint!!)
                }
                LogUtils.log("输出indoorPointList=$indoorPointList")
                val polylineOptions = PolylineOptions()
                polylineOptions.addAll(indoorPointList)
                polylineOptions.color(Color.parseColor("#00C996"))
                // The width here is 10, while the HMS branch draws the same colour at width 5.
                polylineOptions.width(10F)
                val activity = obj as TrajectoryManualPlanningActivity
                // The new polyline becomes currentPolyline and is then recorded in both
                // currentPolylineList and polylineList, so each list grows by exactly one per
                // call.
                activity.currentPolyline = activity.map!!.addPolyline(polylineOptions)
                activity.currentPolylineList.add(activity.currentPolyline)
                DebugLog.logSize(activity.currentPolylineList.size, "输出currentPolylineList=")
                activity.polylineList.add(activity.currentPolyline)
                // New points are merged into pointList, and any point already present is skipped
                // by LatLng value equality. For example, with pointList [A, B] and a new segment
                // [B, C], the list becomes [A, B, C], so a shared endpoint is kept once.
                for (latLng in indoorPointList) {
                    if (activity.pointList != null) {
                        if (!activity.pointList!!.contains(latLng)) {
                            activity.pointList!!.add(latLng)
                        }
                    } else if (null != activity.pointList) {
                        activity.pointList!!.add(latLng)
                    }
                }
                (activity.getMBind() as ActivityTrajectoryManualPlanningBinding).progressBar.setMax(activity.pointList!!.size - 1)
                // refreshTrajectory runs only after the polyline, pointList and progress maximum
                // are all updated, so it sees the merged state.
                activity.refreshTrajectory()
            }
            4 -> {
                val latLng = task as HMSLatLng
                val activity = obj as TrajectoryManualPlanningActivityHms
                AddressResolver().resolve("" + latLng.latitude, "" + latLng.longitude, HmsTrajectoryCallback(activity, 0), HmsTrajectoryCallback(activity, 1))
            }
            5 -> {
                val hmsIndoorPointList: MutableList<HMSLatLng> = ArrayList()
                for (positionInfo in (task as Feature).geometry.coordinates) {
                    // Unlike case 3, no in-China check happens here;
                    // SportMapPresenter.listToLatLng does all of the conversion from a coordinate
                    // pair.
                    val trackGPoint = SportMapPresenter.instance.listToLatLng(positionInfo)
                    hmsIndoorPointList.add(trackGPoint!!)
                }
                LogUtils.log("输出indoorPointList=$hmsIndoorPointList")
                val polylineOptions = HmsPolylineOptions().addAll(hmsIndoorPointList).color(Color.parseColor("#00C996")).width(5F)
                val activity = obj as TrajectoryManualPlanningActivityHms
                activity.currentPolyline = activity.map!!.addPolyline(polylineOptions)
                activity.currentPolylineList.add(activity.currentPolyline)
                DebugLog.logSize(activity.currentPolylineList.size, "输出currentPolylineList=")
                activity.polylineList.add(activity.currentPolyline)
                for (latLng in hmsIndoorPointList) {
                    if (activity.pointList != null) {
                        if (!activity.pointList!!.contains(latLng)) {
                            activity.pointList!!.add(latLng)
                        }
                    } else if (null != activity.pointList) {
                        activity.pointList!!.add(latLng)
                    }
                }
                (activity.getMBind() as ActivityTrajectoryManualPlanningBinding).progressBar.setMax(activity.pointList!!.size - 1)
                activity.refreshTrajectory()
            }
            6 -> {
                // parseScanResult classifies the scan result. A "DEVICE_YC" result first
                // initialises BluetoothConnectionManager, and runCatching swallows any failure
                // from that, so the result is still logged and posted.
                val parse6 = (task as DeviceManager2).parseScanResult(obj as ScanResult)
                if (parse6.deviceType == "DEVICE_YC") {
                    runCatching {
                        BluetoothConnectionManager.init(AppHelper.getAppContext())
                    }
                }
                LogUtils.log("ble蓝牙搜索识别结果........ \n  " + parse6.deviceType)
                // Devices classified as "DEVICE_UNKNOWN" are dropped. Every other result goes out
                // on the default EventBus under the "SCAN_RESULT" tag.
                if (parse6.deviceType != "DEVICE_UNKNOWN") org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("SCAN_RESULT", parse6))
            }
            7 -> {
                // The A2DP link is dropped and the listener removed before any unpairing. An empty
                // address skips unpairing, and unPair is attempted only while the adapter is
                // enabled.
                ServiceLocator.getBluetoothManager().disConnect_a2d()
                ServiceLocator.getBluetoothManager().unregisterListener((task as ConnectionListenerHolder).listener)
                val address = obj as String
                LogUtils.log("address " + address)
                if (address.length > 0) {
                    val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                    if (BluetoothAdapter.getDefaultAdapter().isEnabled()) KCTBluetoothManager.getInstance().unPair(device)
                }
            }

            8 -> {
                val device = task as BluetoothDevice
                com.valbelia.bluetooth.conn.g.v("连接设备  name ", device.getName(), "  address   ", device.getAddress())
                // Both connect-requested flags are set before connectGatt. autoConnect false asks
                // for a direct connection, and TRANSPORT_LE forces a Low Energy link.
                OtaStatus.connectRequested = true
                BleOtaFlags.connectRequested = true
                device.connectGatt(AppHelper.getAppContext(), false, obj as BleGattCallback, BluetoothDevice.TRANSPORT_LE)
            }
            9 -> {
                val manager = obj as BleDeviceManager?
                val list_set9 = task as List<HashMap<String, Any>>
                // Each map is saved on its own. An exception from one save is logged and the loop
                // goes on to the next map, so one bad record does not stop the rest.
                for (map in list_set9) {
                    LogUtils.log("保存运动数据 =====>： " + map)
                    try {
                        manager!!.saveSportData(map)
                    } catch (e: Exception) {
                        ErrorLog.logError("保存运动数据异常：", e)
                    }
                }
            }
            10 -> {
                val device = task as BluetoothDevice
                com.valbelia.bluetooth.conn.g.v("连接设备  name ", device.getName(), "  address   ", device.getAddress())
                OtaStatus.connectRequested = true
                BleOtaFlags.connectRequested = true
                val manager = obj as BleDeviceManager
                // The flags above are already set even when mGattCallback is null; in that case no
                // connection is started.
                if (manager.mGattCallback != null) device.connectGatt(AppHelper.getAppContext(), false, manager.mGattCallback, BluetoothDevice.TRANSPORT_LE)
            }
            11 -> {
                val dialSettings = (task as DialData).valueSetting
                LogUtils.log("保存表盘信息到本地！！！" + dialSettings)
                val dialInfo = (obj as BleDeviceManager).dialInfo
                // Without dialInfo nothing is written or launched. With it, the two blocking Realm
                // writes run in order before the coroutine starts, so the coroutine sees both
                // writes.
                if (dialInfo != null) {
                    RealmHolder.db.writeBlocking(RealmWriteBlock(8, dialInfo, dialSettings))
                    val dialCount = dialSettings!!.dialCount
                    DebugLog.logSize(dialCount, "dialInfodialInfo=")
                    RealmHolder.db.writeBlocking(RealmWriteAction(dialInfo, dialCount, 5))
                    LogUtils.log("保存表盘信息到本地！！！" + dialSettings)
                    // The remote config source is picked by DeviceConfig.instance.useHms: the HMS
                    // config when true, the FirebaseHelper config otherwise.
                    val urlEntry = if (DeviceConfig.instance.useHms) SportMapPresenter.instance.getRemoteConfig().getValueAsString("otav2_url") else FirebaseHelper.getInstance().getRemoteConfig().getString("otav2_url")
                    try {
                        // The try only covers starting the coroutine. Exceptions thrown inside
                        // DialSelectCoroutine on the IO dispatcher are not caught here.
                        GlobalScope.launch(Dispatchers.IO, block = DialSelectCoroutine(dialInfo))
                    } catch (exception: Exception) {
                    }
                }
            }
            12 -> {
                val bytesMac12 = ByteUtils.hexToBytes(SpUtils.getString("DEVICE_MAC", "000000000000"))
                val dataHelper = ServiceLocator.getDataHelper()
                val macBytes = ByteArray(6)
                // The given MAC is split on ":" and trailing empty pieces are dropped. Each piece
                // is decoded as hex, and an empty middle piece becomes 0. For example, "C4"
                // becomes 0x"C4", which is 196 and is stored as the byte -60. More than six pieces
                // overflow macBytes.
                val items = (task as String).split(":").dropLastWhile { it.isEmpty() }
                var count = 0
                for (item in items) {
                    macBytes[count] = if (item.isEmpty()) 0 else Integer.decode("0x$item").toByte()
                    count++
                }
                // stored MAC in bytes 0..5, given MAC in bytes 6..11, trailing zero
                val arr = ByteArray(13)
                // The stored MAC fills the first bytes and the given MAC fills bytes 6 to 11. If
                // the stored one decodes to fewer than six bytes, the gap keeps the array's zero
                // default.
                System.arraycopy(bytesMac12, 0, arr, 0, bytesMac12.size)
                System.arraycopy(macBytes, 0, arr, 6, 6)
                arr[12] = 0
                // The 13-byte payload is wrapped by the data helper under command byte 0x83 with
                // the value 1, then queued on the manager in obj.
                val sendData = dataHelper.buildCommand(0x83.toByte(), 1.toByte(), arr)
                TraceLog.log("连接成功 array ", ByteUtils.bytesToHex(sendData))
                (obj as BleDeviceManager).enqueue(sendData)
            }
            // Cases 13 to 15 only forward their casts to EvmeroManager's static methods; null
            // values are passed through unchanged.
            13 -> EvmeroManager.sendContact(task as EvmeroManager?, obj as ContactModel?)
            14 -> EvmeroManager.processResult(task as EvmeroManager?, obj as kotlin.jvm.internal.Ref.ObjectRef<Any>?)
            15 -> EvmeroManager.sendFile(task as EvmeroManager?, obj as File?)
            16 -> {
                var lastTime: Date? = null
                for (data in task as List<Spo2hOriginData>) {
                    // Only readings with an oxygen value above zero are considered; the time text
                    // must match the "TimeData [...]" pattern to parse.
                    if (data.getOxygenValue() > 0) {
                        val recordDate = SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'").parse("" + data.getmTime())
                        // A reading is saved only if it is at least ten whole minutes after the
                        // last saved one. For example, after 10:00, a reading at 10:05 gives 5 and
                        // is skipped, and 10:12 gives 12 and is saved. The next reading is then
                        // compared with 10:12. An earlier time gives a result below ten and is
                        // skipped.
                        if (null != lastTime && (recordDate.time - lastTime.time) / 60000 < 10) {
                            continue
                        }
                        RealmHolder.db.writeBlocking(HealthRecordWriter(data.getOxygenValue(), obj as String, DateUtils.toTimeStamp(recordDate), recordDate, 1))
                        lastTime = recordDate
                    }
                }
            }
            17 -> {
                // The adapter comes from the system "bluetooth" service. The connection itself
                // goes through BluetoothConnectionManager by address, and the device object is
                // used only for the log line.
                val bluetoothAdapter = (ChildAwardUtils.getSystemService(OSportApplication.Companion, "bluetooth", "null cannot be cast to non-null type android.bluetooth.BluetoothManager") as BluetoothManager).getAdapter()
                val address = task as String
                val device = bluetoothAdapter.getRemoteDevice(address)
                if (null != device) BluetoothConnectionManager.connect(address, DeviceCallback(obj as WatchDeviceManager, 1))
                LogUtils.log(" remoteDevic:" + device)
            }
            18 -> {
                val fragment = task as TodayCircleFragment
                val stepModel = obj as StepModel
                (fragment.getMBind() as FragmentTodayCircleBinding).stepCircle.setCenterInt(stepModel.step)
                (fragment.getMBind() as FragmentTodayCircleBinding).stepCircle.setPercent(stepModel.step.toFloat() / fragment.userSex)
                LogUtils.log(" goalStep  " + fragment.userSex + " ")
                var value: Float = stepModel.distance
                val name = arrayOfNulls<String>(2)
                name[0] = com.valbelia.bluetooth.conn.ConnHelper.getStringResource(OSportApplication.Companion, StringRes.kmdistanceunit, "getString(...)")
                name[1] = DbQueryUtils.getString(StringRes.imdistanceunit, "getString(...)")
                // With CURR_UNIT set to 1, the distance is multiplied by 0.621371192237, so 5 km
                // shows as "3.11" with the imperial unit label. Otherwise it is rounded to two
                // decimals through text and shown as a float.
                if (SpUtils.getInt("CURR_UNIT", 0) == 1) {
                    value *= 0.621371192237f
                    (fragment.getMBind() as FragmentTodayCircleBinding).distanceCircle?.setCenterAndBottomStr(AppUtils2.formatFloat(value, "0.00"), name[1])
                } else {
                    val distance = AppUtils2.formatFloat(value, "0.00").toFloat()
                    (fragment.getMBind() as FragmentTodayCircleBinding).distanceCircle?.setCenterFloat(distance)
                }
                (fragment.getMBind() as FragmentTodayCircleBinding).distanceCircle?.setPercent(stepModel.distance / fragment.userWeight)
                val circleIndex18 = fragment.findCircleIndex(72)
                // The calorie circle is updated only when findCircleIndex(72) finds one; otherwise
                // calories are not shown by this branch.
                if (circleIndex18 != null) {
                    val calorieCircle = fragment.getCircle(circleIndex18)
                    calorieCircle.setCenterFloat(stepModel.calorie)
                    calorieCircle.setPercent(stepModel.calorie / fragment.userHeight)
                }
            }
            // Cases 19 and 20 forward their casts unchanged; the Violation is cast as non-null
            // while the first value may be null.
            19 -> StrictModeCalls.a(task as FragmentStrictMode.Policy?, obj as Violation)
            20 -> StrictModeCalls.b(task as String?, obj as Violation)
            21 -> {
                val prefsHolder = task as DeviceCacheManager
                val context = obj as Context?
                if (prefsHolder.sharedPref == null && context != null) {
                    // Preferences are opened once, in private mode (0). With a null context, sharedPref
                    // stays unset for a later call.
                    prefsHolder.sharedPref = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            22 -> FetchTask.b(task as FetchTask?, obj as ConfigValues?)
            23 -> {
                val stepModel = task as StepModel?
                if (null != stepModel) {
                    val name23 = arrayOfNulls<String>(2)
                    name23[0] = com.valbelia.bluetooth.conn.ConnHelper.getStringResource(OSportApplication.Companion, StringRes.kmdistanceunit, "getString(...)")
                    name23[1] = DbQueryUtils.getString(StringRes.imdistanceunit, "getString(...)")
                    var distance = stepModel.distance
                    if (1 == SpUtils.getInt("CURR_UNIT", 0)) {
                        distance *= 0.621371192237f
                    }
                    // The unit label is chosen by using CURR_UNIT directly as an index, so 0 gives
                    // the km label and 1 the imperial one. Any other stored value is outside the
                    // two-element array.
                    val str = name23[SpUtils.getInt("CURR_UNIT", 0)]
                    val fragment = obj as RalmeMexFragment
                    (fragment.getMBind() as FragmentRalmeMexBinding).distanceText.setText(AppUtils2.formatFloat(distance, "0.00"))
                    (fragment.getMBind() as FragmentRalmeMexBinding).calorieText.setText(AppUtils2.formatFloat(stepModel.calorie, "0.00"))
                    val step = stepModel.step
                    (fragment.getMBind() as FragmentRalmeMexBinding).stepText.setText("" + step)
                    (fragment.getMBind() as FragmentRalmeMexBinding).distanceUnitText.setText(str)
                    (fragment.getMBind() as FragmentRalmeMexBinding).calorieUnitText.setText(AppHelper.getAppContext().getResources().getString(StringRes.caloriesunit))
                    (fragment.getMBind() as FragmentRalmeMexBinding).ringProgress.setProgressData(stepModel.distance, stepModel.step, stepModel.calorie.toInt())
                }
            }
            24 -> {
                var results: MutableList<NewWeatherDataModel?>
                results = task as MutableList<NewWeatherDataModel?>
                // Lists longer than ten are cut to their first ten through subList. The result is
                // a view backed by the original list, not a copy.
                if (results.size > 10) results = results.subList(0, 10)
                (obj as WeatherSelectActivity).weatherAdapter.setNewData(results)
            }
            25 -> (task as kotlinx.coroutines.k_2<Unit>?)!!.I(obj as kotlinx.coroutines.android.HandlerDispatcher?, Unit)
            26 -> {
                val optionalProvider = task as h9.OptionalProvider
                val provider = obj as Provider?
                if (optionalProvider.delegate !== h9.OptionalProvider.EMPTY_PROVIDER) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Only the swap of handler and delegate happens under the lock. The deferred is handed the
                // provider after the lock is released, so its callbacks run without holding the
                // monitor.
                val previousDeferred: Deferred.DeferredHandler = synchronized(optionalProvider) {
                    val deferred = optionalProvider.handler
                    // The handler is cleared inside the lock, so the same deferred handler is
                    // taken out only once.
                    optionalProvider.handler = null
                    optionalProvider.delegate = provider
                    deferred
                }
                previousDeferred.handle(provider)
            }
            27 -> {
                val providerSet = task as h9.LazySet
                val provider = obj as Provider?
                synchronized(providerSet) {
                    // Until actualSet is set, providers queue in providers. Once it exists, each provider is
                    // resolved with get() at once.
                    if (providerSet.actualSet == null) {
                        providerSet.providers.add(provider)
                    } else {
                        // A null provider reaches get() only after actualSet exists; while
                        // providers are queued, null is stored as is.
                        providerSet.actualSet.add(provider!!.get())
                    }
                }
            }
            28 -> {
                (task as AppStartTrace?)!!.b.c((obj as TraceMetric.Builder?)!!.build() as TraceMetric, ApplicationProcessState.FOREGROUND_BACKGROUND)
            }

            else -> {
                // Every step here acts on the thread executing run(): its priority is set, a
                // non-null StrictMode policy replaces the thread's current policy, and then the
                // wrapped Runnable runs on that same thread.
                val threadConfig = task as i9.CustomThreadFactory?
                Process.setThreadPriority(threadConfig!!.priority)
                val policy = threadConfig.policy
                if (null != policy) {
                    StrictMode.setThreadPolicy(policy)
                }
                (obj as Runnable?)!!.run()
            }

        }
    }
}
