/*
 * Collects many unrelated callback and helper roles in one class. Each instance carries only an
 * integer kind and two untyped slots, first and second, which every constructor fills and each
 * method casts back to the types it expects. A number of interface methods branch on kind to pick
 * a reading of the slots. Most other methods assume one layout without checking kind, so calling
 * one on an instance built by a different constructor ends in a ClassCastException. Kind 27
 * instances are polynomials over a ModulusField, stored highest degree first, and their arithmetic
 * methods hand back instances of this class. The companion keeps the shared event reporter and the
 * big-endian framing helpers that sendFile uses to move data over an OtaChannel.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.credential

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.util.SparseIntArray
import androidx.collection.ArrayMap
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.data.DataFetcher
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.internal.auth.GservicesCache
import com.google.android.gms.internal.auth.GservicesObserver
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.huawei.wisesecurity.ucs.credential.outer.HACapability
import com.dradanor.orunningplus.function.googleDrive.DriveSyncTask
import com.dradanor.orunningplus.function.sportPush.SportFileUpload
import com.dradanor.orunningplus.function.sportPush.SportPushActivity
import com.dradanor.orunningplus.function.sportPush.SportPushTask
import com.dradanor.orunningplus.manager.AgpsUpdater
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.PushProgressListener
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.DownloadSettings
import com.dradanor.orunningplus.utils.FileUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.StatusListener
import configcache.ConfigCache
import configcache.ConfigSnapshot
import connector.AnalyticsMessageListener
import crash.BreadcrumbLogger
import crashfiles.CrashFileStore
import crashtrim.MiddleOutTrimmer
import defaults.SharedDefaults
import events.EventListener
import freemarker.core.n3_2
import freemarker.core.n4_2
import freemarker.core.n5_2
import freemarker.core.p2_2
import freemarker.core.r3_2
import freemarker.template.TemplateException
import freemarker.template.TemplateModel
import haevents.HaEvent
import halog.HaLog
import hapolicy.ReportPolicy
import hareport.EventReporter
import imageload.SourceFetchJob
import io.ktor.client.engine.okhttp.StreamAdapterIOException
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.request.HttpRequestData
import io.reactivex.disposables.Disposable
import io.realm.internal.OsObjectStore
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.net.SocketTimeoutException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import jobs.JobManager
import jsr305.StateFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import logging.Logs
import logtext.ValueLog as NumberLog
import modelload.FetchRequest
import nullability.NullabilityStates
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import ota.FrameIo
import ota.TransferState
import pathlog.TextLog
import pdf417.ModulusField
import pushota.OadPusher
import rollouts.AssignmentBuilder
import rollouts.RolloutsSnapshot
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.disposables.DisposableHelper
import rxfn.Mapper
import rxfn.PairConsumer
import rxobservers.MaybeListener
import rxobservers.SingleListener
import sdklog.SdkLog
import serialcache.SerializerLookup
import serialcache.TypeArgsCache
import serialcache.TypeHolder
import kotlinx.serialization.KSerializer
import shared.AnalyticsEventLogger
import shared.OtaChannel
import stacktrace.TrimmingStrategy
import storage.LockingStorage
import tasks.FailureListener
import threads.NamedThreadFactory
import typelists.TypeList

/**
 * Multi-purpose holder: [kind] selects how [first] and [second] are interpreted by each callback.
 */
