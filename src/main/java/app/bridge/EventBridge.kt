/*
 * Routes callbacks from many unrelated interfaces (location, maps, HTTP, ring step data, image
 * conversion, watch-face serial transfer, JSON encoding, in-app message timers) into a single
 * class whose behaviour depends on what it was built with. Each constructor sets mode and target,
 * and each method casts target to the one type it needs, so an instance works only through the
 * callbacks that match its target; any other call fails at the cast. accept(value) additionally
 * switches on mode to choose a result handler. The watch-face callbacks reach a service through a
 * MultiServiceConnection target, store decoded values on it and wake threads blocked on its
 * monitor.
 */
package app.bridge

import actions.Action
import android.content.Intent
import android.graphics.Point
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.credential.CredentialSettings
import app.protocol.DeviceFeatures
import app.protocol.DisturbSetting
import bindings.BindingFactory
import com.caltenex.ble.sifli.dfu.Utils
import org.greenrobot.eventbus.EventBus
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.huawei.location.lite.common.report.ReportBuilder
import com.huawei.wisesecurity.ucs.credential.outer.GrsCapability
import com.jieli.bmp_convert.ConvertResult
import com.jieli.bmp_convert.OnConvertListener
import com.moyoung.ble.conn.bean.CRPStepsDetailsInfo
import com.moyoung.ble.conn.bean.CRPStepsInfo
import com.moyoung.ble.conn.listener.CRPStepsChangeListener
import com.moyoung.ble.conn.type.CRPHistoryDay
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundResponse
import com.dradanor.orunningplus.databinding.ActivitySportPushBinding
import com.dradanor.orunningplus.function.connect.LimitConnectActivity
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.dialSelect.DialPresenter
import com.dradanor.orunningplus.function.googleDrive.DatabaseWriteAction
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivityHms
import com.dradanor.orunningplus.function.main.startSport.GpsSportHmsUiTask
import com.dradanor.orunningplus.function.main.vallaTia.VallaTiaFragment
import com.dradanor.orunningplus.function.sportPush.SportPushActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryTaskRunnable
import com.dradanor.orunningplus.manager.BleScanManager
import com.dradanor.orunningplus.manager.DailyStepsWriteAction
import com.dradanor.orunningplus.manager.DeviceCommandManager
import com.dradanor.orunningplus.manager.DeviceFeatureTask
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.RemindWriteAction
import com.dradanor.orunningplus.manager.CrpRingManager as RingSportManager
import com.dradanor.orunningplus.utils.ConversionCancelHandler
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.ThreadExecutor
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.polidea.rxandroidble3.scan.ScanResult
import com.sifli.serialtransport.serialTransService
import com.sifli.watchfacelibrary.SifliWFService
import common.Checks
import components.ComponentFactory
import data.RealmHolder
import debug.DebugLog
import dynamic.ObjectWrapper
import dynamic.ObjectWrapperUtils
import event.EventMessage
import factories.ProviderFactory
import functions.Consumer2
import inappcallbacks.DisplayCallbacksImpl
import inappdisplay.DismissTimerCallback
import inappmodel.DismissType
import inappsupport.DisplayLog
import inappsupport.TimerCallback
import inject.CachedProvider
import io.reactivex.functions.Consumer
import jsonencoding.JsonEncoderConfig
import jsonencoding.JsonEncoderContext
import link.DeviceLink
import mapadapters.MarkerViewAdapter
import parcel.creators.LocationHelper
import mapping.Mapper
import mapprojection.ProjectionProxy
import module.ComponentProvider
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import serial.SerialCallback
import serial.TransferCallback
import signals.Signal
import tasks.TaskSource
import ucslog.UcsLogger
import connection.MultiServiceConnection
import java.io.IOException
import java.io.Serializable
import java.io.StringWriter
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * mode is read only by accept(value); every other override ignores it and relies solely on the
 * runtime type of target.
 */
