/*
 * Bundles many unrelated callback roles into one object whose two untyped slots, primary and
 * secondary, mean different things depending on the constructor used and the kind it records. Each
 * interface method casts those slots to the types its own role expects, so a method only works on
 * an instance built for that role. Any other call fails with a ClassCastException or a null error.
 * Only onItemSelected, onSuccess, onSubscribe and onError branch on kind. The roles include a
 * synchronized FIFO queue, a preference-store wrapper with a singleton, trigger-URI registration
 * with doubling retry delays, Retrofit, Rx and task continuations, FreeMarker lookups, a
 * soft-reference serializer cache and protobuf-extension annotation loading.
 */
package app.watch.util

import app.dispatch.MissingClasses
import app.bridge.ValueBox
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.telephony.TelephonyManager
import android.util.SparseArray
import ay.ModuleInfo
import app.dispatch2.AnnotationReader
import com.google.android.gms.measurement.internal.zzoh
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.s_2
import com.google.crypto.tink.internal.i
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.hms.locationSdk.l1_2
import com.huawei.hms.locationSdk.x1_2
import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import com.dradanor.orunningplus.bean.DialBean
import com.dradanor.orunningplus.bean.ReverseGeocodeResponse
import com.dradanor.orunningplus.databinding.FragmentAboutPhysiologicalCycleLastBinding
import com.dradanor.orunningplus.databinding.FragmentBirthdayBinding
import com.dradanor.orunningplus.function.dialSelect.DialSelectHelper
import com.dradanor.orunningplus.function.googleDrive.DriveSyncTask as GoogleDriveHelper
import com.dradanor.orunningplus.function.welcome.BirthdayFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsSleepFragment
import com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologicalCycleLastFragment
import com.dradanor.orunningplus.utils.LogUtils as AppLog
import com.dradanor.orunningplus.utils.CalendarUtils
import com.dradanor.orunningplus.view.LogOutline
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener
import com.sxr.sdk.ble.keepfit.service.BluetoothLeService
import cu.ModelPair
import cy.AnnotationInfo
import io.reactivex.internal.disposables.DisposableHelper
import dx.Resumable
import e1.EncodeOptions
import e1.ResourceSink
import ea.SetupTarget
import freemarker.template.TemplateHashModelEx2
import freemarker.template.TemplateModelException
import freemarker.template.TemplateModel
import freemarker.template.TemplateScalarModel
import freemarker.template.z0_2
import g1.ResourceRef
import g40.RequestProducer
import h1.BitmapStore
import hr.AuthCallback
import hy.ClassIds
import i7.ListenerAdapter
import id.HmsTask
import id.TaskCompletionListener
import id.TaskExecutors
import ie.LocationLog
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.rxjava3.core.h0_2
import app.tasks.DelayedTask
import app.tasks.MeasurementFlags
import app.tasks.MeasurementHost
import app.tasks.MeasurementLog
import app.tasks.TriggerRegistrar
import jd.HmsTaskImpl
import k.EnumOrdinals
import kotlin.Function1
import kotlin.reflect.jvm.internal.impl.protobuf.ExtendableMessage
import lz.AnnotationSource
import lz.ClassContainer
import lz.ClassDataLookup
import lz.ClassRecord
import lz.ConstantSource
import me.Permissions
import me.ThreadPools
import app.multi.Settings
import mz.SerializerProtocol
import kotlinx.serialization.KSerializer
import n1.BitmapResourceRef
import n1.BitmapWriter
import nv.ErrorConsumer
import o7.CompleteListener
import o7.FailureListener
import o7.PlayTask
import o7.TaskListener
import okhttp3.ResponseBody
import org.json.JSONObject
import p7.ListenerRegistry
import p7.Provider
import pz.ExpectedType
import q30.QueueNode
import r0.LogFormat
import r00.CacheEntry
import r00.SerializerCache
import r00.SoftClassCache
import r00.SoftSlot
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import rx.internal.operators.SubscribeOnSubscriber
import sy.ClassDataReader
import app.scan.CellInfoCallback
import app.scan.CellInfoUpdateCallback
import uy.AnnotationProto
import uy.AnnotationValueProto
import uy.ConstructorProto
import uy.EnumEntryProto
import uy.FunctionProto
import uy.PropertyProto
import uy.TypeParameterProto
import uy.TypeProto
import uy.ValueParameterProto
import wy.NameLookup
import yu.ResultObserver
import yy.MetadataVersion
import zy.ClassIdentifier
import java.io.File
import java.lang.ref.SoftReference
import java.lang.reflect.Type
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KClass

/**
 * Callback object shared by several features; [kind] tells which role an instance plays
 * and what [primary] and [secondary] hold for it.
 */