class TaskHolder : HACapability, StatusListener, FailureListener, Callback, PairConsumer<Any?, Any?>, n4_2,
    DataFetcher.DataCallback<Any?>, MaybeListener<Any?>, SingleListener<Any?>, AnalyticsMessageListener,
    NullabilityStates, SerializerLookup<Any?>, TrimmingStrategy {
    /**
     * Set once by a constructor and read by the kind-switching callbacks to decide how first and
     * second are cast, for example 7 for the AGPS download, 15 for the Maybe observer path and 27
     * for a polynomial.
     */
    val kind: Int
    /**
     * Both slots are untyped and their meaning depends on kind. Methods cast them without checks,
     * so the slot contents must match what the calling method expects.
     */
    var first: Any? = null
    var second: Any? = null

    /**
     * Stores both values exactly as given, for kinds whose slots are filled by the caller.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Takes the values in the opposite order: the second argument lands in second and the third in
     * first.
     */
    constructor(kind: Int, secondValue: Any?, firstValue: Any?, flag: Boolean) {
        this.kind = kind
        this.second = secondValue
        this.first = firstValue
    }

    /**
     * Leaves both slots null, for kinds whose callbacks read nothing from them.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
        this.first = null
        this.second = null
    }

    /**
     * Builds the slot contents from kind alone. Kind 20 gets two executors, kind 23 gets the id
     * registry used by getOrAssignId, kind 28 gets an empty reference and map, and any other kind
     * gets a SparseIntArray with the shared defaults.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            20 -> {
                // The queue is an unbounded LinkedBlockingQueue, so once 10 threads are busy, new
                // tasks wait in the queue instead of adding threads up to the maximum of 100.
                val sdkExecutor = ThreadPoolExecutor(
                    10, 100, 60L, TimeUnit.SECONDS, LinkedBlockingQueue(),
                    NamedThreadFactory("Location-Task", 1)
                )
                this.first = sdkExecutor
                // Lets idle core threads end after the 60-second keep-alive, so an idle pool holds
                // no threads.
                sdkExecutor.allowCoreThreadTimeOut(true)
                val delayExecutor = ScheduledThreadPoolExecutor(
                    10, NamedThreadFactory("Loc-Task-Delay", 1)
                )
                this.second = delayExecutor
                // allowCoreThreadTimeOut(true) requires a keep-alive time greater than zero, so
                // the keep-alive is set before that call.
                delayExecutor.setKeepAliveTime(60L, TimeUnit.SECONDS)
                delayExecutor.allowCoreThreadTimeOut(true)
            }
            23 -> {
                // The map holds string-to-id entries and the counter hands out the next id,
                // starting at 0.
                first = ConcurrentHashMap<Any, Any>()
                second = AtomicInteger(0)
            }
            28 -> {
                first = AtomicReference<Any>()
                second = ArrayMap<Any, Any>()
            }
            else -> {
                // Reads the shared defaults once here, so this instance keeps the object that was
                // current at construction.
                val defaults = SharedDefaults.INSTANCE
                first = SparseIntArray()
                second = defaults
            }
        }
    }

    /**
     * Kind 22 records the given value together with the thread that built the instance.
     */
    constructor(errorCode: Any?) {
        this.kind = 22
        first = errorCode
        second = Thread.currentThread()
    }

    /**
     * Kind 27 polynomial. An empty coefficient array is rejected with IllegalArgumentException.
     * Leading zeros are stripped so that index 0 holds the highest non-zero coefficient, which
     * isZero, degree and coefficient depend on. For example, [0, 0, 3, 5] becomes [3, 5] with
     * degree 1, and [0, 0, 0] becomes [0].
     */
    constructor(field: ModulusField, coefficients: IntArray) {
        this.kind = 27
        if (coefficients.isEmpty()) {
            throw IllegalArgumentException()
        }
        this.first = field
        val coefficientsLength = coefficients.size
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Strip leading zero coefficients
            var firstNonZero = 1
            // Scanning starts at index 1 because index 0 is already known to be zero.
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            // When every coefficient is zero, the result is the single-element zero polynomial
            // rather than an empty array.
            if (firstNonZero == coefficientsLength) {
                this.second = intArrayOf(0)
            } else {
                val trimmed = IntArray(coefficientsLength - firstNonZero)
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.size)
                this.second = trimmed
            }
        } else {
            // The caller's array is stored without copying, so later writes to that array change
            // this polynomial.
            this.second = coefficients
        }
    }

    /**
     * Kind 29 keeps the caller's trimming strategies and a MiddleOutTrimmer that trimStackTrace
     * falls back on.
     */
    constructor(strategies: Array<TrimmingStrategy>) {
        this.kind = 29
        this.first = strategies
        this.second = MiddleOutTrimmer(17)
    }

    /**
     * Kind 14 bridges an HTTP call to a suspended coroutine. The request data shapes timeout
     * errors in onFailure, and the continuation is resumed by onFailure or onResponse.
     */
    constructor(requestData: HttpRequestData, continuation: CancellableContinuation<Response>) {
        this.kind = 14
        this.first = requestData
        this.second = continuation
    }

    /**
     * Kind 1 keeps the executor in first, which runOnMainThread casts to ThreadPoolExecutor.
     */
    constructor(executor: ExecutorService) {
        this.kind = 1
        this.second = ArrayMap<Any, Any>()
        this.first = executor
    }

    /**
     * Kind 8 leaves second null on purpose: getBackendFactory treats null as "backend metadata not
     * yet read".
     */
    constructor(context: Context) {
        this.kind = 8
        this.second = null
        this.first = context
    }

    /**
     * Kind 19 keeps the map and, in second, the value returned by LockingStorage.memoizeNullable
     * for a StateFunction bound to this instance.
     */
    constructor(map: Map<*, *>) {
        this.kind = 19
        this.first = map
        this.second = LockingStorage("Java nullability annotation states").memoizeNullable(StateFunction(this, 11))
    }

    /**
     * Kind 7 keeps only the updater and the destination directory path that onResponse writes
     * into. The DownloadSettings argument is not stored.
     */
    constructor(activity: AgpsUpdater, sportPushActivity: DownloadSettings, type: String) {
        this.kind = 7
        this.first = activity
        this.second = type
    }

    /**
     * Kind 25 keeps a serializer factory and the per-class cache that get consults before calling
     * it.
     */
    constructor(action: Function2<*, *, *>) {
        this.kind = 25
        this.first = action
        this.second = ConcurrentHashMap<Any, Any>()
    }

    /**
     * For kind 7 the error goes to the updater. Otherwise the HTTP failure is translated into the
     * exception the awaiting coroutine should see. A stream-adapter wrapper is unwrapped to its
     * cause. A socket timeout whose message mentions "connect" (for example "failed to connect to
     * host") becomes a ConnectTimeoutException carrying the configured connect timeout, or
     * "unknown" when none is set. Any other socket timeout becomes the client's
     * SocketTimeoutException.
     */
    override fun onFailure(call: Call, e: IOException) {
        when (kind) {
            7 -> (first as AgpsUpdater).onError2("网络访问错误", e)
            else -> {
                val continuation = second as CancellableContinuation<Response>
                // Skips the resume when the awaiting coroutine was already cancelled.
                if (!continuation.isCancelled) {
                    var cause: Throwable = e
                    if (e is StreamAdapterIOException) {
                        val inner = e.cause
                        if (inner != null) {
                            cause = inner
                        }
                    } else if (e is SocketTimeoutException) {
                        val message = e.message
                        val request = first as HttpRequestData
                        if (message == null || !message.contains("connect", ignoreCase = true)) {
                            cause = io.ktor.client.plugins.SocketTimeoutException(request, e)
                        } else {
                            val connectTimeout: Any =
                                request.getCapabilityOrNull(HttpTimeout)?.connectTimeoutMillis ?: "unknown"
                            cause = ConnectTimeoutException(
                                "Connect timeout has expired [url=${request.url}, connect_timeout=$connectTimeout ms]",
                                e
                            )
                        }
                    }
                    continuation.resumeWith(Result.failure(cause))
                }
            }
        }
    }

    /**
     * Fails the drive sync step: it logs the error, reports step 6 to the task's onStep callback,
     * then resumes the suspended caller with the exception. So the step update is seen before the
     * caller continues.
     */
    override fun onFailure(e: Exception) {
        Logs.error("deleteDriveSyncFile: Couldn't create file.", e)
        (first as DriveSyncTask).onStep.invoke(6)
        (second as Continuation<Any?>).resumeWith(Result.failure(e))
    }

    /**
     * Kind 15 forwards to the Maybe observer and every other kind to the Single observer.
     * onSuccess also ends up here when its mapper throws.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            15 -> (first as MaybeListener<Any?>).onError(e)
            else -> (first as SingleListener<Any?>).onError(e)
        }
    }

    /**
     * For kind 4, a download failure resumes the waiting coroutine with the exception. For other
     * kinds, the error is logged and a SportPushTask is posted to the activity's UI thread.
     */
    override fun onError2(e: String, exception: Exception) {
        when (kind) {
            4 -> {
                LogUtils.info("FitCloud 下载表盘 失败 $exception+$e")
                (first as Continuation<String>).resumeWith(Result.failure(exception))
            }
            else -> {
                LogUtils.error("文件下载错误 $e", exception)
                val activity = first as SportPushActivity
                activity.runOnUiThread(SportPushTask(activity, 2))
            }
        }
    }

    /**
     * Only logs the progress value. Neither branch forwards it anywhere.
     */
    override fun onStatus(What: Int) {
        when (kind) {
            4 -> {
                NumberLog.log(What, "FitCloud 下载表盘 进度 = ")
            }
            else -> {
                LogUtils.info("文件下载进度 $What  ")
            }
        }
    }

    /**
     * For kind 4, the waiting coroutine resumes with the string held in second. For other kinds,
     * second is a Ref.ObjectRef holding the unpacked download directory, and the first entry of
     * that directory's listing is taken. File.listFiles gives no order, so this relies on the
     * directory holding a single file.
     */
    override fun onComplete2() {
        when (kind) {
            4 -> {
                LogUtils.info("FitCloud 下载表盘 成功")
                (first as Continuation<String>).resume(second as String)
            }
            else -> {
                LogUtils.info("下载完成")
                val activity = first as SportPushActivity
                val z = activity.deviceType == "DEVICE_FITCLOUD"
                val sdCardManifestPath = second as Ref.ObjectRef<String>
                // When the activity's deviceType matches the literal checked above, the file is
                // uploaded by a coroutine tied to the activity's lifecycle scope. It stops if the
                // activity is destroyed.
                if (z) {
                    val unZipPath: File? =
                        File(sdCardManifestPath.element).listFiles()?.firstOrNull()
                    if (unZipPath != null) {
                        activity.lifecycleScope.launch(block = SportFileUpload(unZipPath, null))
                    }
                } else {
                    val unZipPath: File? = File(sdCardManifestPath.element).listFiles()?.firstOrNull()
                    if (unZipPath != null) {
                        TextLog.log("推送运动bin文件路径：", unZipPath.path)
                        val watchFormat: DeviceManager = ServiceLocator.deviceManager()
                        val filePath: String = unZipPath.path
                        val buf: ByteArray? = FileUtils.readBytes(filePath)
                        if (buf != null) {
                            val currentDevice = ServiceLocator.deviceRepository().currentDevice()
                            val pbro = currentDevice.protocol()
                            // Only these two protocol strings get an OTA push. For any other
                            // protocol, or an unreadable file, nothing happens after the log line.
                            if (pbro == "100" || pbro == "101") {
                                OadPusher.getInstance()
                                // The pushed image is the 53-byte header from buildHeader followed
                                // by the file bytes. For example, a 1000-byte file gives a
                                // 1053-byte buffer.
                                val noise_prn: ByteArray = OadPusher.buildHeader(2, buf)
                                val OadBufLen = buf.size + 53
                                val assemble_oad = ByteArray(OadBufLen)
                                System.arraycopy(noise_prn, 0, assemble_oad, 0, 53)
                                System.arraycopy(buf, 0, assemble_oad, 53, buf.size)
                                LogUtils.info("包大小：$OadBufLen")
                                val ins = ByteArrayInputStream(assemble_oad)
                                OadPusher.getInstance().push(ins)
                                OadPusher.getInstance().listener = PushProgressListener(2)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports the failure only if the job is still loading this exact request, compared by
     * identity. A callback from a request the job has since replaced is dropped.
     */
    override fun onLoadFailed(e: Exception) {
        val job = second as SourceFetchJob
        val loadData = first as FetchRequest
        val current = job.loadingData
        if (current != null && current === loadData) {
            val fetcher = loadData.fetcher
            job.callback.onFetchFailed(job.originalKey, e, fetcher, fetcher.d())
        }
    }

    /**
     * Same identity guard as onLoadFailed. Non-null data whose source the cache policy accepts is
     * stored on the job, and the job is rescheduled so it is cached first. Null or non-cacheable
     * data goes straight to onFetchReady.
     */
    override fun onDataReady(data: Any?) {
        val job = second as SourceFetchJob
        val loadData = first as FetchRequest
        val current = job.loadingData
        if (current != null && current === loadData) {
            val cachePolicy = job.helper.cachePolicy
            if (data != null && cachePolicy.isDataCacheable(loadData.fetcher.d())) {
                job.dataToCache = data
                job.callback.reschedule(2)
            } else {
                val fetcher = loadData.fetcher
                job.callback.onFetchReady(loadData.sourceKey, data, fetcher, fetcher.d(), job.originalKey)
            }
        }
    }

    /**
     * Reads the service metadata on the first call only and keeps the result in second. Each
     * metadata key of the form "backend:<class>" with a comma-separated string value maps every
     * listed transport name to that class. For example, "backend:pkg.Factory" = "cct, legacy"
     * yields cct → pkg.Factory and legacy → pkg.Factory.
     */
    fun getBackendFactory(transportName: String): CctBackendFactory? {
        if (second == null) {
            val context = first as Context
            val MetaData: Bundle? =
                try {
                    val pm: PackageManager? = context.packageManager ?: run {
                        Log.w("BackendRegistry", "Context has no PackageManager.")
                        null
                    }
                    if (pm == null) {
                        null
                    } else {
                        val si: ServiceInfo? = pm.getServiceInfo(
                            ComponentName(context, TransportBackendDiscovery::class.java),
                            PackageManager.GET_META_DATA
                        )
                        si?.metaData ?: run {
                            Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                            null
                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.w("BackendRegistry", "Application info not found.")
                    null
                }
            val factories: Map<String, String> =
                if (MetaData == null) {
                    Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                    emptyMap<String, String>()
                } else {
                    val result = HashMap<String, String>()
                    for (key in MetaData.keySet()) {
                        val rawValue = MetaData.get(key)
                        if (rawValue is String && key.startsWith("backend:")) {
                            for (name in rawValue.split(",")) {
                                // Trimming drops spaces and control characters, and empty pieces
                                // such as those from ",," are skipped.
                                val actualName = name.trim { it <= ' ' }
                                if (actualName.isNotEmpty()) {
                                    result[actualName] = key.substring("backend:".length)
                                }
                            }
                        }
                    }
                    result
                }
            // Even an empty map is stored, so a failed metadata read is not retried on later
            // calls.
            this.second = factories
        }
        // An unknown transport name returns null without any reflection.
        val className = (second as Map<String, String>)[transportName] ?: return null
        // Instantiates the class through its no-argument constructor. asSubclass throws
        // ClassCastException, which is not caught here, if the named class is not a
        // CctBackendFactory.
        return try {
            Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
            null
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
            null
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
            null
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
            null
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
            null
        }
    }

    /**
     * The reporter lives in the companion and is shared by every instance. The first call creates
     * it from that call's context and the app id in second, and later calls reuse it whatever
     * their own second holds. The class-level lock keeps creation and reporting serialized.
     */
    override fun onEvent(context: Context, eventId: String, event: HaEvent) {
        synchronized(TaskHolder::class.java) {
            if (reporter == null) {
                val jobManager = JobManager(7)
                val cosAppId = second as String
                reporter = EventReporter(context, cosAppId, jobManager)
            }
            val it = reporter
            if (it != null) {
                // A REPORT_ALWAYS policy in first switches off the OOBE check on the shared
                // reporter's settings before each report. The change stays in effect for later
                // reports too.
                if (ReportPolicy.REPORT_ALWAYS == first as ReportPolicy?) {
                    HaLog.info("BaseReporter", "set OobeCheckOff.")
                    it.settings.oobeCheck = false
                }
                reporter!!.report(context, event)
            }
        }
    }

    /**
     * Two-level cache: per class a TypeArgsCache in second, then per list of type arguments.
     * putIfAbsent settles races, so when two threads build an entry at once, both end up with
     * whichever was stored first. Factory exceptions are caught by runCatching and cached as a
     * failed Result, so a failing lookup is not retried.
     */
    override fun get(key: KClass<Any>, types: List<KType>): Result<KSerializer<Any?>?> {
        val cache = second as ConcurrentHashMap<Class<*>, TypeArgsCache>
        val javaClass = key.java
        var entry = cache[javaClass]
        if (entry == null) {
            entry = TypeArgsCache()
            val existing = cache.putIfAbsent(javaClass, entry)
            if (existing != null) {
                entry = existing
            }
        }
        val typeKeys = types.map { TypeHolder(it) }
        val serializers = entry.serializers
        var result = serializers[typeKeys]
        if (result == null) {
            val created = runCatching {
                (first as Function2<KClass<Any>, List<KType>, Any?>).invoke(key, types) as KSerializer<Any?>?
            }
            result = serializers.putIfAbsent(typeKeys, created) ?: created
        }
        return result
    }

    /** Looks up the value stored for the key in [second], caching what the content provider returns. */
    fun lookupValue(): String? {
        val source = first as com.google.android.gms.internal.auth.m_2
        val key = second as String
        val contentResolver = (source.b_3 as Context).contentResolver
        var value: String? = null
        val token: Any?
        synchronized(GservicesCache::class.java) {
            // The first use creates the cache and a version token, and registers a content
            // observer on the cache's URI.
            if (GservicesCache.cache == null) {
                GservicesCache.invalidateCache.set(false)
                GservicesCache.cache = HashMap<Any?, Any?>(16, 1.0f)
                GservicesCache.versionToken = Any()
                contentResolver.registerContentObserver(
                    GservicesCache.CONTENT_URI, true,
                    GservicesObserver(0, null)
                )
            } else if (GservicesCache.invalidateCache.getAndSet(false)) {
                GservicesCache.cache.clear()
                GservicesCache.f.clear()
                GservicesCache.g.clear()
                GservicesCache.h.clear()
                GservicesCache.i.clear()
                GservicesCache.versionToken = Any()
            }
            // The token is kept so that a value fetched after an invalidation is not written into
            // the newer cache.
            token = GservicesCache.versionToken
            // containsKey separates a cached null (key known to be missing) from a key not yet
            // looked up, so both return without querying.
            if (GservicesCache.cache.containsKey(key)) {
                return GservicesCache.cache[key] as String?
            }
            val prefixCount = GservicesCache.preloadedPrefixes.size
        }
        // The query runs outside the lock, so other lookups are not blocked while the provider
        // answers.
        val cursor = contentResolver.query(GservicesCache.CONTENT_URI, null, null, arrayOf(key), null)
        if (cursor != null) {
            var string: String?
            try {
                // An empty cursor caches null for the key, but only if no invalidation happened
                // meanwhile, and returns null.
                if (!cursor.moveToFirst()) {
                    synchronized(GservicesCache::class.java) {
                        if (token === GservicesCache.versionToken) {
                            GservicesCache.cache[key] = null
                        }
                    }
                    return value
                }
                // Column 1 of the first row holds the value.
                string = cursor.getString(1)
            } finally {
                cursor.close()
            }
            if (string != null && string.equals(null)) {
                string = null
            }
            synchronized(GservicesCache::class.java) {
                // The value is stored only if the token still matches the one taken before the
                // query.
                if (token === GservicesCache.versionToken) {
                    GservicesCache.cache[key] = string
                }
            }
            if (string != null) {
                value = string
            }
        }
        return value
    }

    @Throws(TemplateException::class)
    override fun a(environment: TemplateModel, env: n3_2): TemplateModel {
        // Wraps the environment and the resolver held in second into a single-element list of p2_2
        // and passes it, with first cast to n5_2, to n3_2.H0, returning that result unchanged.
        val callableTemplateResolver = second as r3_2
        val list = Collections.singletonList(p2_2(environment, callableTemplateResolver, 2))
        return n3_2.H0(env, first as n5_2, list, callableTemplateResolver)
    }

    /**
     * The key comes from the mapper in second and the value from the mapper in first, both applied
     * to the same item. MutableMap.put means a later item with an equal key replaces the earlier
     * entry.
     */
    override fun accept(map: Any?, value: Any?) {
        (map as MutableMap<Any?, Any?>).put(
            (second as Mapper<Any?, Any?>).apply(value),
            (first as Mapper<Any?, Any?>).apply(value)
        )
    }

    override fun onMessage(id: Int, extras: Bundle) {
        val message = "Analytics listener received message. ID: $id, Extras: $extras"
        // Priority 2 is Log.VERBOSE, so the message is built every time but logged only when
        // verbose logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        // Messages without a name are dropped. A missing params bundle is replaced by an empty
        // one.
        val name = extras.getString("name")
        if (name != null) {
            var params = extras.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            // Events whose "_o" parameter is "clx" go to the logger in first, and all others go to
            // the breadcrumb logger in second. A null logger drops the event.
            val logger: EventListener? = if ("clx" == params.getString("_o")) {
                first as AnalyticsEventLogger?
            } else {
                second as BreadcrumbLogger?
            }
            logger?.onEvent(name, params)
        }
    }

    /**
     * Creates an empty marker file named by second in the store's files directory. createNewFile
     * returns false for an existing file, which is ignored here, and an IOException is only
     * logged.
     */
    fun createMarker() {
        val markerName = second as String
        try {
            val fileStore = first as CrashFileStore
            File(fileStore.filesDir, markerName).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $markerName", e)
        }
    }

    /**
     * Runs the runnable on a thread of the pool held in first, not on the main thread. Any
     * Throwable from execute, such as a rejection, is logged and the runnable is dropped.
     */
    fun runOnMainThread(runnable: Runnable) {
        try {
            (first as ThreadPoolExecutor).execute(runnable)
        } catch (e: Throwable) {
            SdkLog.error("ExecutorUtil", "ExecutorUtil fatal error")
        }
    }

    /**
     * Does work only when worksNumber is zero or negative. The OsObjectStore.d check is repeated
     * after beginTransaction, so OsObjectStore.f is called only if the value is still -1 while the
     * write transaction is held. The first check avoids opening a transaction when nothing is
     * needed.
     */
    fun ensureRealmTransaction(worksNumber: Int) {
        if (worksNumber <= 0) {
            val realmInternal = second as io.realm.h
            if (OsObjectStore.d(realmInternal.e_2) == -1L) {
                realmInternal.e_2.beginTransaction()
                if (OsObjectStore.d(realmInternal.e_2) == -1L) {
                    OsObjectStore.f(realmInternal.e_2)
                }
                realmInternal.e_2.commitTransaction()
            }
        }
    }

    /**
     * Forwards completion to the Maybe observer in first, whatever kind is.
     */
    override fun onComplete() {
        (first as MaybeListener<Any?>).onComplete()
    }

    /**
     * For kind 15, the disposable is stored once in second. DisposableHelper.setOnce disposes a
     * second disposable instead of replacing the first. Other kinds forward it to the Single
     * observer.
     */
    override fun onSubscribe(a: Disposable) {
        when (kind) {
            15 -> {
                val e = second as io.reactivex.internal.operators.maybe.s_2<*>
                DisposableHelper.setOnce(e, a)
            }
            else -> (first as SingleListener<Any?>).onSubscribe(a)
        }
    }

    /**
     * For kinds other than 15, the value is mapped by second before it reaches the Single
     * observer. A null mapping result raises NullPointerException, which becomes onError like any
     * other exception. Fatal errors are rethrown, and the return keeps onSuccess from following
     * onError.
     */
    override fun onSuccess(a: Any?) {
        when (kind) {
            15 -> (first as MaybeListener<Any?>).onSuccess(a)
            else -> {
                var p0: Any? = null
                try {
                    p0 = (second as Mapper<Any?, Any?>).apply(a)
                    ObjectHelper.requireNonNull(p0, "The mapper function returned a null value.")
                } catch (Throwable: Throwable) {
                    io.reactivex.exceptions.Exceptions.throwIfFatal(Throwable)
                    onError(Throwable)
                    return
                }
                (first as SingleListener<Any?>).onSuccess(p0)
            }
        }
    }

    @Throws(FirebaseRemoteConfigClientException::class)
    fun buildRolloutsState(snapshot: ConfigSnapshot): RolloutsSnapshot {
        val rollouts = snapshot.rollouts
        val templateVersion = snapshot.templateVersion
        val assignments = HashSet<Any?>()
        var i = 0
        while (i < rollouts.length()) {
            try {
                val jsonObject = rollouts.getJSONObject(i)
                val rolloutId: String? = jsonObject.getString("rolloutId")
                val parameterKeys = jsonObject.getJSONArray("affectedParameterKeys")
                if (parameterKeys.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId, parameterKeys
                        )
                    )
                }
                val parameterKey: String? = parameterKeys.optString(0, "")
                val active = (first as ConfigCache).current()
                var parameterValue: String?
                if (active != null) {
                    parameterValue = try {
                        // getString throws JSONException for a missing key, which is caught and
                        // treated as "no value here", so the lookup falls through to the defaults.
                        active.values.getString(parameterKey)
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    parameterValue = null
                }
                if (parameterValue == null) {
                    val defaults = (second as ConfigCache).current()
                    var fallback: String? = null
                    if (defaults != null) {
                        try {
                            fallback = defaults.values.getString(parameterKey)
                        } catch (e: JSONException) {
                        }
                    }
                    parameterValue = fallback ?: ""
                }
                val builder = AssignmentBuilder()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.rolloutId = rolloutId
                val variantId: String? = jsonObject.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.variantId = variantId
                if (parameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.parameterKey = parameterKey
                builder.parameterValue = parameterValue
                builder.templateVersion = templateVersion
                // Sets bit 1 in setFlags next to the template version before build is called.
                builder.setFlags = builder.setFlags or 1
                assignments.add(builder.build())
                i++
            } catch (e: JSONException) {
                throw FirebaseRemoteConfigClientException(
                    "Exception parsing rollouts metadata to create RolloutsState.",
                    e
                )
            }
        }
        return RolloutsSnapshot(assignments)
    }

    /**
     * Relies on the constructor's stripping of leading zeros: [3, 5] has degree 1, and the zero
     * polynomial [0] has degree 0.
     */
    fun degree(): Int {
        return (second as IntArray).size - 1
    }

    /**
     * Gives each distinct string a stable integer starting at 0, in first-seen order. For example,
     * "a" → 0, "b" → 1, then "a" again → 0. The lock-free read serves known strings. The re-read
     * under the map's lock makes sure two threads seeing a new string take only one counter value.
     */
    fun getOrAssignId(s: String): Int {
        var id = (first as ConcurrentHashMap<String, Int>)[s]
        if (id == null) {
            synchronized(((first as ConcurrentHashMap<String, Int>))) {
                id = (first as ConcurrentHashMap<String, Int>)[s]
                if (id == null) {
                    id = (second as AtomicInteger).getAndIncrement()
                    (first as ConcurrentHashMap<String, Int>).putIfAbsent(s, id!!)
                }
            }
        }
        return id!!
    }

    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Traces of 1024 frames or fewer are returned as they are.
        if (elements.size <= 1024) {
            return elements
        }
        // The strategy at index 0 of first is applied. If the result is still over 1024 frames,
        // the MiddleOutTrimmer from construction trims it. An empty strategy array throws when a
        // trace exceeds the limit.
        val strategies = first as Array<TrimmingStrategy>
        var result: Array<StackTraceElement> = elements
        for (i in 0 until 1) {
            val trimFunction = strategies[i]
            if (result.size <= 1024) {
                break
            }
            result = trimFunction.trimStackTrace(elements)
        }
        return if (result.size > 1024) (second as MiddleOutTrimmer).trimStackTrace(result) else result
    }

    override fun onResponse(call: Call, response: Response) {
        when (kind) {
            7 -> {
                val activity = first as AgpsUpdater
                val buf = ByteArray(2048)
                var length = 0
                val sdCardManifestPath = second as String
                val dir = File(sdCardManifestPath)
                // mkdirs returns false when the directory already exists. createNewFile then does
                // nothing because the path exists.
                if (!dir.mkdirs()) {
                    dir.createNewFile()
                }
                val path = dir.absolutePath
                var inputStream: InputStream? = null
                var fos: FileOutputStream? = null
                try {
                    // Streams the body into AGPS.bin inside the directory in 2048-byte reads,
                    // reporting a percentage after each read. For example, 51200 of 204800 bytes
                    // reports 25.
                    inputStream = response.body!!.byteStream()
                    val totalLength = response.body!!.contentLength()
                    LogUtils.info("文件总长度 $totalLength")
                    val sdCardManifestPath1 = File(path, "AGPS.bin")
                    fos = FileOutputStream(sdCardManifestPath1)
                    var total: Long = 0
                    while (inputStream!!.read(buf).also { length = it } != -1) {
                        fos.write(buf, 0, length)
                        total += length.toLong()
                        // 计算下载进度
                        val progress = (total * 1.0f / totalLength * 100).toInt()
                        activity.onStatus(progress)
                    }
                    fos.flush()
                    // Completion is signalled only after the whole body has been written and
                    // flushed. Any exception while reading or writing goes to onError2 instead.
                    activity.onComplete2()
                } catch (e: Exception) {
                    activity.onError2("文件下载错误", e)
                } finally {
                    // Both streams are closed in finally, whatever the outcome. Errors while
                    // closing are swallowed so the other stream is still closed.
                    try {
                        inputStream?.close()
                    } catch (e: IOException) {
                    }
                    try {
                        fos?.close()
                    } catch (e: IOException) {
                    }
                }
            }
            else -> {
                // Resumes the coroutine with the response unless the call was cancelled.
                if (!call.isCanceled()) {
                    (second as CancellableContinuation<Response>).resume(response)
                }
            }
        }
    }

    /**
     * Uses Horner's rule with the field's add and multiply. For example, [2, 3, 5], meaning 2x² +
     * 3x + 5, at a = 2 gives 2, then 2·2 + 3 = 7, then 7·2 + 5 = 19, each step reduced in the
     * field.
     */
    fun evaluateAt(a: Int): Int {
        if (a == 0) {
            // Just return the x^0 coefficient
            return coefficient(0)
        }
        val field = first as ModulusField
        val coefficients = second as IntArray
        return when (a) {
            1 -> {
                // Just the sum of the coefficients
                var result = 0
                for (coefficient in coefficients) {
                    result = field.add(result, coefficient)
                }
                result
            }
            else -> {
                var result = coefficients[0]
                val size = coefficients.size
                for (i in 1 until size) {
                    result = field.add(field.multiply(a, result), coefficients[i])
                }
                result
            }
        }
    }

    /**
     * Both polynomials must share an equal field. A zero operand returns the other instance
     * itself. Because arrays run highest degree first, the shorter one is aligned to the low-order
     * end. For example, [1, 2, 3] + [4, 5] = [1, 2+4, 3+5] = [1, 6, 8]. The result goes through
     * the constructor, so cancelled leading terms are stripped.
     */
    fun add(n: TaskHolder): TaskHolder {
        val other: Any = n.first as ModulusField
        val firstField = first as ModulusField
        if (firstField != other) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (this.isZero()) {
            return n
        }
        if (n.isZero()) {
            return this
        }

        var smallerCoefficients = this.second as IntArray
        var largerCoefficients = n.second as IntArray
        if (smallerCoefficients.size > largerCoefficients.size) {
            val temp = smallerCoefficients
            smallerCoefficients = largerCoefficients
            largerCoefficients = temp
        }
        val sumDiff = IntArray(largerCoefficients.size)
        val lengthDiff = largerCoefficients.size - smallerCoefficients.size
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff)

        for (i in lengthDiff until largerCoefficients.size) {
            sumDiff[i] = firstField.add(smallerCoefficients[i - lengthDiff], largerCoefficients[i])
        }

        return TaskHolder(firstField, sumDiff)
    }

    override fun toString(): String {
        // For kind 27, terms are printed from highest degree down. Zero terms are skipped, and a
        // coefficient of 1 is printed only as the constant. For example, [1, 0, 5, 2] gives "x^3 +
        // 5x + 2". Other kinds use the default object text.
        when (kind) {
            27 -> {
                val result = StringBuilder(8 * this.degree())
                for (degree in this.degree() downTo 0) {
                    var coefficient = coefficient(degree)
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            result.append(" - ")
                            coefficient = -coefficient
                        } else {
                            if (result.isNotEmpty()) {
                                result.append(" + ")
                            }
                        }
                        if (degree == 0 || coefficient != 1) {
                            val alphaPower = coefficient
                            result.append(alphaPower)
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x')
                            } else {
                                result.append("x^")
                                result.append(degree)
                            }
                        }
                    }
                }
                return result.toString()
            }

            else -> return super.toString()
        }
    }

    /**
     * Checks only the leading entry. That is enough because the constructor strips leading zeros,
     * so only the zero polynomial starts with 0.
     */
    fun isZero(): Boolean {
        val coefficients = second as IntArray
        return coefficients[0] == 0
    }

    /**
     * Counts from the array's end because index 0 holds the highest degree. A degree above
     * degree() gives a negative index and throws.
     */
    fun coefficient(degree: Int): Int {
        val coefficients = second as IntArray
        return coefficients[coefficients.size - 1 - degree]
    }

    /** Sends [data] in 1024-byte packets, reporting packet count and throughput through [handler]. */
    fun sendFile(channel: OtaChannel, startAddress: Int, totalLength: Long, data: ByteArray, handler: Handler): Int {
        var address = startAddress
        var remaining = totalLength
        val chunk = ByteArray(1024)
        val message = Message()
        message.arg1 = 1002
        // The first message carries the packet count, rounded up. For example, 2500 bytes gives 2
        // full packets plus 1, so 3.
        message.arg2 = (remaining / 1024L + (if (remaining % 1024L == 0L) 0 else 1)).toInt()
        handler.sendMessage(message)
        var lastReport = System.currentTimeMillis()
        var offset = 0
        var written = 0
        var packetCount = 0
        var bytesSinceReport = 0.0f
        while (remaining > 0L) {
            val chunkSize = if (data.size - offset > 1024) 1024 else data.size - offset
            System.arraycopy(data, offset, chunk, 0, chunkSize)
            // The request buffer in first is reused for every packet. Its layout is 1 type byte, a
            // 4-byte address, a 4-byte length and then the data, so it needs room for 9 + 1024
            // bytes.
            val sendBuf = first as ByteArray
            sendBuf[0] = 3
            var pos = putInt(chunkSize, putInt(address, 1, sendBuf), sendBuf)
            var i = 0
            while (i < chunkSize) {
                sendBuf[pos] = chunk[i]
                i++
                pos++
            }
            val replyBuf = second as ByteArray
            // The reply goes into the buffer in second, and its size caps how much transferFrames
            // may copy back.
            var result = transferFrames(channel, pos, first as ByteArray, replyBuf.size, replyBuf)
            if (result < 0) {
                androidx.fragment.app.a_2.w(result, "transaction error:", "Otalib")
            } else if (replyBuf[0].toInt() != 3) {
                result = -1205
            } else {
                val replyValue = ByteArray(4)
                copyFourBytes(1, replyValue, replyBuf)
                result = com.google.crypto.tink.shaded.protobuf.p1_2.a(replyValue)
            }
            // A zero or negative result stops the transfer and returns that value instead of the
            // byte count.
            if (result <= 0) {
                androidx.fragment.app.a_2.w(chunkSize, "write error:", "Otalib")
                return result
            }
            address += chunkSize
            remaining -= chunkSize.toLong()
            written += chunkSize
            offset += chunkSize
            bytesSinceReport += chunkSize.toFloat()
            // A throughput message is sent about once per second. Its value is the bytes sent
            // since the last report, divided by 1024.
            if (System.currentTimeMillis() - lastReport >= 1000L) {
                lastReport = System.currentTimeMillis()
                val speedMessage = Message.obtain()
                speedMessage.arg1 = 1008
                speedMessage.obj = bytesSinceReport / 1024.0f
                handler.sendMessage(speedMessage)
                bytesSinceReport = 0.0f
            }
            packetCount++
            val progressMessage = Message()
            progressMessage.arg1 = 1003
            progressMessage.arg2 = packetCount
            Log.i("JavaXmodem", "num:$packetCount")
            handler.sendMessage(progressMessage)
            // A packet shorter than 1024 bytes is taken to be the last one. The loop also ends
            // when remaining reaches zero.
            if (chunkSize < 1024) {
                break
            }
        }
        return written
    }

    /**
     * Subtracts by adding the negated polynomial. The final % keeps zero at zero: 929 − 0 = 929
     * becomes 0, while 5 becomes 924.
     */
    fun subtract(n: TaskHolder): TaskHolder {
        val other: Any = n.first as ModulusField
        if (this.first != other) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (n.isZero()) {
            return this
        }
        val otherCoefficients = n.second as IntArray
        val otherLength = otherCoefficients.size
        val negativeCoefficients = IntArray(otherLength)

        for (i in 0 until otherLength) {
            // Additive inverse modulo 929
            negativeCoefficients[i] = (929 - otherCoefficients[i]) % 929
        }

        val negativePoly = TaskHolder(n.first as ModulusField, negativeCoefficients)
        return add(negativePoly)
    }

    /**
     * Schoolbook multiplication: each pair of coefficients adds into index i + j of a product of
     * length aLength + bLength − 1. For example, [1, 2]·[1, 3] = [1, 3+2, 6] = [1, 5, 6]. A zero
     * operand returns the field's zero.
     */
    fun multiply(n: TaskHolder): TaskHolder {
        val other: Any = n.first as ModulusField
        val field = first as ModulusField
        if (this.first != other) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (this.isZero() || n.isZero()) {
            return field.zero
        }
        val aCoefficients = this.second as IntArray
        val aLength = aCoefficients.size
        val bCoefficients = n.second as IntArray
        val bLength = bCoefficients.size
        val product = IntArray(aLength + bLength - 1)
        for (i in 0 until aLength) {
            val aCoeff = aCoefficients[i]
            for (j in 0 until bLength) {
                product[i + j] = field.add(product[i + j], field.multiply(aCoeff, bCoefficients[j]))
            }
        }
        return TaskHolder(field, product)
    }

    /**
     * Multiplies every coefficient by a in the field. 0 returns the field's zero and 1 returns
     * this instance unchanged. For example, [2, 3] with a = 4 gives [8, 12] before reduction.
     */
    fun scaleByPower(a: Int): TaskHolder {
        val n1 = first as ModulusField
        if (a == 0) {
            return n1.zero
        }
        if (a == 1) {
            return this
        }
        val size = second as IntArray
        val product = IntArray(size.size)
        for (i in size.indices) {
            val coefficient = size[i]
            product[i] = n1.multiply(coefficient, a)
        }
        return TaskHolder(n1, product)
    }

    companion object {
        /**
         * Shared by all instances. onEvent creates it lazily under the class lock and reads it
         * under the same lock.
         */
        @JvmField
        var reporter: EventReporter? = null

        @JvmField
        var instance: TaskHolder? = null

        /**
         * An empty list maps to the shared TypeList.EMPTY instead of a new wrapper.
         */
        @JvmStatic
        fun wrapList(list: List<*>): TypeList {
            return if (list.isEmpty()) TypeList.EMPTY else TypeList(list)
        }

        /** Writes [value] big-endian at [offset] and returns the offset after it. */
        @JvmStatic
        fun putInt(value: Int, offset: Int, outBuffer: ByteArray): Int {
            // For example, 0x01020304 at offset 1 fills bytes 1–4 with 01 02 03 04 and returns 5.
            // toByte keeps only the low 8 bits of each shift.
            outBuffer[offset + 0] = (value shr 24).toByte()
            outBuffer[offset + 1] = (value shr 16).toByte()
            outBuffer[offset + 2] = (value shr 8).toByte()
            outBuffer[offset + 3] = value.toByte()
            return offset + 4
        }

        /**
         * The caller must make sure inBuf has offset + 3 in range and that outBytes holds at least
         * four bytes.
         */
        @JvmStatic
        fun copyFourBytes(offset: Int, outBytes: ByteArray, inBuf: ByteArray) {
            outBytes[0] = inBuf[offset]
            outBytes[1] = inBuf[offset + 1]
            outBytes[2] = inBuf[offset + 2]
            outBytes[3] = inBuf[offset + 3]
        }

        /**
         * Starts the task on a new thread that reuses the caller's thread name. If the thread
         * cannot be created or started, the error is logged and the task never runs.
         */
        @JvmStatic
        fun runInNewThread(task: FutureTask<*>) {
            try {
                val thread = Thread(task)
                thread.name = Thread.currentThread().name
                thread.start()
            } catch (e: Throwable) {
                SdkLog.error("ExecutorUtil", "ExecutorUtil futureTask error")
            }
        }

        /**
         * Sends one framed request and waits for the reply, retrying up to three times.
         * Returns the reply payload length or a negative error code.
         */
        @JvmStatic
        fun transferFrames(fd: OtaChannel, frameCount: Int, inBuf: ByteArray, inBufLen: Int, outBuf: ByteArray): Int {
            var frameCount = frameCount
            val buf = ByteArray(1500)
            val replyBuf = ByteArray(1500)
            var outIdx = 0
            // The abort flag is cleared at the start of each exchange. After that, the retry loop
            // stops once TransferState.aborted becomes true.
            TransferState.aborted = false
            var srcIdx = 2
            // The payload must fit in the 1500-byte frame after its 2-byte header, so at most 1498
            // bytes are accepted. Larger requests return -1202 without sending.
            if (frameCount <= buf.size - 2) {
                val sendLength = frameCount + 2
                androidx.fragment.app.a_2.w(0, "frameCount!!!!!!!!!!!!!===== :", "mirko")
                // Header: high length bits with the frame flag, then the low length byte
                buf[0] = (frameCount shr 8 or 0x10 or (0 shl 6)).toByte()
                buf[1] = frameCount.toByte()
                var index = 0
                var outBufIdx = 2
                while (frameCount != 0) {
                    buf[outBufIdx] = inBuf[index]
                    frameCount--
                    outBufIdx++
                    index++
                }
                var attempt = 0
                while (attempt < 3 && !TransferState.aborted) {
                    (fd.queue as LinkedBlockingQueue<*>).clear()
                    FrameIo.send(fd, sendLength, buf)
                    attempt++
                    var payloadSize = FrameIo.receive(fd, replyBuf.size, replyBuf, 5000)
                    if (payloadSize > 0) {
                        // The 2-byte header is subtracted, and the rest must equal the length
                        // encoded in the header. A mismatch moves on to the next attempt.
                        payloadSize -= 2
                        val receivedSize = (replyBuf[0].toInt() and 0x07) * 256 + (replyBuf[1].toInt() and 0xFF)
                        if (payloadSize == receivedSize) {
                            // A reply larger than the caller's buffer returns -1204 at once,
                            // without retrying.
                            if (payloadSize > inBufLen) {
                                return -1204
                            }
                            while (payloadSize != 0) {
                                outBuf[outIdx] = replyBuf[srcIdx]
                                payloadSize--
                                outIdx++
                                srcIdx++
                            }
                            return receivedSize
                        }
                    }
                }
                // Reached after three failed attempts, or earlier if the abort flag is set.
                return -1201
            }
            return -1202
        }
    }
}
