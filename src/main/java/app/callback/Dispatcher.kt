/*
 * Routes many unrelated callbacks through one class: each instance holds an untyped `target` and a
 * `kind` code, and each callback casts `target` to the type it expects, so an instance only works
 * for the callbacks that match how it was built. The secondary constructors fix both values for
 * particular uses. `accept` is the only method that branches on `kind` for behaviour, and
 * `toString` does so for formatting; every other callback relies on the runtime type of `target`
 * alone. The companion object adds process-wide mutable fields shared by all instances.
 */
package app.callback

import android.content.Context
import android.location.LocationManager
import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.dradanor.orunningplus.bean.WatchfaceBaseResponse
import com.dradanor.orunningplus.bean.WatchfaceResponse
import com.dradanor.orunningplus.function.dialBg.DialBgActivity
import com.dradanor.orunningplus.function.ecg.EcgReplayActivity
import com.dradanor.orunningplus.manager.WatchDeviceManager
import com.dradanor.orunningplus.utils.LogUtils
import com.evmero.protocol.listener.base.IUpdateSdkResponse
import com.evmero.protocol.model.datas.UserDateInfo
import com.yucheng.ycbtsdk.core.AIData

import actions.WorkerAction
import ai.AiManager
import common.util.CommonUtils
import ble.BleConnectionManager
import bluetooth.ScannerApi18
import bluetooth.ScannerApi21
import app.scan.CellInfoListener
import cellscan.ScanResultCache
import cellscan.WifiAndCellCollector
import connection.ConnectedState
import constants.ClassLiteral
import crypto.EngineProvider
import crypto.ProviderEngine
import descriptors.ClickListener2
import descriptors.SourceDescriptor
import actions.Action
import functions.ActionFunction
import locationlog.Logger
import logging.LogManager
import logging.TagLogger
import metadata.AnnotationArgVisitor
import metadata.ArrayArgVisitor
import metadata.DataArrayCollector
import metadata.HeaderKind
import metadata.HeaderReader
import names.ClassIdentifier
import names.Identifier
import nlp.LocationRequestHolder
import nlp.NativeNetworkProvider
import nlp.RequestRegistry
import progress.ProgressEvent
import progress.ProgressListener
import random.SeedGenerator
import random.SeedSource
import random.SeededSecureRandom
import functions.Consumer2
import retry.RetryWithDelay
import io.reactivex.rxjava3.core.Scheduler
import storage.LazyValueSupport
import stream.StreamConsumers
import stream.StreamController
import support.AppHelper
import syncdata.DayUtil
import syncdata.ObjUtil
import syncdata.SyncData
import values.DefaultValue

import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger

import javax.crypto.NoSuchPaddingException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody

// `kind` selects which of the callback behaviours below this instance performs.
class Dispatcher(@JvmField var target: Any?, @JvmField val kind: Int) :
    ActionFunction, SeedSource,
    Callback, SourceDescriptor,
    CellInfoListener,
    AnnotationArgVisitor, Consumer2<Any?>,
    EngineProvider, IUpdateSdkResponse {

    /** The order the camera screen sorts the picture sizes in (a SizeComparator). */
    @JvmField
    var comparator: Any? = null

    /**
     * These static fields are shared by every instance; the methods shown here neither read nor
     * write them.
     */
    companion object {
        @JvmField
        var minRate = 0.0f
        @JvmField
        var maxRate = 0.0f
        @JvmField
        var sampleCount = 0
        @JvmField
        var sampleLimit = 0

        @JvmField
        var instance: Dispatcher? = null
    }

    /**
     * The char only selects this overload; `target` starts as null, so a callback that casts
     * `target` to a non-null type throws until `target` is assigned.
     */
    constructor(marker: Char, kind: Int) : this(null, kind)

    /**
     * Chooses the scanner from the level passed in i2: 21 or higher gets ScannerApi21, 18 to 20
     * gets ScannerApi18, and anything lower leaves `target` null; `kind` is always 15, which has
     * no branch of its own in `accept`.
     */
    constructor(context: Context, i2: Int) : this(
        (if (i2 >= 21) ScannerApi21(context) else if (i2 >= 18) ScannerApi18(
            context
        ) else null), 15
    )

    /**
     * `target` becomes a new AtomicInteger that starts at `initial`, and `kind` is 8.
     */
    constructor(initial: Int) : this(AtomicInteger(initial), 8)

    /**
     * Kind 5 is the case that `toString` formats specially.
     */
    constructor(packageFragment: ClickListener2) : this(packageFragment, 5)

    /**
     * The byte only selects this overload; kind 9 gets a new, empty, mutable list as `target`, and
     * every other kind gets the single shared DefaultValue.EMPTY.
     */
    constructor(kind: Int, marker: Byte) : this(
        if (kind == 9) ArrayList<Any?>() else DefaultValue.EMPTY, kind
    )

    /**
     * Returning null offers no visitor for nested annotation arguments.
     */
    override fun visitAnnotation(classId: ClassIdentifier, name: Identifier): AnnotationArgVisitor? {
        return null
    }

    /**
     * Only codes 200 through 300 inclusive are handled; any other code returns without touching
     * the stored data.
     */
    override fun response(code: Int, data: String?) {
        if (code in 200..300) {
            val jsonParser = JsonParser()
            val jsonObject: JsonObject
            var expire: JsonElement? = null
            var basicType: JsonElement? = null
            var oxygenType: JsonElement? = null
            var hrvType: JsonElement? = null
            var femaleType: JsonElement? = null
            var ecgDisearseType: JsonElement? = null
            try {
                // Only JsonSyntaxException is caught, and in that case the method returns before
                // anything is saved.
                jsonObject = jsonParser.parse(data) as JsonObject
                expire = jsonObject.get("expire")
                basicType = jsonObject["basicType"]
                oxygenType = jsonObject["oxygenType"]
                hrvType = jsonObject["hrvType"]
                femaleType = jsonObject["femaleType"]
                ecgDisearseType = jsonObject["ecgDisearseType"]
                Objects.toString(expire)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                return
            }
            // Each of the six keys must be present in the reply, because a missing key leaves its
            // element null and the matching `!!` below throws.
            val userDateInfo = UserDateInfo()
            (target as SyncData).run {
                userDateInfo.deviceNubmer = deviceNumber
                userDateInfo.updateDate = DayUtil.getDate(0)
                userDateInfo.expireDate = expire!!.asString
                val _basicType = basicType!!.asString
                userDateInfo.basicType = _basicType
                userDateInfo.oxygenType = oxygenType!!.asString
                userDateInfo.hrvType = hrvType!!.asString
                userDateInfo.femaleType = femaleType!!.asString
                userDateInfo.ecgDisearseType = ecgDisearseType!!.asString
                try {
                    // An IOException from serializing or saving is only printed, and the basicType
                    // check below still runs after it.
                    val obj2Json = ObjUtil.obj2Json(userDateInfo)
                    infoSharedPreference!!.saveServerDay(obj2Json)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // A basicType of "0" disconnects through the preference helper even when saving
                // the record failed, e.g. `{"basicType":"0",...}` always ends here.
                if (_basicType == null || _basicType == "0") {
                    infoSharedPreference!!.disConnect()
                }
            }
        }
    }

    override fun onCellInfoReceived(cellInfoList: List<*>?) {
        // On a null or empty list `isScanning` is left unchanged, so the collector still counts as
        // scanning.
        if (cellInfoList == null || cellInfoList.isEmpty()) {
            Logger.error("WifiAndCell", "cellInfoList is empty")
            return
        }
        Logger.info("WifiAndCell", "cell scan success, result size is " + cellInfoList.size)
        // The parsed cells replace the cache contents before the scanning flag is cleared, so the
        // flag turns false only once new results are in place.
        ScanResultCache.getInstance().update((target as WifiAndCellCollector).parseCellInfo(cellInfoList))
        (target as WifiAndCellCollector).isScanning = false
    }

    override fun accept(value: Any?) {
        var isArray = false
        // Kinds 8 and 13 drive the ECG replay position, 10 handles a wallpaper reply, 14
        // reconnects BLE, 16 emits a progress event, and any other kind restarts a stream.
        when (kind) {
            8 -> {
                // The ECG replay's tick: value is the sample the replay has reached.
                (target as EcgReplayActivity).playPosition = (value as Long).toInt()
            }

            10 -> {
                // The OkHttp body can be read only once, so string() is called a single time and
                // the same text is parsed twice: first as the base envelope, then as the full
                // WatchfaceResponse.
                val body = value as ResponseBody
                try {
                    val s = body.string()
                    val gson = Gson()
                    val response = gson.fromJson(s, WatchfaceBaseResponse::class.java)
                    val data = response.data
                    if (data is List<*> || data is Array<*>) {
                        isArray = true
                    }
                    LogUtils.debug("isArrayisArray=$isArray")
                    val status = response.status
                    // Success needs status 0, msg exactly "success" and `data` that is a list or
                    // array; e.g. status 0 with msg "ok" logs the escaped debug string and nothing
                    // is applied.
                    if (status == null || status != 0 || response.msg != "success" || !isArray) {
                        LogUtils.debug("\u8bf7\u6c42\u58c1\u7eb8\u5931\u8d25")
                    } else if (response.format == "1") {
                        val watchfaceResponse = gson.fromJson(s, WatchfaceResponse::class.java)
                        val activity = target as DialBgActivity
                        DialBgActivity.applyWatchfaceResponse(activity, watchfaceResponse!!)
                        val wallpaper = watchfaceResponse.wallpaper
                        if (wallpaper != null) {
                            for (item in wallpaper) {
                                LogUtils.debug("dial wallpaper : $item")
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception here, including an I/O error while reading the body or a JSON
                    // parse error, is logged and swallowed.
                    LogUtils.error(e)
                }
            }

            13 -> {
                // On a replay error the position goes back to 0, so a later replay starts from the
                // beginning.
                val error = value as Throwable
                LogUtils.debug("\u5fc3\u7535\u64ad\u653e\u9519\u8bef $error")
                (target as EcgReplayActivity).playPosition = 0
                error.printStackTrace()
            }

            14 -> {
                // Only a true value acts; false is ignored.
                if (value as Boolean) {
                    val manager = target as BleConnectionManager
                    // Holding the manager's lock keeps the state check and the connect call
                    // together against other code that locks the same manager.
                    synchronized(manager) {
                        val device = manager.device
                        if (device != null) {
                            val logger = LogManager.logger
                            logger.tag(manager.logTag)
                            TagLogger.debug(manager.connectionState)
                            val state = manager.connectionState
                            // reconnect unless a connection is already established
                            if (state !is ConnectedState) {
                                logger.tag(manager.logTag)
                                TagLogger.debug(device.macAddress)
                                manager.disconnectRequested = false
                                manager.connect(device)
                            } else {
                                logger.tag(manager.logTag)
                                TagLogger.debug()
                            }
                        }
                    }
                }
            }

            16 -> {
                (target as ProgressListener).events.onNext(ProgressEvent(7, -1))
            }

            else -> {
                // The old subscription is disposed before a new one is stored, so at most one
                // stream subscription stays alive; errors are retried after a 3000 ms delay, and
                // results and final errors are only logged.
                val controller = target as StreamController
                val disposable = controller.disposable
                disposable?.dispose()
                controller.disposable = controller.source.open(controller)
                    .retryWhen(RetryWithDelay(3000L, FunctionDispatcher(24)))
                    .subscribe(StreamConsumers.LOG_RESULT, StreamConsumers.LOG_ERROR)
            }
        }
    }

    /**
     * Registers the holder's listener with the provider, under the provider's lock.
     */
    fun requestLocation(holder: LocationRequestHolder) {
        if (holder.request == null) {
            Logger.info("NLPProvider", "locationRequest is invalid")
            return
        }
        Logger.info("NLPProvider", "requestLocation, LocationRequest is " + holder.request.locationRequest.toString())
        val provider = target as NativeNetworkProvider
        val request = holder.request
        val listener = holder.listener
        synchronized(provider) {
            if (request == null || listener == null) {
                Logger.error("NativeNetworkProvider", "requestLocationFromNative, illegal argument")
                return
            }
            val locationRequest = request.locationRequest
            if (locationRequest == null) {
                Logger.error("NativeNetworkProvider", "requestLocationFromNative, illegal argument")
                return
            }
            // Only priorities 100, 102, 104, 300 and 400 map to the "network" provider; e.g.
            // priority 105 leaves the name empty and returns without registering anything.
            val priority = locationRequest.priority
            val providerName = if (priority == 100 || priority == 102 || priority == 104 || priority == 300
                || priority == 400) "network" else ""
            if (TextUtils.isEmpty(providerName)) {
                return
            }
            val interval = Math.min(locationRequest.interval, Long.MAX_VALUE)
            val displacement = Math.min(locationRequest.smallestDisplacement, Float.MAX_VALUE)
            // A successful reflective call returns at once. The class-not-found, access,
            // instantiation, no-such-method and invocation-target failures fall through to the
            // plain request below, while SecurityException or any other exception returns without
            // a fallback.
            try {
                provider.requestByReflection(listener, locationRequest, providerName, interval, displacement)
                return
            } catch (e: ClassNotFoundException) {
                Logger.error("NativeNetworkProvider", "requestLocationByNative ClassNotFoundException")
            } catch (e: IllegalAccessException) {
                Logger.error("NativeNetworkProvider", "requestLocationByNative IllegalAccessException")
            } catch (e: InstantiationException) {
                Logger.error("NativeNetworkProvider", "requestLocationByNative InstantiationException")
            } catch (e: NoSuchMethodException) {
                Logger.error("NativeNetworkProvider", "requestLocationByNative NoSuchMethodException")
            } catch (e: InvocationTargetException) {
                Logger.error("NativeNetworkProvider", "requestLocationByNative InvocationTargetException")
            } catch (e: SecurityException) {
                Logger.error("NativeNetworkProvider", "requestLocationByNative SecurityException")
                return
            } catch (e: Exception) {
                Logger.error("NativeNetworkProvider", "requestLocationByNative other exception")
                return
            }
            // reflective request failed: fall back to the plain update request
            provider.requestLocationUpdates(providerName, interval, displacement, listener)
        }
    }

    /**
     * Unregisters the listener under the provider's lock; any failure is only logged.
     */
    fun removeLocationUpdates(holder: LocationRequestHolder) {
        val listener = holder.listener
        if (listener != null) {
            val provider = target as NativeNetworkProvider
            synchronized(provider) {
                try {
                    (provider.locationService as LocationManager).removeUpdates(listener)
                } catch (e: IllegalArgumentException) {
                    Logger.error("NativeNetworkProvider", "removeUpdates, IllegalArgumentException")
                } catch (e: SecurityException) {
                    Logger.error("NativeNetworkProvider", "removeUpdates, SecurityException")
                } catch (e: Exception) {
                    Logger.error("NativeNetworkProvider", "removeUpdates, other exception")
                }
            }
        }
        // The request leaves the registry even when the listener is null or removing the updates
        // threw.
        if (holder.request != null) {
            RequestRegistry.getInstance().remove(holder.request)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        // Only the cast runs here, so a `target` that is not an AppHelper throws
        // ClassCastException and no other handling happens.
        target as AppHelper
    }

    override fun onResponse(call: Call, response: Response) {
        // `!!` throws when the response has no body; string() reads the whole body and consumes
        // it.
        val result = response.body!!.string()
        if (result != null) {
            try {
                println("sam----result==$result")
                // the parsed result is never usable here, so this always ends in the catch block
                if (Gson().fromJson(result, CommonUtils::class.java) == null) {
                    throw NullPointerException()
                }
                throw ClassCastException()
            } catch (e: Exception) {
                e.printStackTrace()
                AiManager.getInstance()
                AIData.a().getAIResult()
                WatchDeviceManager.instance
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 5 prints the target followed by the key set of the map held in its delegated
            // clickables property, e.g. "listener: [a, b]"; every other kind uses the default
            // Any.toString.
            5 -> {
                target as ClickListener2
                target.toString() + ": " + (LazyValueSupport.getValue(
                    (target as ClickListener2).clickablesValue,
                    ClickListener2.delegatedProperties[0]
                ) as Map<*, *>).keys
            }
            else -> super.toString()
        }
    }

    override fun onStart() {

    }

    override fun visit(name: Identifier, value: Any?) {
        // Each known key fills one HeaderReader field, and a value of the wrong type for its key
        // is ignored, which leaves the field as it was.
        val key = name.asString()
        val reader = target as HeaderReader
        if ("k".equals(key)) {
            if (value is Int) {
                // An id not found in byId falls back to HeaderKind.UNKNOWN, so `kind` is still set
                // once the value is an Int.
                val headerKind = HeaderKind.byId.get(value) as HeaderKind?
                reader.kind = headerKind ?: HeaderKind.UNKNOWN
            }
        } else if ("mv".equals(key)) {
            if (value is IntArray) {
                reader.numbers = value
            }
        } else if ("xs".equals(key)) {
            if (value is String) {
                // An empty string is skipped, so an earlier non-empty `extraString` is kept.
                if (value.isNotEmpty()) {
                    reader.extraString = value
                }
            }
        } else if ("xi".equals(key)) {
            if (value is Int) {
                reader.extraInt = value
            }
        } else if ("pn".equals(key) && value is String && !value.isEmpty()) {
            // the package name is accepted but not stored
        }
    }

    override fun visitEnumValue(name: Identifier, value: ClassLiteral) = Unit

    override fun onAnnotationArgs(name: Identifier, enumClassId: ClassIdentifier, entryName: Identifier) {}

    override fun visitArray(name: Identifier): ArrayArgVisitor? {
        // "d1" and "d2" get a DataArrayCollector tagged 0 and 1, each given this visitor; any
        // other array name returns null, and that array is not visited.
        val key = name.asString()
        if ("d1".equals(key)) {
            return DataArrayCollector(this, 0)
        } else if ("d2".equals(key)) {
            return DataArrayCollector(this, 1)
        }
        return null
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getCipher(t: String): Any? {
        // The two providers named in `payload` are tried in order, and only those installed on the
        // device are kept.
        val payload = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val services = ArrayList<Provider>()
        var index = 0
        while (index < 2) {
            val name = payload[index]
            val provider = Security.getProvider(name)
            if (provider != null) services.add(provider)
            index++
        }

        val engine = target as ProviderEngine
        var exception: Exception? = null
        // The first provider whose create succeeds wins. If none is installed, or every one
        // throws, create runs with a null provider, and any exception from that last call reaches
        // the caller.
        for (provider in services) {
            try {
                return engine.create(t, provider)
            } catch (ex: Exception) {
                if (exception == null) exception = ex
            }
        }
        return engine.create(t, null)

    }

    override fun call(action: Any?): Any? {
        val scheduledAction = action as Action
        // Each call creates a new worker from the target Scheduler and schedules the action on it,
        // and the worker is returned so the caller can dispose it, since an RxJava Worker is
        // Disposable.
        val worker = (target as Scheduler).createWorker()
        worker.schedule(WorkerAction(scheduledAction, worker))
        return worker
    }

    override fun onProvideRandomSeed(): ByteArray {
        // The cast throws unless the generator's `random` is a SecureRandom. A SeededSecureRandom
        // fills 48 bytes with nextBytes, while any other SecureRandom returns 48 bytes from
        // generateSeed.
        val secureRandom = (target as SeedGenerator).random as SecureRandom
        if (secureRandom is SeededSecureRandom) {
            val p = ByteArray(48)
            secureRandom.nextBytes(p)
            return p
        } else {
            return secureRandom.generateSeed(48)
        }
    }

}