class MultiRoleHandler : Provider, ErrorConsumer, FailureListener, Callback<Any?>, z0_2, AuthCallback, TemplateHashModelEx2.KeyValuePair,
    OnItemSelectedListener, ResultObserver<Any?>, h0_2<Any?>, FutureCallback<Any?>, TaskCompletionListener,
    AnnotationSource, ConstantSource, ResourceSink, CompleteListener, SerializerCache, RequestProducer,
    ClassDataLookup {
    /**
     * Role selector, fixed at construction. Constructors set it to 0, 2, 17, 20, 25 or 29, or take
     * it from the caller. onItemSelected treats 11 and 13 specially, onSuccess and onError treat
     * 14, 15 and 16, and onSubscribe treats 14. Every other value falls into those methods' else
     * branches.
     */
    @JvmField
    val kind: Int

    /**
     * First role slot. For the queue it is the head node, for trigger registration the trigger,
     * for annotation loading the SerializerProtocol, and for the serializer cache the factory
     * function.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second role slot. For the queue it is the tail node, for trigger registration the
     * TriggerRegistrar, for annotation loading the AnnotationReader, and for kind 0 the value read
     * from the PrefsStore.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Kind 29 is the cell-scanning role. primary is the application and secondary is its
     * TelephonyManager. If the system service is not a TelephonyManager, secondary stays null and
     * scanCellInfo retries the lookup on each call.
     */
    constructor() {
        kind = 29
        val application = com.dradanor.orunningplus.OSportApplication.getApp()
        primary = application
        val systemService = application.getSystemService("phone")
        if (systemService is TelephonyManager) {
            secondary = systemService
        }
    }

    /**
     * Leaves both slots null. A queue built this way starts empty, which push handles through its
     * no-tail branch.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Generic form for roles whose two objects are supplied directly, such as the Rx forwarding
     * kinds 14 to 16 and the picker kinds 11 and 13.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        primary = first
        secondary = second
    }

    // Same as the three-argument form, but the objects come in the other order.
    constructor(kind: Int, second: Any?, first: Any?, reversed: Boolean) {
        // The reversed parameter is never read. It only makes this signature differ from the
        // three-argument constructor, which also takes (Int, Any?, Any?).
        this.kind = kind
        secondary = second
        primary = first
    }

    /**
     * Kind 0 wraps a PrefsStore. secondary holds the value read before sync runs, and clearCache
     * later wipes both the store and that held value.
     */
    constructor(context: Context) {
        kind = 0
        val store = PrefsStore.of(context)
        primary = store
        secondary = store.readValue()
        store.sync()
    }

    /**
     * Kind 17 is the trigger-registration role used by saveUriSources, onSuccess's else branch and
     * onFailure(Throwable).
     */
    constructor(registrar: TriggerRegistrar, trigger: zzoh) {
        kind = 17
        primary = trigger
        secondary = registrar
    }

    /**
     * Kind 20 is annotation loading. The protocol supplies the extension keys, and the
     * AnnotationReader built from module and notFoundClasses turns the protos into AnnotationInfo.
     */
    constructor(module: ModuleInfo, notFoundClasses: MissingClasses, protocol: SerializerProtocol) {
        kind = 20
        primary = protocol
        secondary = AnnotationReader(module, notFoundClasses)
    }

    /**
     * Kind 25 is the serializer cache used by serializerFor. It holds one soft-referenced entry
     * per class.
     */
    constructor(factory: (KClass<*>) -> KSerializer<*>) {
        kind = 25
        primary = factory
        secondary = SoftClassCache()
    }

    /**
     * The HashSet constructor copies source.values, so later changes to that collection do not
     * show here and duplicate values collapse into one.
     */
    constructor(source: Settings) {
        kind = 2
        primary = source.target as SetupTarget
        secondary = HashSet(source.values as Collection<Any?>)
    }

    /**
     * Removes and returns the head without waiting, and returns null when the queue is empty.
     * Synchronizing on this pairs it with push, so head and tail are never seen half-updated.
     */
    @Synchronized
    fun poll(): QueueNode? {
        val head = primary as QueueNode?
        if (head != null) {
            primary = head.next
            // Taking the last node empties the queue. The tail is cleared too, keeping the rule
            // that head is null exactly when tail is null, so the next push starts over.
            if (primary == null) {
                secondary = null
            }
        }
        return head
    }

    /**
     * Appends at the tail, then wakes every thread waiting on this object's monitor.
     */
    @Synchronized
    fun push(node: QueueNode) {
        val tail = secondary as QueueNode?
        if (tail != null) {
            tail.next = node
            secondary = node
        } else {
            // A missing tail must mean an empty queue. A head without a tail breaks the head/tail
            // rule, so the push is refused.
            if (primary as QueueNode? != null) {
                throw IllegalStateException("Head present, but no tail")
            }
            // The first node in an empty queue becomes both head and tail.
            secondary = node
            primary = node
        }
        (this as java.lang.Object).notifyAll()
    }

    /**
     * Drops the listener from the registry once the task completes, under the registry's own lock
     * so it does not race other edits to that list. The task argument itself is not used.
     */
    override fun onComplete(task: PlayTask) {
        val registry = primary as ListenerRegistry
        val listener = secondary as TaskListener
        synchronized(registry.lock) {
            registry.listeners.remove(listener)
        }
    }

    /**
     * Holds both this object's monitor and the store's ReentrantLock. The finally block releases
     * the lock even if editing throws. The clear is committed with apply, and the cached secondary
     * value is dropped only after the clear has been queued.
     */
    @Synchronized
    fun clearCache() {
        val store = primary as PrefsStore
        val reentrantLock = store.lock
        reentrantLock.lock()
        try {
            store.prefs.edit().clear().apply()
        } finally {
            reentrantLock.unlock()
        }
        secondary = null
    }

    @Throws(RemoteException::class)
    fun sendMessage(what: Int, bundle: Bundle?, replyTo: Messenger?) {
        val message = Message.obtain()
        message.what = what
        message.arg1 = 1
        message.data = bundle
        message.replyTo = replyTo
        (primary as Messenger).send(message)
    }

    /**
     * Records the trigger's b value under its c key, then writes the whole sparse array back as
     * two parallel arrays. SparseArray keeps keys in ascending order and put replaces an existing
     * key. For example, {3:100} plus put(5, 200) saves uriSources [3, 5] and uriTimestamps [100,
     * 200].
     */
    fun saveUriSources() {
        val host = (secondary as TriggerRegistrar).host as MeasurementHost
        val prefs = host.prefs
        // The prefs must pass this readiness check before they are read or written.
        MeasurementHost.checkPrefsReady(prefs)
        val array = prefs.triggerUriTimestamps as SparseArray<Long>
        val trigger = primary as zzoh
        array.put(trigger.c, trigger.b)
        val prefsAgain = host.prefs
        MeasurementHost.checkPrefsReady(prefsAgain)
        // Both arrays are sized from the array after the put, so index i of sources and timestamps
        // always describe the same entry.
        val sources = IntArray(array.size())
        val timestamps = LongArray(array.size())
        for (index in 0 until array.size()) {
            sources[index] = array.keyAt(index)
            timestamps[index] = array.valueAt(index)
        }
        val bundle = Bundle()
        bundle.putIntArray("uriSources", sources)
        bundle.putLongArray("uriTimestamps", timestamps)
        prefsAgain.triggerUris.save(bundle)
    }

    /**
     * Logs the raw result first. A non-200 code is passed straight to the listener. A 200 code
     * parses s1 as JSON and passes it with the string in primary, then reports the service's w
     * value. Bad JSON throws inside the try and is only logged, so the listener gets no callback.
     * A null listener p is skipped in both branches.
     */
    override fun authDevice(code: Int, s1: String) {
        val str = "gear_auth $code $s1"
        val c = secondary as BluetoothLeService
        c.E(str)

        try {
            if (code != 200) {
                val p = c.p
                p?.onAuthResult(code)
            } else {
                BluetoothLeService.l(c, JSONObject(s1), primary as String)
                val p = c.p
                p?.onAuthResult(c.w)
            }
        } catch (e: Exception) {
            LogOutline.logServiceException(e, StringBuilder("authDevice exception: "), c)
        }
    }

    /**
     * Error path of a watch-face preview request. It first tries to show the dial list from the
     * record's stored dialJson, then always logs the failure message and the stack trace. A null
     * record or a null or empty dialJson skips the list.
     */
    override fun accept(o: Any?) {
        val error = o as Throwable
        var failure: Exception? = null
        val gson = try {
            Gson()
        } catch (e: Exception) {
            failure = e
            null
        }
        if (gson != null) {
            val record = primary as FixWatchfaceRequestRecordModel?
            if (record != null) {
                try {
                    val itemJson = record.dialJson
                    if (itemJson != null && itemJson.isNotEmpty()) {
                        // A parse or display error here is logged at once, and handling continues
                        // to the final log lines.
                        try {
                            val dialBean =
                                gson.fromJson(record.dialJson, DialBean::class.java) as DialBean
                            (secondary as DialSelectHelper).showDialList(dialBean.data)
                        } catch (e: Exception) {
                            AppLog.error(e)
                        }
                    }
                } catch (e: Exception) {
                    // Errors from reading the record are kept in failure and logged after this
                    // block, together with any Gson construction error.
                    failure = e
                }
            }
        }
        failure?.let { AppLog.error(it) }
        AppLog.error("请求表盘预览图失败！！！")
        error.printStackTrace()
    }

    /**
     * index is zero-based, so index 0 is month 1. Kinds 11 and the fallback rebuild the shared day
     * list for the chosen month and install a fresh adapter. Kind 13 only sets the sleep goal.
     */
    override fun onItemSelected(index: Int) {
        when (kind) {
            11 -> {
                val month = index + 1
                val fragment = primary as BirthdayFragment
                fragment.selectedMonth = month
                // For example, index 1 gives month 2. In a leap selectedYear daysInMonth returns
                // 29, so the list is refilled with "1" to "29".
                val monthDays = CalendarUtils.daysInMonth(fragment.selectedYear, month)
                // The same ArrayList instance is cleared and refilled on every selection, and a
                // new ArrayWheelAdapter is then created over it.
                val days = secondary as ArrayList<String>
                days.clear()
                for (i in 1..monthDays) {
                    days.add(i.toString())
                }
                (fragment.mBind as FragmentBirthdayBinding).dayWheel.adapter =
                    ArrayWheelAdapter(days)
            }
            // Parses the chosen label as an Int. A non-numeric label throws NumberFormatException
            // to the caller.
            13 -> (primary as GoalsSleepFragment).sleepGoal = (secondary as ArrayList<String>)[index].toInt()
            else -> {
                // Any kind other than 11 and 13 is treated as the physiological-cycle picker and
                // repeats the birthday steps on that fragment's binding.
                val month = index + 1
                val fragment = primary as PhysiologicalCycleLastFragment
                fragment.selectedMonth = month
                val monthDays = CalendarUtils.daysInMonth(fragment.selectedYear, month)
                val days = secondary as ArrayList<String>
                days.clear()
                for (i in 1..monthDays) {
                    days.add(i.toString())
                }
                (fragment.mBind as FragmentAboutPhysiologicalCycleLastBinding).dayWheel.adapter =
                    ArrayWheelAdapter(days)
                LogFormat.logWithValue(
                    fragment.selectedMonth,
                    "bt_skipsaveuser  nextmonth"
                )
            }
        }
    }

    /**
     * The error callback receives the throwable.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (secondary as Function1<Any?, Any?>).invoke(t)
        // The error callback in secondary runs before both debug logs, so a throw from it skips
        // the logging.
        AppLog.debug(
            "onFailure   call $call"
        )
        AppLog.debug(
            "onFailure   t $t"
        )
    }

    /**
     * ResponseBody.string reads the body once. A null body means neither callback in primary nor
     * in secondary is invoked. Any exception inside the try, including one thrown by the success
     * callback in primary itself, is sent to the error callback in secondary.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        try {
            val body = response.body() as ResponseBody?
            val string = body?.string()
            AppLog.debug("GeocodeResponseCityName -》$string")

            //use Gson to parse string then return it
            string?.let {
                // The anonymous TypeToken subclass keeps the full generic type for Gson.
                val type: Type = object : TypeToken<ReverseGeocodeResponse>() {}.type
                val fromJson: ReverseGeocodeResponse = Gson().fromJson(it, type)
                AppLog.debug("GeocodeResponseCityName -》$fromJson")
                (primary as Function1<Any?, Any?>).invoke(fromJson)
            }
        } catch (ex: Exception) {
            (secondary as Function1<Any?, Any?>).invoke(ex)
            ex.printStackTrace()
            LogOutline.logWithException("onResponse: 解析异常  ", ex)
            return
        }
    }

    /**
     * Sorts a trigger-registration failure into outcome 1, 2 or 3. Without the classification
     * flag, or with a null message, the outcome stays 2. When classifying, an
     * IllegalStateException, a "garbage collected" message or a ServiceUnavailableException gives
     * 1. Otherwise a SecurityException whose message does not end with READ_DEVICE_CONFIG gives 3.
     */
    override fun onFailure(throwable: Throwable) {
        val registrar = secondary as TriggerRegistrar
        registrar.checkOnWorkerThread()
        // Clears the in-progress flag before any outcome is handled, so a later registration
        // attempt is not blocked.
        registrar.registeringTrigger = false
        val host = registrar.host as MeasurementHost
        val classify = host.config.isEnabled(null, MeasurementFlags.TRIGGER_ERROR_CLASSIFICATION)
        // 1: retriable error, 2: retry with back-off, 3: drop the trigger URI
        var outcome = 2
        if (classify) {
            val message = throwable.message
            // Reset on every classified failure, and set again only when a retriable message
            // mentions Background.
            registrar.backgroundRestricted = false
            if (message != null) {
                if (throwable !is IllegalStateException && !message.contains("garbage collected")
                    && throwable.javaClass.simpleName != "ServiceUnavailableException"
                ) {
                    if (throwable is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                        outcome = 3
                    }
                } else {
                    if (message.contains("Background")) {
                        registrar.backgroundRestricted = true
                    }
                    outcome = 1
                }
            }
        }
        val trigger = primary as zzoh
        val log = host.log
        when (outcome) {
            1 -> {
                MeasurementHost.checkLogReady(log)
                log.warn.logArgs(
                    MeasurementLog.wrap(host.appInfo().appId),
                    "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
                    MeasurementLog.wrap(throwable.toString())
                )
                // A retriable error requeues the trigger and resets the delay to 1 without
                // scheduling a timer, leaving the retry to whatever drains the pending list next.
                registrar.retryDelaySeconds = 1
                registrar.pendingTriggers().add(trigger)
            }
            2 -> {
                // The trigger is requeued before the delay is checked, so it stays pending even
                // when the backoff gives up.
                registrar.pendingTriggers().add(trigger)
                // Once the delay passes the configured maximum, it resets to 1 and nothing is
                // scheduled. For example, with a maximum of 8 the scheduled delays run 1, 2, 4 and
                // 8 seconds, and the fifth failure sees 16, resets and stops.
                if (registrar.retryDelaySeconds > (MeasurementFlags.MAX_TRIGGER_RETRY_DELAY.get(null) as Int)) {
                    registrar.retryDelaySeconds = 1
                    MeasurementHost.checkLogReady(log)
                    log.warn.logArgs(
                        MeasurementLog.wrap(host.appInfo().appId),
                        "registerTriggerAsync failed. May try later. App ID, throwable",
                        MeasurementLog.wrap(throwable.toString())
                    )
                    return
                }
                MeasurementHost.checkLogReady(log)
                log.warn.logThreeArgs(
                    "registerTriggerAsync failed. App ID, delay in seconds, throwable",
                    MeasurementLog.wrap(host.appInfo().appId),
                    MeasurementLog.wrap(registrar.retryDelaySeconds.toString()),
                    MeasurementLog.wrap(throwable.toString())
                )
                val delay = registrar.retryDelaySeconds
                if (registrar.retryTask == null) {
                    // The DelayedTask is created on first use and reused by later failures.
                    registrar.retryTask = DelayedTask(registrar, host, 1)
                }
                // The delay is in seconds, so it is multiplied by 1000 for schedule.
                registrar.retryTask!!.schedule(delay * 1000L)
                // Doubles the delay for the next failure only after the current delay has been
                // scheduled.
                registrar.retryDelaySeconds += registrar.retryDelaySeconds
            }
            else -> {
                MeasurementHost.checkLogReady(log)
                log.error.logArgs(
                    MeasurementLog.wrap(host.appInfo().appId),
                    "registerTriggerAsync failed. Dropping URI. App ID, Throwable",
                    throwable
                )
                // Dropping still records the trigger's timestamp through saveUriSources, resets
                // the backoff and moves straight on to the next trigger.
                saveUriSources()
                registrar.retryDelaySeconds = 1
                registrar.registerNextTrigger()
            }
        }
    }

    /**
     * Reports state 3 to the drive helper's callback, then resumes the suspended caller in
     * secondary with a failure result. fillInStackTrace returns the same exception with its stack
     * refreshed at this point.
     */
    override fun onFailure(exception: Exception) {
        val stateCallback = (primary as GoogleDriveHelper).stateCallback
        stateCallback.invoke(3)
        val failure = exception.fillInStackTrace()
        (secondary as Resumable<Any?>).resumeWith(com.bumptech.glide.ResultFailure.create(failure))
    }

    /**
     * Kinds 14 and 16 forward the value to the observer in secondary and kind 15 to the one in
     * primary. Any other kind is the trigger-registration success path.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            14 -> (secondary as ResultObserver<Any?>).onSuccess(o)
            15 -> (primary as ResultObserver<Any?>).onSuccess(o)
            16 -> (secondary as h0_2<Any?>).onSuccess(o)
            else -> {
                val registrar = secondary as TriggerRegistrar
                registrar.checkOnWorkerThread()
                // Persists the trigger's timestamp, clears the in-progress flag and resets the
                // delay, so the next failure's backoff starts again from 1 second.
                saveUriSources()
                registrar.registeringTrigger = false
                registrar.retryDelaySeconds = 1
                val log = (registrar.host as MeasurementHost).log
                MeasurementHost.checkLogReady(log)
                log.verbose.logArg((primary as zzoh).a, "Successfully registered trigger URI")
                // Registration is sequential, so each success starts the next trigger.
                registrar.registerNextTrigger()
            }
        }
    }

    /**
     * Looks up the TelephonyManager lazily and caches it in secondary. Below API 29 the callback
     * gets allCellInfo directly. From API 29 on, fine-location permission is required, and without
     * it the method returns without calling the callback at all.
     */
    fun scanCellInfo(callback: CellInfoCallback) {
        var telephonyManager = secondary as TelephonyManager?
        val context = primary as Context
        if (telephonyManager == null) {
            val systemService = context.getSystemService("phone")
            if (systemService !is TelephonyManager) {
                LocationLog.log("CellScanManager", "telephonyManager is null")
                return
            }
            secondary = systemService
            telephonyManager = systemService
        }
        if (Build.VERSION.SDK_INT < 29) {
            callback.onCellInfo(telephonyManager.allCellInfo)
            return
        }
        val canUseLocation =
            Permissions.isGranted(context, "android.permission.ACCESS_FINE_LOCATION")
        if (!canUseLocation) {
            LocationLog.log("CellScanManager", "do not ACCESS_FINE_LOCATION")
            return
        }
        // The asynchronous update runs on the shared pool's executor. If the request throws, the
        // callback gets the cached allCellInfo instead.
        try {
            telephonyManager.requestCellInfoUpdate(
                ThreadPools.shared.executor as ThreadPoolExecutor, CellInfoUpdateCallback(callback)
            )
        } catch (e: Exception) {
            LocationLog.log("CellScanManager", "requestCellInfoUpdate exception")
            callback.onCellInfo(telephonyManager.allCellInfo)
        }
    }

    /**
     * Kind 14 stores the disposable in an AtomicReference. RxJava's setOnce disposes the new one
     * and reports an error if one is already set. Other kinds forward the disposable to the
     * observer in primary.
     */
    override fun onSubscribe(d: Disposable) {
        when (kind) {
            14 -> DisposableHelper.setOnce(primary as AtomicReference<Disposable>, d)
            else -> (primary as ResultObserver<Any?>).onSubscribe(d)
        }
    }

    /**
     * Same single-assignment rule for the RxJava 3 disposable type. It always uses the
     * AtomicReference in primary, whatever kind holds.
     */
    override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) {
        io.reactivex.rxjava3.internal.disposables.DisposableHelper.setOnce(primary as AtomicReference<io.reactivex.rxjava3.disposables.Disposable>, d)
    }

    /**
     * Kind 14 forwards the error to the observer in secondary, and the fallback forwards it to the
     * h0_2 in secondary.
     */
    override fun onError(e: Throwable) {
        var error = e
        when (kind) {
            14 -> (secondary as ResultObserver<Any?>).onError(error)
            15 -> {
                // Kind 15 runs secondary's c consumer first. A fatal throwable from it is rethrown
                // by throwIfFatal, and any other is merged with the original into a
                // CompositeException before it reaches the observer in primary.
                try {
                    (secondary as io.reactivex.internal.operators.single.c_2<*>).c.accept(error)
                } catch (inner: Throwable) {
                    io.reactivex.exceptions.Exceptions.throwIfFatal(inner)
                    error = CompositeException(error, inner)
                }
                (primary as ResultObserver<Any?>).onError(error)
            }
            else -> (secondary as h0_2<Any?>).onError(error)
        }
    }

    /**
     * Each call builds a new AppUpdateService from the context unwrapped through two holders and a
     * fresh client from the provider in secondary.
     */
    override fun get(): Any {
        val context = ((primary as ValueHolder).value as ValueBox).value as Context
        val manager = (secondary as Provider).get()
        return com.google.android.play.core.appupdate.AppUpdateService(
            context,
            manager as com.google.android.play.core.appupdate.AppUpdateServiceClient
        )
    }

    /**
     * primary and secondary are parallel: the key's index in the list picks the model at the same
     * array index. A missing name returns null, and with duplicate keys indexOf picks the first
     * match.
     */
    override fun R(name: String?): TemplateModel? {
        val index = (primary as ArrayList<*>).indexOf(name)
        return if (index != -1) (secondary as Array<TemplateModel>)[index] else null
    }

    override fun getKey(): TemplateModel {
        return primary as TemplateScalarModel
    }

    @Throws(TemplateModelException::class)
    override fun getValue(): TemplateModel? {
        // The value is looked up in the hash model each time using the key's string, so it
        // reflects the model's current contents.
        return ((secondary as ModelPair).model as freemarker.template.TemplateHashModel).get((primary as TemplateScalarModel).getAsString())
    }

    /**
     * When the calling thread is not operator.t and operator.requestOn is set, the request is passed
     * to operator.worker as a task. Otherwise it goes straight to the producer in primary.
     */
    override fun request(n: Long) {
        val operator = secondary as SubscribeOnSubscriber<*>
        // Uses an identity comparison against the recorded thread, so a request from the same
        // thread never goes through the worker.
        if (operator.t !== Thread.currentThread() && operator.requestOn) {
            val task = rx.internal.operators.ScheduledRequest(this, n)
            operator.worker.schedule(task)
        } else {
            (primary as RequestProducer).request(n)
        }
    }

    /**
     * Wraps the drawable's bitmap with the BitmapStore in primary so the BitmapWriter in secondary
     * can encode it.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val bitmap = ((data as ResourceRef).get() as BitmapDrawable).bitmap
        val pool = primary as BitmapStore
        val resource = BitmapResourceRef(pool, bitmap)
        return (secondary as BitmapWriter).encode(resource, file, options)
    }

    /**
     * Returns the same constant for every option set.
     */
    override fun getEncodeStrategy(options: EncodeOptions): Int {
        return 2
    }

    /**
     * Chains a continuation. step.a equal to 0 selects l1_2.b and any other value l1_2.c, each
     * applied to the finished task. A thrown exception or a null result fails the target task.
     * Otherwise this handler listens again on the returned task through the immediate executor.
     */
    override fun onComplete(task: HmsTask) {
        val target = secondary as HmsTaskImpl
        val next = try {
            val step = primary as x1_2
            val source = task as HmsTaskImpl
            when (step.a) {
                0 -> l1_2.b(step.b, step.c, source)
                else -> l1_2.c(step.b, step.c, source)
            }
        } catch (e: Exception) {
            target.setException(e)
            return
        }
        if (next == null) {
            target.setException(NullPointerException("Continuation returned null"))
            return
        }
        (next as HmsTaskImpl).addOnCompleteListener(TaskExecutors.instance.immediate, ListenerAdapter(this, 8))
    }

    /**
     * Per-class cache with double-checked locking. The lock-free read covers the common case, and
     * the second read under the slot's lock stops two threads from both calling the factory. If
     * the soft reference has been cleared by the GC, the serializer is built again.
     */
    override fun serializerFor(type: KClass<*>): KSerializer<*> {
        val slot = (secondary as SoftClassCache).get(type.java) as SoftSlot
        var entry: Any? = slot.ref.get()
        if (entry == null) {
            synchronized(slot) {
                entry = slot.ref.get()
                if (entry == null) {
                    entry = CacheEntry((primary as (KClass<*>) -> KSerializer<*>).invoke(type))
                    slot.ref = SoftReference(entry)
                }
            }
        }
        return (entry as CacheEntry).serializer
    }

    override fun loadParameterAnnotations(
        container: i,
        callableProto: ExtendableMessage,
        kind: Int,
        parameterIndex: Int,
        proto: ValueParameterProto
    ): List<AnnotationInfo> {
        // An absent extension counts as no annotations.
        val list = proto.getExtension((primary as SerializerProtocol).parameterAnnotation) as List<AnnotationProto>?
        return (list ?: emptyList()).map { deserializeAnnotation(it, container.b_3 as NameLookup) }
    }

    /**
     * Returns a mutable ArrayList built in extension order.
     */
    override fun loadClassAnnotations(container: ClassContainer): ArrayList<AnnotationInfo> {
        val extension = (primary as SerializerProtocol).classAnnotation
        val list = container.classProto.getExtension(extension) as List<AnnotationProto>?
        return (list ?: emptyList()).mapTo(ArrayList()) {
            deserializeAnnotation(it, container.b_3 as NameLookup)
        }
    }

    override fun loadEnumEntryAnnotations(container: ClassContainer, proto: EnumEntryProto): List<AnnotationInfo> {
        val list = proto.getExtension((primary as SerializerProtocol).enumEntryAnnotation) as List<AnnotationProto>?
        return (list ?: emptyList()).map { deserializeAnnotation(it, container.b_3 as NameLookup) }
    }

    /**
     * Picks the extension by proto type. For properties, ordinals 1, 2 and 3 select property,
     * getter and setter annotations, and any other ordinal or proto type throws
     * IllegalStateException.
     */
    override fun loadCallableAnnotations(container: i, proto: ExtendableMessage, kind: Int): List<AnnotationInfo> {
        val protocol = primary as SerializerProtocol
        val list = when (proto) {
            is ConstructorProto -> proto.getExtension(protocol.constructorAnnotation) as List<AnnotationProto>?
            is FunctionProto -> proto.getExtension(protocol.functionAnnotation) as List<AnnotationProto>?
            is PropertyProto -> when (EnumOrdinals.ordinal(kind)) {
                1 -> proto.getExtension(protocol.propertyAnnotation) as List<AnnotationProto>?
                2 -> proto.getExtension(protocol.propertyGetterAnnotation) as List<AnnotationProto>?
                3 -> proto.getExtension(protocol.propertySetterAnnotation) as List<AnnotationProto>?
                else -> throw IllegalStateException("Unsupported callable kind with property proto")
            }
            else -> throw IllegalStateException("Unknown message: $proto")
        }
        return (list ?: emptyList()).map { deserializeAnnotation(it, container.b_3 as NameLookup) }
    }

    /**
     * Returns null when the property has no compile-time value. Otherwise the AnnotationReader
     * resolves it against the expected type.
     */
    override fun loadPropertyConstant(container: i, proto: PropertyProto, expectedType: ExpectedType): Any? {
        val value = ProtoExtensions.getExtensionOrNull(
            proto,
            (primary as SerializerProtocol).compileTimeValue
        ) as AnnotationValueProto?
        return if (value == null) {
            null
        } else {
            (secondary as AnnotationReader).resolveValue(expectedType, value, container.b_3 as NameLookup)
        }
    }

    /**
     * Only validates its input: a non-function, non-property proto, or a property with an ordinal
     * outside 1 to 3, throws. Every valid call returns an empty list.
     */
    override fun loadReceiverAnnotations(container: i, proto: ExtendableMessage, kind: Int): List<AnnotationInfo> {
        if (proto !is FunctionProto) {
            if (proto !is PropertyProto) {
                throw IllegalStateException("Unknown message: $proto")
            }
            val ordinal = EnumOrdinals.ordinal(kind)
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                val kindName = when (kind) {
                    1 -> "FUNCTION"
                    2 -> "PROPERTY"
                    3 -> "PROPERTY_GETTER"
                    4 -> "PROPERTY_SETTER"
                    else -> "null"
                }
                throw IllegalStateException(
                    "Unsupported callable kind with property proto for receiver annotations: $kindName"
                )
            }
        }
        return emptyList<AnnotationProto>().map { deserializeAnnotation(it, container.b_3 as NameLookup) }
    }

    /**
     * Always returns an empty list.
     */
    override fun loadBackingFieldAnnotations(container: i, proto: PropertyProto): List<AnnotationInfo> {
        return emptyList<AnnotationProto>().map { deserializeAnnotation(it, container.b_3 as NameLookup) }
    }

    /**
     * Always returns an empty list.
     */
    override fun loadDelegateFieldAnnotations(container: i, proto: PropertyProto): List<AnnotationInfo> {
        return emptyList<AnnotationProto>().map { deserializeAnnotation(it, container.b_3 as NameLookup) }
    }

    /**
     * Always returns null.
     */
    override fun loadAnnotationDefaultValue(container: i, proto: PropertyProto, expectedType: ExpectedType): Any? {
        return null
    }

    /**
     * Every annotation load in this class goes through this method to the AnnotationReader in
     * secondary.
     */
    fun deserializeAnnotation(proto: AnnotationProto, nameResolver: NameLookup): AnnotationInfo {
        return (secondary as AnnotationReader).deserialize(proto, nameResolver)
    }

    /**
     * Unlike the container-based loaders, the type loaders take the name resolver directly from
     * the caller.
     */
    override fun loadTypeAnnotations(proto: TypeProto, nameResolver: NameLookup): ArrayList<AnnotationInfo> {
        val list = proto.getExtension((primary as SerializerProtocol).typeAnnotation) as List<AnnotationProto>?
        return (list ?: emptyList()).mapTo(ArrayList()) { deserializeAnnotation(it, nameResolver) }
    }

    override fun loadTypeParameterAnnotations(
        proto: TypeParameterProto,
        nameResolver: NameLookup
    ): ArrayList<AnnotationInfo> {
        val list = proto.getExtension((primary as SerializerProtocol).typeParameterAnnotation) as List<AnnotationProto>?
        return (list ?: emptyList()).mapTo(ArrayList()) { deserializeAnnotation(it, nameResolver) }
    }

    /**
     * Returns null when no binary class is found for the id under the current metadata version.
     * Otherwise the reader in secondary builds the class record.
     */
    override fun findClassData(classId: ClassIdentifier): ClassRecord? {
        val reader = secondary as ClassDataReader
        val version = MetadataVersion.current
        val binaryClass = s_2.c(primary as ValueHolder, classId, version) ?: return null
        ClassIds.of(binaryClass.klass).equals(classId)
        return reader.readClassData(binaryClass)
    }

    companion object {
        @JvmField
        var instance: MultiRoleHandler? = null

        /**
         * The first call creates the kind-0 instance from the application context, so the
         * singleton does not hold the caller's own context. Later calls return that same instance
         * whatever context they pass.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): MultiRoleHandler {
            val applicationContext = context.applicationContext
            synchronized(MultiRoleHandler::class.java) {
                return instance ?: MultiRoleHandler(applicationContext).also { instance = it }
            }
        }
    }
}