class EventBridge :
    Consumer2<Any?>,
    com.caltenex.t1.a_2,
    Mapper,
    Callback,
    Action,
    MarkerViewAdapter,
    CRPStepsChangeListener,
    OnConvertListener,
    SerialCallback,
    TransferCallback,
    CredentialSettings,
    TimerCallback {
    /**
     * Fixed at construction. In accept(value), modes 0, 8, 10, 11 and 13 have their own branches;
     * every other value, including the 5, 6 and 23 set by the constructors below, falls into the
     * device-feature branch.
     */
    val mode: Int
    /**
     * A mutable, untyped payload. It stays null after the mode-only constructor until someone
     * assigns it, and every cast of a null target fails.
     */
    var target: Any? = null

    /**
     * Starts with an empty map, which putValue and copyParams fill; no other method reads target
     * as a map.
     */
    constructor() {
        mode = 6
        target = HashMap<String, Any?>()
    }

    constructor(mode: Int) {
        this.mode = mode
    }

    /**
     * Used when the caller supplies both the payload and the branch selector directly.
     */
    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.target = target
    }

    /**
     * Builds the provider graph in dependency order. The root provider wraps the given component;
     * the two update providers and the factory provider are built from it; the binding provider
     * combines those; and the component factory over the binding provider becomes target. Each
     * later provider takes earlier ones as constructor arguments, so the order cannot change.
     */
    constructor(component: EventBridge) {
        mode = 5
        val rootProvider = ComponentProvider(component, 6)
        val firstUpdateProvider =
            CachedProvider.of(com.google.android.play.core.appupdate.e(rootProvider, 1))
        val factoryProvider = CachedProvider.of(ProviderFactory(3, rootProvider, firstUpdateProvider))
        val secondUpdateProvider =
            CachedProvider.of(com.google.android.play.core.appupdate.e(rootProvider, 0))
        val bindingProvider =
            CachedProvider.of(BindingFactory(factoryProvider, secondUpdateProvider, 7, rootProvider))
        target = CachedProvider.of(ComponentFactory(bindingProvider, 6))
    }

    /**
     * The wrapper goes through Checks.requireNonNull before it is stored as target.
     */
    constructor(objectWrapper: ObjectWrapper) {
        mode = 23
        Checks.requireNonNull(objectWrapper)
        target = objectWrapper
    }

    /**
     * Appends a fixed path to the URL looked up under the CDN key. If the lookup returns null,
     * Kotlin's String?.plus turns it into the text "null" before the path instead of throwing.
     */
    override fun getAppId(): String {
        return getGrsUrl("CDN") + "tsms/ucscomponent/ucscomponent.jws"
    }

    /**
     * Sends the LocationSettingsRequest held in target as a one-way binder transaction. The
     * request, a callback binder built around taskSource and a null string are written in that
     * order. A Parcel is read back in the order it was written, so the order of the writes is part
     * of the call. Nothing is returned here; the callback object built around taskSource is the
     * only link back to the caller.
     */
    fun accept(client: Any?, taskArg: Any?) {
        val taskSource = taskArg as TaskSource
        val locationClient = client as com.google.android.gms.internal.location.LocationClientImpl
        val request = target as LocationSettingsRequest
        val service = locationClient.getService() as com.google.android.gms.internal.location.GoogleLocationManagerServiceProxy
        val callback = com.google.android.gms.internal.location.e(0, taskSource)
        val parcel = service.obtainParcel()
        com.google.android.gms.internal.location.Codecs.writeParcelable(parcel, request)
        parcel.writeStrongBinder(callback)
        parcel.writeString(null)
        service.transactNoResult(63, parcel)
    }

    /**
     * Looks up the URL synchronously through the GrsCapability in target under a fixed service
     * name. The one-element array is the logging argument that fills the {0} placeholder. The
     * result is returned as is, including null.
     */
    fun getGrsUrl(key: String?): String? {
        val arr: Array<Any?> = arrayOfNulls(1)
        val url = (target as GrsCapability).synGetGrsUrl("com.huawei.tsms", key)
        arr[0] = url
        UcsLogger.info("OuterGrsUrlImpl", "synGetGrsUrl : {0}", arr)
        return url
    }

    /**
     * Same lookup under the HA key. No suffix is appended, so a null result comes back as null.
     */
    override fun getRegion(): String? {
        return getGrsUrl("HA")
    }

    /**
     * Completes the coroutine continuation held in target. On success, the bytes read from
     * outputPath go to G together with ConversionCancelHandler.INSTANCE; if reading the file
     * throws, the continuation is resumed with that exception. A false flag or a null path also
     * resumes it with a failure, so each branch passes a result or an error to the continuation.
     */
    override fun onStop(success: Boolean, outputPath: String?) {
        LogUtils.debug("onStop==$success  $outputPath")
        val continuation = target as kotlinx.coroutines.k_2<Any?>
        if (success && outputPath != null) {
            try {
                continuation.G(AppUtils2.readFileBytes(outputPath), ConversionCancelHandler.INSTANCE)
            } catch (e: Exception) {
                continuation.resumeWith(Result.failure(e))
            }
        } else {
            continuation.resumeWith(Result.failure(Exception("Image conversion failed or output is null")))
        }
    }

    /**
     * Calls notifyAll on the monitor of the service's d field. Java requires holding that same
     * monitor, which is why the call sits inside synchronized; without it,
     * IllegalMonitorStateException is thrown. The cast to java.lang.Object is needed because
     * Kotlin's Any does not expose notifyAll.
     */
    override fun notifyWaiters() {
        val service = (target as MultiServiceConnection).target as SifliWFService
        synchronized(service.d) {
            (service.d as java.lang.Object).notifyAll()
        }
    }

    /**
     * Returns the URL looked up under the ROOT key plus the credentials path. As in getAppId, a
     * null lookup becomes the literal text "null" in front of the path.
     */
    override fun getPackageName(): String {
        return getGrsUrl("ROOT") + "/tsms/v2/credentials"
    }

    /**
     * Only the value 23 produces a log line (the short-packet notice). Nothing is stored for any
     * value.
     */
    override fun onMtuChangeResult(mtu: Int) {
        if (mtu == 23) {
            Log.d("wf-service", "onSerialMTUChangeResult use short packet")
        }
    }

    override fun onSerialStatus(status: Int) {
    }

    /**
     * Acts only on state 0. Testing and clearing service.c means the unbind and the stop of the
     * serial transport service run at most once each time c has been set; a repeated disconnect
     * callback skips the block.
     */
    override fun onDisconnect(state: Int) {
        if (state == 0) {
            Log.d("wf-service", "disconnect close")
            val connection = this.target as MultiServiceConnection
            val service = (connection.target as SifliWFService).a.a
            if (service.c) {
                service.c = false
                service.unbindService(service.k)
                service.stopService(Intent(service, serialTransService::class.java))
            }
        }
    }

    /**
     * This overload only logs. Unlike the Boolean onStop, it resumes no continuation.
     */
    override fun onStop(result: ConvertResult?, outputPath: String?) {
        LogUtils.debug("onStop==$result  $outputPath")
    }

    /**
     * The expected type of value differs per branch, so a mode and payload that do not match fail
     * at the first cast.
     */
    override fun accept(value: Any?) {
        when (mode) {
            // The requesting flag is cleared before the caching and callback steps, so it is reset
            // even if a later step throws. The data's toString text is persisted only when data is
            // non-null, but the callback in target receives response.data either way, possibly
            // null.
            0 -> {
                val response = value as TodayQuoteBackgroundResponse
                TodayQuoteRepository.requesting = false
                LogUtils.debug("colorBeancolorBean" + response.data)
                val data = response.data
                TodayQuoteRepository.cachedQuotes = data
                if (data != null) {
                    SpUtils.put(data.toString(), "today_quote_list_image")
                }
                (target as (Any?) -> Any?).invoke(response.data)
            }

            // Error path of the dial request: clears the presenter's loading flag and prints the
            // trace; nothing is shown to the user.
            8 -> {
                val error = value as Throwable
                LogUtils.debug("请求海量表盘异常: $error")
                (target as DialPresenter).loading = false
                error.printStackTrace()
            }

            // Each tick's elapsed time is stored on the activity first, because the target check
            // and the device send below read answerTime back from it.
            10 -> {
                val time = value as Long
                val activity = target as GpsSportActivityHms
                activity.answerTime = time
                LogUtils.debug("answerTime $time")
                // The latch makes the notification fire only once. It needs answerTime to equal
                // targetTime exactly, so a tick that skips past the target never triggers it.
                if (!activity.targetTimeReached && activity.answerTime == activity.targetTime) {
                    activity.targetTimeReached = true
                    activity.notifyTargetReached(false)
                }
                // The UI task is posted with runOnUiThread only while UI updates are enabled; the
                // target check above runs regardless.
                if (activity.uiUpdateEnabled) {
                    activity.runOnUiThread(GpsSportHmsUiTask(activity, 2))
                }
                // Data goes to the device only while projection is on and the session is not
                // paused. answerTime (a Long) and currPace are narrowed with toInt before sending.
                if (activity.projectionEnabled && !activity.paused) {
                    DeviceCommandManager.getInstance().sendSportData(
                        activity.answerTime.toInt(),
                        activity.totalStep,
                        activity.totalDistance,
                        activity.totalCalorie,
                        activity.currPace.toInt(),
                        activity.currSpeed,
                        activity.currentHeartRate
                    )
                } else LogUtils.e("投屏指令不可用")
            }

            // Replaces the loading state with the error view and hides the content (8 and 0 are
            // View.GONE and View.VISIBLE). The toast text comes from the application context's
            // resources, not the activity's.
            11 -> {
                val error = value as Throwable
                LogUtils.debug("getDialCustomListGUI: 请求失败 $error")
                val activity = target as SportPushActivity
                (activity.mBind as ActivitySportPushBinding).loadingView.dismiss()
                (activity.mBind as ActivitySportPushBinding).contentView.setVisibility(8)
                (activity.mBind as ActivitySportPushBinding).errorView.setVisibility(0)
                // The message is a fixed network-error string whatever the throwable was; the
                // throwable itself only reaches the log and the stack trace.
                val networkError = R.string.network_error
                val text = AppHelper.getAppContext().getResources().getString(networkError)
                activity.showToast(text)
                error.printStackTrace()
            }

            // Deduplicates by MAC address. The loop checks every stored result, and a result
            // without a device is dropped. For example, with devices A and B stored, a new result
            // for A sets found and nothing is added. Only a first-seen device is appended and
            // handed to a TrajectoryTaskRunnable on the scanDevice executor.
            13 -> {
                val scanResult = value as ScanResult
                if (scanResult.getBleDevice() != null) {
                    val scanManager = target as BleScanManager
                    var found = false
                    for (item in scanManager.scanResults as ArrayList<ScanResult>) {
                        if (item.getBleDevice().getMacAddress() == scanResult.getBleDevice().getMacAddress()) {
                            found = true
                        }
                    }
                    if (!found) {
                        scanManager.scanResults.add(scanResult)
                        val task = TrajectoryTaskRunnable(6, scanManager, scanResult)
                        ThreadExecutor.instance.execute("scanDevice", task)
                    }
                }
            }

            else -> {
                // Device-feature report: when feature 264 is present, a DisturbSetting is built
                // from the bytes stored under settings key 78 and written to the database along
                // with the connected device's MAC.
                val features = value as DeviceFeatures
                if (features.hasFeature(264)) {
                    val settings = ((target as DeviceFeatureTask).device as DeviceLink).settings
                    val setting = DisturbSetting(settings.values[78.toByte()] as ByteArray?, 3)
                    val deviceId = com.dradanor.orunningplus.manager.AppState.macAddress
                    RealmHolder.db.K(DatabaseWriteAction(deviceId, 5))
                    LogUtils.debug(
                        "保存勿扰  it.start " + setting.getStart() + "   it.end  " + setting.getEnd() + "  "
                    )
                    // flags may be null; each enable then logs as false. Index 1 is logged as the
                    // period-time enable and index 0 as the all-day enable.
                    val flags = setting.flags
                    LogUtils.debug(
                        "保存勿扰  it.isEnablePeriodTime " + (flags != null && flags[1] > 0) +
                            "   it.isEnableAllDay  " + (flags != null && flags[0] > 0)
                    )
                    // Splits start and end by 60 into hour and minute parts. For example, a start
                    // of 1350 gives 22 and 30, and an end of 420 gives 7 and 0.
                    val startHour = setting.getStart() / 60
                    val startMinute = setting.getStart() % 60
                    val endHour = setting.getEnd() / 60
                    val endMinute = setting.getEnd() % 60
                    RealmHolder.db.K(
                        RemindWriteAction(deviceId, setting, startHour, startMinute, endHour, endMinute, 0)
                    )
                    SpUtils.put(true, "EXT_NOT_DISTURB")
                } else {
                    // The flag is written in both branches, so an earlier true is overwritten when
                    // the feature is missing.
                    SpUtils.put(false, "EXT_NOT_DISTURB")
                }
                SpUtils.put(features.hasFeature(19), "sport_push_support")
                // Requires feature 2 and the absence of feature 21. The infix and is the
                // non-short-circuit Boolean operator, so both lookups always run.
                SpUtils.put(features.hasFeature(2) and !features.hasFeature(21), "support_fit_bp")
                SpUtils.put(features.hasFeature(13), "support_fit_pressure")
            }
        }
    }

    /**
     * Only type 4 packets are handled, and the first byte selects the message; unlisted codes are
     * ignored. data must hold at least one byte, at least four for codes 9 and 14, and eight for
     * code 10, which also reads an int at offset 4. Codes 1, 3, 5 and 7 go to static handlers on
     * the service.
     */
    override fun onPacketReceived(type: Int, data: ByteArray) {
        if (type == 4) {
            when (data[0].toInt()) {
                1 -> SifliWFService.b((target as MultiServiceConnection).target as SifliWFService, data)
                3 -> SifliWFService.c((target as MultiServiceConnection).target as SifliWFService, data)
                5 -> SifliWFService.d((target as MultiServiceConnection).target as SifliWFService, data)
                7 -> SifliWFService.e((target as MultiServiceConnection).target as SifliWFService, data)
                // The short at offset 2 is stored in service.e before notifyAll inside the
                // monitor, so the woken thread sees the new value once it reacquires the lock.
                14 -> {
                    val service = (target as MultiServiceConnection).target as SifliWFService
                    service.e = Utils.getUnsignedShortFromByteArray(data, 2)
                    Log.d("wf-service", "processWatchfaceInfoCheck " + service.e)
                    service.a("processWatchfaceInfoCheck: " + service.e)
                    synchronized(service.d) {
                        (service.d as java.lang.Object).notifyAll()
                    }
                }

                9 -> {
                    val service = (target as MultiServiceConnection).target as SifliWFService
                    Log.d("wf-service", "processWatchfaceTotalEndRsp")
                    service.e = Utils.getUnsignedShortFromByteArray(data, 2)
                    synchronized(service.d) {
                        (service.d as java.lang.Object).notifyAll()
                    }
                }

                // A status of 8 only wakes the waiter, logged as a remote abort. Any other status
                // first sends a four-byte reply (short 11 at offset 0, short 0 at offset 2) over
                // the serial handle and then wakes the waiter, so the reply is queued before the
                // waiting thread resumes.
                10 -> {
                    val service = (target as MultiServiceConnection).target as SifliWFService
                    service.e = Utils.getUnsignedShortFromByteArray(data, 2)
                    service.i = Utils.getIntFromByteArray(data, 4)
                    Log.i("wf-service", "receive lose check + ${service.e}, index ${service.i}")
                    if (service.e == 8) {
                        Log.e("wf-service", "remote abort")
                        synchronized(service.d) {
                            (service.d as java.lang.Object).notifyAll()
                        }
                    } else {
                        Log.d("wf-service", "sendWatchfaceLoseCheckRsp")
                        val response = ByteArray(4)
                        Utils.addShortToByteArray(11, response, 0)
                        Utils.addShortToByteArray(0, response, 2)
                        serialTransService.d(service.b.serialHandle, response, 4, 4, 0)
                        synchronized(service.d) {
                            (service.d as java.lang.Object).notifyAll()
                        }
                    }
                }
            }
        }
    }

    override fun onMarkerEvent(helper: LocationHelper?) {
    }

    /**
     * Class.cast returns value unchanged when it is null or an instance of the class in target,
     * and throws ClassCastException otherwise.
     */
    override fun apply(value: Any?): Any? {
        return (target as Class<*>).cast(value)
    }

    /**
     * Progress accumulates in a static counter, so the running total is shared by all instances
     * and persists across calls.
     */
    override fun onWatchfaceProgress(progress: Int) {
        SifliWFService.l += progress
        val percent = SifliWFService.l * 100 / 0
        val service = (target as MultiServiceConnection).target as SifliWFService
        // The percentage is delivered through LocalBroadcastManager, so only receivers registered
        // in this app process get it.
        val intent = Intent("com.sifli.watchfacelibrary.broadcast.BROADCAST_PROGRESS")
        intent.putExtra("Sifli.watchfacelibrary.broadcast.EXTRA_WATCHFACE_PROGRESS", percent)
        LocalBroadcastManager.getInstance(service).sendBroadcast(intent)
    }

    override fun onWatchfaceError(error: Int) {
        (target as MultiServiceConnection).target as SifliWFService
        throw NullPointerException()
    }

    /**
     * Zero or negative counts are ignored, so the activity keeps its last positive value. The log
     * shows the old and new counts together because currentSteps is overwritten only after the
     * update.
     */
    override fun onStepsChanged(steps: Int) {
        val activity = target as GpsSportActivity
        DebugLog.logValues(activity.currentSteps, steps, "stepChanged  ", " ")
        if (steps > 0) {
            activity.updateSteps(steps)
            activity.currentSteps = steps
        }
    }

    /**
     * Builds a new encoder context for each call, using the encoders and the null-skipping flag
     * from the JsonEncoderConfig in target. close and then flush push buffered output into the
     * StringWriter. An IOException is swallowed, and whatever had been written by then is
     * returned.
     */
    fun toJson(obj: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = target as JsonEncoderConfig
            val context = JsonEncoderContext(
                stringWriter,
                config.objectEncoders,
                config.valueEncoders,
                config.fallbackEncoder,
                config.ignoreNullValues
            )
            context.add(obj)
            context.close()
            context.jsonWriter.flush()
        } catch (e: IOException) {
        }
        return stringWriter.toString()
    }

    /**
     * Converts a screen point through the projection binder. The point is wrapped and written as a
     * strong interface, sent with transaction code 1, and the reply is decoded as a LatLng, which
     * may be null. The reply is recycled only after decoding, because a recycled Parcel must not
     * be read. A RemoteException is rethrown unchecked as RuntimeRemoteException.
     */
    fun toLatLng(point: Point?): LatLng? {
        try {
            val proxy = target as ProjectionProxy
            val wrapper = ObjectWrapperUtils(point)
            val parcel = proxy.obtainParcel()
            com.google.android.gms.internal.maps.Codecs.writeStrongInterface(parcel, wrapper)
            val reply = proxy.transactForResult(1, parcel)
            val res = com.google.android.gms.internal.maps.Codecs.createParcelable(
                reply,
                LatLng.CREATOR
            ) as LatLng?
            reply.recycle()
            return res
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    /**
     * Only states 71 and 72 navigate, and they differ only in the extra passed; any other state is
     * just logged. Posting sticky after startTo lets the details screen receive the selected date
     * even if it subscribes after the post.
     */
    fun onDetailsButtonClick(state: Int) {
        DebugLog.logValue(state, "TodayAdapter setOnButtonClickListener")
        val vallaTiaFragment = target as VallaTiaFragment
        when (state) {
            72 -> {
                val intent = Intent(vallaTiaFragment.getActivity(), DetailsActivity::class.java)
                intent.putExtra("TodayDataType", 72)
                vallaTiaFragment.startTo(intent)
                EventBus.getDefault().postSticky(
                    EventMessage(
                        "TodayDate",
                        vallaTiaFragment.selectedDate
                    )
                )
            }

            71 -> {
                val intent = Intent(vallaTiaFragment.getActivity(), DetailsActivity::class.java)
                intent.putExtra("TodayDataType", 71)
                vallaTiaFragment.startTo(intent)
                EventBus.getDefault().postSticky(
                    EventMessage(
                        "TodayDate",
                        vallaTiaFragment.selectedDate
                    )
                )
            }
        }
    }

    /**
     * Null values are stored without a type check, and a null key is allowed by HashMap. A
     * non-null value that is none of Integer, String, Serializable or Parcelable makes require
     * throw IllegalArgumentException naming the key and class. A Long, for example, passes as
     * Serializable.
     */
    fun putValue(value: Any?, key: String?) {
        val map = target as HashMap<String?, Any?>
        if (value != null) {
            val clazz = value.javaClass
            require(
                clazz == Int::class.javaObjectType
                        || clazz == String::class.java
                        || value is Serializable
                        || value is Parcelable
            ) {
                "Key $key has invalid type $clazz"
            }
        }
        map[key] = value
    }

    /**
     * Copies entries one at a time through putValue, so an invalid value stops the copy with the
     * earlier entries already stored. Each key is cast to String.
     */
    fun copyParams(params: com.huawei.location.lite.common.chain.Data) {
        for ((key, value) in params.mValues) putValue(value, key as String)
    }

    /**
     * Stamps the error code and cost time on the ReportBuilder in target, then passes that same
     * builder to the tracker's e and then f.
     */
    fun reportError(errorCode: String?) {
        val builder = target as ReportBuilder
        builder.setErrorCode(errorCode)
        builder.setCostTime()
        com.huawei.location.lite.common.report.Tracker.getInstance().e(builder)
        com.huawei.location.lite.common.report.Tracker.getInstance().f(builder)
    }

    /**
     * The update_notifi message is posted before the null assertion, so a null report still posts
     * it and then throws at the !! check. Distance is divided by 1000 as a float; for example,
     * 2500 becomes 2.5.
     */
    override fun onCurrentSteps(stepsInfo: CRPStepsInfo?) {
        LogUtils.debug("CPRRingManager onCurrentSteps $stepsInfo")
        val bus = EventBus.getDefault()
        val message = EventMessage()
        message.type = "update_notifi"
        bus.post(message)
        val date = Date()
        val info = stepsInfo!!
        val steps = info.steps
        val distance = info.distance.toFloat() / 1000
        val calories = info.calories.toFloat()
        val deviceId = com.dradanor.orunningplus.manager.AppState.macAddress
        // Steps are persisted and the step-update event is posted only when a device MAC is set.
        if (deviceId.length > 0) {
            RealmHolder.db.K(DailyStepsWriteAction(deviceId, date, steps, distance, calories))
            EventBus.getDefault().post(EventMessage("UPDATE_TYPE_STEP", date))
        }
        // During a sport session, the baselines are taken from the first report while each start
        // value is zero, and later values are deltas from them. For example, a start of 1200 steps
        // and a report of 1350 give sportSteps 150. A report below the baseline gives a negative
        // delta, and nothing else is updated for that report.
        val manager = target as RingSportManager
        if (manager.isSporting) {
            if (manager.startSteps == 0) manager.startSteps = info.steps
            if (manager.startCalories == 0) manager.startCalories = info.calories
            if (manager.startDistance == 0) manager.startDistance = info.distance
            manager.sportSteps = info.steps - manager.startSteps
            if (manager.sportSteps >= 0) {
                manager.sportCalories = info.calories - manager.startCalories
                manager.sportDistance = info.distance - manager.startDistance
                val map: MutableMap<String, Any?> = HashMap()
                map["sportsRealDistance"] = manager.sportDistance
                map["sportsRealCalories"] = manager.sportCalories
                map["sportsRealSteps"] = manager.sportSteps
                map["heartRate"] = manager.heartRate
                // When steps were taken, the whole map is posted. With zero steps, only a positive
                // heart rate is posted, on its own event type.
                if (manager.sportSteps > 0) {
                    EventBus.getDefault().post(EventMessage("SportDateType", map))
                } else {
                    if (manager.heartRate > 0) EventBus.getDefault()
                        .post(EventMessage("UPDATE_TYPE_HR", manager.heartRate))
                }
            }
        }
    }

    /**
     * The failure is only logged; nothing on target changes.
     */
    override fun onFailure(call: Call, e: IOException) {
        LogUtils.debug("请求失败")
    }

    /**
     * Reports an automatic dismissal only while a message is still set, then removes the view and
     * clears the message and callbacks. A second finish therefore sees inAppMessage as null, skips
     * the dismissal callback and only calls removeDisplayedFiam again.
     */
    override fun onFinish() {
        val timerCallback = target as DismissTimerCallback
        val display = timerCallback.display
        if (display.inAppMessage != null) {
            val callbacks = display.callbacks
            if (callbacks != null) (callbacks as DisplayCallbacksImpl).messageDismissed(DismissType.AUTO)
        }
        val currentDisplay = timerCallback.display
        DisplayLog.logd("Dismissing fiam")
        currentDisplay.removeDisplayedFiam(timerCallback.activity)
        currentDisplay.inAppMessage = null
        currentDisplay.callbacks = null
    }

    override fun onHistorySteps(day: CRPHistoryDay?, info: CRPStepsInfo?) {
        LogUtils.debug("CPRRingManager onHistorySteps $day $info")
    }

    /**
     * Turns the day's slot list into hourly entries. splitTimeUnit is 1440 divided by the slot
     * count; for example, 96 slots give 15, so every fourth slot completes an hour and yields hour
     * unitStep/60 - 1. Slot counts whose widths never add up to a multiple of 60, such as 7 slots
     * of 205, produce no entries, and then nothing is saved.
     */
    override fun onHistoryStepsDetails(info: CRPStepsDetailsInfo?) {
        LogUtils.debug("CPRRingManager onHistoryStepsDetails $info")
        val details = info ?: return
        val stepsList = details.stepsList ?: return
        val historyDay = details.historyDay
        val splitTimeUnit = if (stepsList.isEmpty()) 0 else 1440 / stepsList.size
        // The ordinal of the history-day constant is passed as the number of days before today.
        val now = DateUtils.getDateBefore(historyDay.ordinal, Date())
        val year = DateUtils.getYear(now)
        val month = DateUtils.getMonth(now)
        val day = DateUtils.getDay(now)
        LogUtils.debug("CPRRingManager onHistoryStepsDay $now $year $month $day $splitTimeUnit")
        val splitList = ArrayList<MutableMap<String, Any?>>()
        var temp: MutableMap<String, Any?> = HashMap()
        var unitStep = 0
        var totalHourStep = 0
        for (stepValue in stepsList) {
            unitStep += splitTimeUnit
            // Null and non-positive slot values are skipped but still advance unitStep, so the
            // hour boundaries stay aligned.
            if (stepValue != null && stepValue > 0) totalHourStep += stepValue
            if (unitStep % 60 == 0) {
                // one entry per completed hour, carrying the running step total
                temp = HashMap()
                temp["year"] = year
                temp["month"] = month
                temp["day"] = day
                temp["hour"] = unitStep / 60 - 1
                temp["step"] = totalHourStep
                splitList.add(temp)
            }
        }
        if (!splitList.isEmpty()) {
            HealthDataStore.saveStepsHistory(splitList)
            com.valbelia.bluetooth.conn.ConnHelper.logArrayList("CPRRingManager onHistoryStepslistHistory ", splitList)
        }
        // Each response requests the next older day, so a single TODAY query walks through
        // YESTERDAY and DAYS_AGO_2 to DAYS_AGO_3, where the chain stops. A null bleConnection ends
        // it early through the safe call.
        val ringSportManager = target as RingSportManager
        when (historyDay) {
            CRPHistoryDay.TODAY -> {
                ringSportManager.bleConnection?.queryHistoryStepsDetails(
                    CRPHistoryDay.YESTERDAY
                )
            }

            CRPHistoryDay.YESTERDAY -> {
                ringSportManager.bleConnection?.queryHistoryStepsDetails(
                    CRPHistoryDay.DAYS_AGO_2
                )
            }

            CRPHistoryDay.DAYS_AGO_2 -> {
                ringSportManager.bleConnection?.queryHistoryStepsDetails(
                    CRPHistoryDay.DAYS_AGO_3
                )
            }

            else -> {}
        }
    }

    /**
     * OkHttp calls this on its own thread. A null body is skipped. string() reads the whole body,
     * and any exception while reading is only logged, leaving filterJson unchanged.
     */
    override fun onResponse(call: Call, response: Response) {
        response.body?.let {
            val activity = target as LimitConnectActivity
            try {
                val str: String = it.string()
                activity.filterJson = str
                LogUtils.debug("网页返回")
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }
    }

    override fun onStart(path: String?) {
    }

    /**
     * Passes the Signal.INSTANCE singleton to the consumer in target; no other value is ever sent
     * from here.
     */
    override fun run() {
        (target as Consumer<Any>).accept(Signal.INSTANCE)
    }

    /**
     * Inflates with a null parent, so the layout root's layout params are not applied. Both text
     * views are cast to ThemeTextView, so the layout must use that type for those ids or the cast
     * fails.
     */
    override fun createInfoView(helper: LocationHelper): View {
        val view =
            (target as AutomaticPlanningSearchFirstActivity).layoutInflater.inflate(
                R.layout.custom_info_window,
                null
            )
        (view.findViewById<View>(R.id.titleTextView) as ThemeTextView).text = helper.getTitle()
        (view.findViewById<View>(R.id.snippetTextView) as ThemeTextView).text = helper.getSnippet()
        return view
    }
}
