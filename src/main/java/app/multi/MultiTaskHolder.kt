/*
 * Bundles many unrelated handlers into one class, and the constructor used fixes which one an
 * instance is. The handlers are JSON consumers for quotes and dials, a location-update
 * registration, Retrofit and Drive callbacks, a class-resource template loader, wheel-picker
 * listeners, RxJava Maybe/Single relays, a one-shot timer, barcode-image helpers, upper-bound type
 * erasure, permission-request building and heart-rate buffer resets. Each behaviour keeps its
 * state in the two untyped slots target and payload, and its methods cast them back to the types
 * its constructor stored. Calling a method meant for one kind on an instance built for another
 * makes one of those casts fail. Shared interface methods such as accept, onItemSelected, onError
 * and toString branch on kind to pick the right behaviour.
 */
package app.multi

import analytics.AnalyticsConnector
import analytics.EventNamesHandle
import analyticslisteners.OriginListener
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Parcel
import androidx.fragment.app.FragmentActivity
import apicalls.CallbackKey
import apicalls.ClientCall
import app.bridge.RealmObjectDeleter
import app.bridge.RealmObjectWriter
import app.bridge.TodayQuoteRepository
import binder.BaseProxy
import com.google.zxing.common.BitMatrix
import builders.SetBuilder
import callbacks.ListenerSlot
import com.google.android.gms.internal.location.zzee
import com.google.android.gms.internal.location.zzeg
import com.google.android.gms.internal.location.zzei
import com.google.android.gms.location.LocationRequest
import com.google.crypto.tink.internal.t_2
import com.google.gson.Gson
import com.google.zxing.NotFoundException
import com.huawei.location.sdm.Sdm
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.db.model.WatchfaceRequestRecordModel
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundJsonBean
import com.dradanor.orunningplus.function.dialSelect.DialListLoader
import com.dradanor.orunningplus.function.googleDrive.DriveSyncTask
import com.dradanor.orunningplus.function.main.clockface.ClockFaceTimerTask as ClockfaceTimerTask
import com.dradanor.orunningplus.function.trajectory.`TruckKeyHelper$getGeocodeGeoJson$1$1$2$1$onResponse$listType$1`
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.Task as TimerCallback
import com.dradanor.orunningplus.view.DbQueryUtils as ErrorLogger
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener
import com.permissionx.guolindev.request.p_2
import com.yucheng.ycbtsdk.core.AIData
import consumers.ValueConsumer
import database.DbManager
import descriptors.ClassDeclaration
import descriptors.DescriptorLambdas
import descriptors.TypeParameter
import com.google.zxing.common.detector.WhiteRectangleDetector
import io.reactivex.internal.disposables.DisposableHelper
import erasure.ErasureAttributes
import erasure.ErasureOptions
import errors.ErrorType
import features.LocationFeatures
import freemarker.cache.d0_2
import freemarker.cache.TemplateLoader
import com.google.zxing.ResultPoint
import heartrate.HeartRateBuffer
import hmslog.HmsLog
import imagedecode.HeaderSizeListener
import com.bumptech.glide.load.Options
import imageresource.DrawableResource
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.maybe.w
import lambdas.EraserLambdas
import locationsdm.SdmCallback
import com.dradanor.orunningplus.view.DbQueryUtils as ErrorLog
import names.Name
import observers.MaybeSubscriber
import observers.SingleSubscriber
import okhttp3.ResponseBody
import pdf417.BoundingBox
import pdf417.Codeword
import com.permissionx.guolindev.dialog.allSpecialPermissions
import realmutil.RealmCollections
import com.google.zxing.common.reedsolomon.GenericGF
import reedsolomon.GaloisPolynomial
import reflection.ClassNames
import registry.Registry
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import signatures.MemberSignature
import storage.MemoizedFunction
import storage.StorageManager
import com.google.android.gms.tasks.OnFailureListener
import tasks.ResultCallback as TaskCompletion
import freemarker.template.utility.StringUtil
import tracking.EventTracker
import types.ErasureKey
import types.FlexibleType
import types.KotlinType
import types.SimpleType
import types.StarProjection
import types.TypeFactory
import types.TypeProjection
import types.TypeSubstitutor
import types.UnwrappedType
import types.Variance
import typeutils.TypeArguments
import visitors.MemberVisitor
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import io.realm.kotlin.internal.RealmResultsImpl
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.net.JarURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.ArrayList
import java.util.Formatter
import java.util.HashMap
import java.util.HashSet
import java.util.Timer
import java.util.TimerTask
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Holds several small handlers in one class; [kind] selects which behaviour a shared member runs.
 */
class MultiTaskHolder : ValueConsumer<Any?>, ClientCall<Any?, Any?>, OnFailureListener, Callback<Any?>,
    EventNamesHandle, TemplateLoader, OnItemSelectedListener, io.ktor.client.plugins.logging.Logger,
    MaybeSubscriber<Any?>, SingleSubscriber<Any?> {

    /**
     * Set once by the constructor. Only accept(Any?), onItemSelected, onError, onSubscribe,
     * onSuccess and toString branch on it; every other member assumes the matching constructor was
     * used.
     */
    val kind: Int
    /**
     * First untyped slot, read through casts whose type depends on kind: a Class for the template
     * loader, a BitMatrix for the image helpers, the live Timer for the timer pair.
     */
    var target: Any? = null
    /**
     * Second untyped slot, also cast per kind: the base path for the template loader, the codeword
     * array for kind 27, the scheduled TimerTask for the timer pair.
     */
    var payload: Any? = null

    /**
     * Leaves both slots null; getInstance fills them right after using this form.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(kind: Int, target: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * Same slots as the three-argument form with the parameter order reversed; the Boolean only
     * tells the two signatures apart and is not read.
     */
    constructor(kind: Int, payload: Any?, target: Any?, dummy: Boolean) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    /**
     * Kind 8: registerEventNames reads the origin from target and the connector from payload.
     */
    constructor(connector: AnalyticsConnector, origin: String) {
        this.kind = 8
        this.target = origin
        this.payload = connector
    }

    constructor(registry: Registry, origin: String) {
        this.kind = 17
        this.target = origin
        this.payload = registry
    }

    /**
     * Kind 24: target holds what c_2.l returns for DescriptorLambdas(this, 23), which
     * erasedFallback reads as a Lazy holding an ErrorType. payload memoizes results per
     * ErasureKey, so erasedUpperBound computes each parameter and attribute pair once.
     */
    constructor(options: ErasureOptions) {
        this.kind = 24
        val storage = StorageManager("Type parameter upper bound erasure results")
        this.target = com.bumptech.glide.c_2.l(DescriptorLambdas(this, 23))
        this.payload = storage.createMemoizedFunction(EraserLambdas(this, 24))
    }

    constructor() {
        this.kind = 22
        // Kind 22 starts with two independent counters at zero.
        this.target = java.util.concurrent.atomic.AtomicInteger()
        this.payload = java.util.concurrent.atomic.AtomicInteger()
    }

    /**
     * Copies the bounding box and allots one codeword slot per image row it spans. For example,
     * minY 10 and maxY 14 give 5 slots, addressed through toIndex.
     */
    constructor(boundingBox: BoundingBox) {
        this.kind = 27
        this.target = BoundingBox(boundingBox)
        this.payload = arrayOfNulls<Codeword>(boundingBox.maxY - boundingBox.minY + 1)
    }

    /**
     * Kind 11: the generator list starts with the constant polynomial 1 over the given field.
     */
    constructor(field: GenericGF) {
        this.kind = 11
        this.payload = field
        val generators = java.util.ArrayList<Any?>()
        this.target = generators
        generators.add(GaloisPolynomial(field, intArrayOf(1)))
    }

    /**
     * Kind 18 keeps the image for isValid and countTransitions. A NotFoundException thrown while
     * building the WhiteRectangleDetector propagates out of this constructor.
     */
    @Throws(NotFoundException::class)
    constructor(image: BitMatrix) {
        this.kind = 18
        this.target = image
        this.payload = WhiteRectangleDetector(image)
    }

    /**
     * Kind 9: payload becomes the base path, forced to end with '/'; here it is the root, so
     * findTemplateSource resolves names against the classpath root through clazz.
     */
    constructor(clazz: Class<*>?) {
        this.kind = 9
        this.target = clazz
        val path = "/".replace('\\', '/')
        this.payload = if (path.length > 0 && !path.endsWith("/")) path + "/" else path
    }

    /**
     * Kind 14 looks up a method i(String, String) on clazz; if the lookup throws, payload stays
     * null and log always uses the fallback in target.
     */
    constructor(clazz: Class<*>, target: io.ktor.client.plugins.logging.MultiModeHolder) {
        this.kind = 14
        this.target = target
        var method: Method? = null
        try {
            method = clazz.getDeclaredMethod("i", *arrayOf(String::class.java, String::class.java))
        } catch (_: Throwable) {
        }
        this.payload = method
    }

    /**
     * Kind 28 keeps the two given values; the third argument is ignored.
     */
    constructor(target: t_2, payload: HashMap<Any?, Any?>, dummy: HashMap<Any?, Any?>?) {
        this.kind = 28
        this.target = target
        this.payload = payload
    }

    /**
     * Kind 2 pairs the tracker with an empty set.
     */
    constructor(target: EventTracker) {
        this.kind = 2
        this.payload = HashSet<Any?>()
        this.target = target
    }

    /**
     * Registers location updates for the listener in target with the request in payload. Under the
     * client's map lock it looks up the transport stored for the listener key and reuses or
     * replaces it. It then sends a callback-style registration with transaction code 88 when the
     * client supports callback updates, or a listener-style one with code 59 otherwise. Both forms
     * pass the completion wrapped in a callback object.
     */
    override fun accept(o: Any?, o1: Any?) {
        val completion = o1 as TaskCompletion
        val client = o as com.google.android.gms.internal.location.LocationClientImpl
        val slot = target as ListenerSlot
        val request = payload as LocationRequest
        // The holder currently in the slot supplies the key that indexes the client's transport
        // map.
        val holder = slot.currentHolder()
        val key = holder.key as CallbackKey
        val usesCallback = client.y(LocationFeatures.callbackUpdates)
        // Holding the map's lock keeps lookup, reuse and insertion together, so two registrations
        // for one key cannot both add a transport.
        synchronized(client.B) {
            val found = client.B[key] as com.google.android.gms.internal.location.LocationListenerTransport?
            var previous = found
            val transport: com.google.android.gms.internal.location.LocationListenerTransport
            // A stored transport is reused only on the listener path. On the callback path a new
            // transport replaces it in the map, and the old one travels on as previous.
            if (found != null && !usesCallback) {
                val existingSlot = found.slot
                synchronized(existingSlot) {
                    val current = existingSlot.holder
                    // When another holder now owns the slot, the old holder's listener and key are
                    // nulled so it stops receiving, then the slot is pointed at the current
                    // holder.
                    if (current !== holder) {
                        current.listener = null
                        current.key = null
                        existingSlot.holder = holder
                    }
                    transport = found
                    previous = null
                }
            } else {
                transport = com.google.android.gms.internal.location.LocationListenerTransport(slot)
                client.B[key] = transport
            }
            if (usesCallback) {
                val proxy: BaseProxy = client.getService() as com.google.android.gms.internal.location.GoogleLocationManagerServiceProxy
                // The tag is the key type, '@' and the listener's identity hash in decimal; type T
                // with hash 12345 gives "T@12345".
                val identityHashCode = System.identityHashCode(key.listener)
                val tag = key.type + "@" + identityHashCode
                // previous is the transport found for this key before the new one was stored, or
                // null when the key was new.
                val registration = zzee(2, previous, transport, null, tag)
                val callback = com.google.android.gms.internal.location.f(null, completion)
                val parcel: Parcel = proxy.obtainData()
                com.google.android.gms.internal.location.Codecs.writeParcelable(parcel, registration)
                com.google.android.gms.internal.location.Codecs.writeParcelable(parcel, request)
                parcel.writeStrongBinder(callback)
                proxy.transact(88, parcel)
            } else {
                val proxy: BaseProxy = client.getService() as com.google.android.gms.internal.location.GoogleLocationManagerServiceProxy
                // Wraps the plain request with fixed flags and Long.MAX_VALUE as its last argument
                // before it is parcelled.
                val updateRequest = zzeg(request, null, false, false, false, false, Long.MAX_VALUE)
                val callback = com.google.android.gms.internal.location.d(completion, transport)
                val identityHashCode = System.identityHashCode(key.listener)
                val tag = key.type + "@" + identityHashCode
                val registration = zzei(1, updateRequest, null, transport, null, callback, tag)
                val parcel: Parcel = proxy.obtainData()
                com.google.android.gms.internal.location.Codecs.writeParcelable(parcel, registration)
                proxy.transact(59, parcel)
            }
        }
    }

    /**
     * Logs the read failure, reports state 3 to the sync task's listener, then resumes the
     * suspended caller with the exception so it does not stay suspended.
     */
    override fun onFailure(e: Exception) {
        ErrorLog.record("syncDriverToData: Couldn't read file. ", e)
        (target as DriveSyncTask).stateListener.invoke(3)
        (payload as Continuation<Any?>).resumeWith(Result.failure(e))
    }

    /**
     * Kind 1 stores a quote batch from a parsed bean; every other kind treats the value as the
     * dial-list response body.
     */
    override fun accept(o: Any?) {
        when (kind) {
            1 -> {
                val bean = o as TodayQuoteBackgroundJsonBean
                // The in-flight flag is cleared before any parsing, so a later request can start
                // even if the code below throws.
                TodayQuoteRepository.isRequesting = false
                LogUtils.debug("colorBeancolorBean$bean")
                // Collects the non-null language texts once; every model written below shares this
                // list.
                val langTexts = RealmCollections.newList<String>()
                val quotelangList = bean.quotelang_list
                if (quotelangList != null) {
                    for (lang in quotelangList) {
                        val langText = lang.lang_text
                        if (langText != null) {
                            langTexts.add(langText)
                        }
                    }
                }
                // The flag is stored whenever it is present; an absent value leaves the
                // earlier stored setting unchanged.
                if (bean.no_author != null) {
                    SpUtils.put(bean.no_author!!, "today_quote_no_author")
                }
                val list = bean.quotes?.toList()
                if (list != null) {
                    list.size
                    // target holds the quotes already stored and payload a reference whose element
                    // is the limit lastId. For example, 5 new plus 48 stored is 53: a limit of 50
                    // takes the rewrite branch, while a limit of 60 appends.
                    val storedCount = (target as List<*>).size
                    val total = list.size + storedCount
                    val lastId = payload as Ref.ObjectRef<*>
                    if (total > (lastId.element as Number).toInt()) {
                        // Rewrite branch: the new quotes get ids 0 through n-1 in the order
                        // received.
                        var index = 0
                        for (item in list) {
                            val model = TodayQuoteTextModel()
                            model.id = index
                            model.quotelangList = langTexts
                            // Missing server values fall back to 10 for the unused minimum, 0 for
                            // this count and 50 for the stored maximum.
                            model.quotesUnusedMinimum = bean.quotes_unused_minimum ?: 10
                            model.quotesThis = bean.quotes_this ?: 0
                            model.quotesStoredMaximum = bean.quotes_stored_maximum ?: 50
                            model.quotelang = bean.quotelang ?: ""
                            model.author = item.author ?: ""
                            model.quote = item.quote ?: ""
                            DbManager.db.K(RealmObjectWriter(model, 1))
                            index++
                        }
                        // drop stored quotes beyond the ids that were just written
                        val stale = DbManager.db.I(
                            TodayQuoteTextModel::class, "id > \$0",
                            *arrayOf<Any?>(lastId.element)
                        ).b()
                        // The delete runs only after every new quote has been passed to the
                        // writer.
                        DbManager.db.K(RealmObjectDeleter(stale as RealmResultsImpl, 0))
                    } else {
                        // Append branch: finds the highest stored id, or -1 when the table is
                        // empty, and numbers the new quotes after it. A maximum id of 7 with 3
                        // quotes gives ids 8, 9 and 10.
                        val latest = DbManager.db.I(TodayQuoteTextModel::class, "TRUEPREDICATE", *arrayOf<Any?>()).b()
                            .maxByOrNull { (it as TodayQuoteTextModel).id } as TodayQuoteTextModel?
                        var id = latest?.id ?: -1
                        for (item in list) {
                            id++
                            val model = TodayQuoteTextModel()
                            model.id = id
                            model.quotelangList = langTexts
                            model.quotesUnusedMinimum = bean.quotes_unused_minimum ?: 10
                            model.quotesThis = bean.quotes_this ?: 0
                            model.quotesStoredMaximum = bean.quotes_stored_maximum ?: 50
                            model.quotelang = bean.quotelang ?: ""
                            model.author = item.author ?: ""
                            model.quote = item.quote ?: ""
                            DbManager.db.K(RealmObjectWriter(model, 2))
                        }
                    }
                }
            }

            else -> {
                val body = o as ResponseBody
                val loader = target as DialListLoader
                loader.isRequesting = false
                // OkHttp's string() reads the whole body and closes it, so the body is read only
                // this once.
                val json = body.string()
                LogUtils.debug("JSON 数据 -》 $json")
                // The request time is passed in whole seconds, along with the record stored in
                // payload.
                loader.handleDialJson(json, System.currentTimeMillis() / 1000, payload as WatchfaceRequestRecordModel)
            }
        }
    }

    override fun onItemSelected(index: Int) {
        when (kind) {
            13 -> {
                // Kind 13: target holds the wheel's item strings, and the chosen one is parsed as
                // the calorie goal. A non-numeric item throws from toFloat, and a null item throws
                // at the !!.
                val numberStr = (target as java.util.ArrayList<*>)[index] as String?
                val number: Float? = numberStr?.let { it.toFloat() }
                (payload as com.dradanor.orunningplus.function.welcome.goal.GoalsCaloricesFragment)
                    .calorieGoal = number!!
            }

            else -> {
                // Other kinds parse the chosen item as a day; a null item keeps the fragment's
                // current selectedDay.
                val dayStr = (target as java.util.ArrayList<*>)[index] as String?
                val day: Int? = dayStr?.let { it.toInt() }
                val fragment =
                    payload as com.dradanor.orunningplus.function.womensHealth.firstEntry.PhysiologicalCycleLastFragment
                fragment.selectedDay = day ?: fragment.selectedDay
            }
        }
    }

    /**
     * Parses the geocode body into a list and hands it to target's callback. A missing body calls
     * neither callback, and any exception while reading or parsing goes to payload's callback
     * instead.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        try {
            val bodyStr = (response.body() as okhttp3.ResponseBody?)?.string()
            LogUtils.debug("GeocodeResponseCityName -》$bodyStr")
            if (bodyStr != null) {
                // The anonymous class supplies the full generic list Type, which Gson needs to
                // build typed elements instead of raw maps.
                val type: Type = `TruckKeyHelper$getGeocodeGeoJson$1$1$2$1$onResponse$listType$1`().type
                val entries: List<*> = Gson().fromJson(bodyStr, type)
                LogUtils.debug("GeocodeResponseCityName -》$entries")
                (target as Function1<Any, Unit>).invoke(entries)
            }
        } catch (e: Exception) {
            (payload as Function1<Any, Unit>).invoke(e)
            e.printStackTrace()
            ErrorLogger.log("onResponse: 解析异常  ", e)
        }
    }

    /**
     * Passes the failed call itself, not the throwable, to payload's callback; the throwable is
     * only logged.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (payload as Function1<Any?, Unit>).invoke(call)
        LogUtils.debug("onFailure   call $call")
        LogUtils.debug("onFailure   t $t")
    }

    /**
     * Appends the name to the base path and resolves the result as a class resource of target. It
     * returns a wrapper around the URL, or null when nothing is found, which a FreeMarker
     * TemplateLoader uses to signal a missing template.
     */
    override fun findTemplateSource(s: String): Any? {
        val basePath = payload as String
        val fullPath = StringBuilder().append(basePath).append(s).toString()
        var url: URL? = null
        var scheme = false
        if (basePath == "/") {
            // a scheme before the first '/' is never resolved as a class resource
            val length = fullPath.length
            // Scans the first path segment after an optional leading '/'. For example,
            // "/file:x.ftl" hits ':' and is refused, while "/dir/a:b.ftl" hits '/' first and is
            // looked up.
            var i = if (length > 0 && fullPath[0] == '/') 1 else 0
            while (i < length) {
                val char = fullPath[i]
                if ('/' == char) {
                    break
                }
                if (':' == char) {
                    scheme = true
                    break
                }
                i++
            }
        }
        if (!scheme) {
            val resUrl = target as Class<*>
            url = resUrl.getResource(fullPath)
        }
        return if (url != null) d0_2(url) else null
    }

    /**
     * A stream left from an earlier read is closed and the connection is reopened from the source,
     * since that stream may already be consumed. Errors while closing it are ignored. The new
     * stream is kept on the source so closeTemplateSource can close it.
     */
    override fun getReader(templateLoaderKey: Any?, encoding: String): Reader {
        val source = templateLoaderKey as d0_2
        if (source.c != null) {
            try {
                source.c!!.close()
            } catch (_: IOException) {
            }
            source.b = source.a.openConnection()
        }
        source.c = source.b.getInputStream()
        return InputStreamReader(source.c, encoding)
    }

    /**
     * Forwards the names only for the origin "fiam", and only when a listener is registered for it
     * and the set is non-empty. An empty origin or a null or empty set does nothing.
     */
    override fun registerEventNames(set: HashSet<*>?) {
        val origin = target as String
        val connector = payload as AnalyticsConnector
        if (origin.isNotEmpty()) {
            val listeners = connector.listeners
            if (listeners.containsKey(origin) && listeners[origin] != null && origin == "fiam" &&
                set != null && !set.isEmpty()) {
                (listeners[origin] as OriginListener).onEventNames(set)
            }
        }
    }

    /**
     * Returns -1 when the time cannot be found. A resource inside a jar reports the jar's time:
     * read from disk for a file: jar, otherwise from a connection to the jar URL.
     */
    override fun getLastModified(o: Any?): Long {
        val source = o as d0_2
        val conn = source.b
        var lastModified = -1L
        if (conn is JarURLConnection) {
            val jarFileURL = conn.jarFileURL
            if (jarFileURL.protocol == "file") {
                lastModified = File(jarFileURL.file).lastModified()
            } else {
                var connection: URLConnection? = null
                try {
                    val opened = jarFileURL.openConnection()
                    connection = opened
                    lastModified = opened.lastModified
                } catch (_: IOException) {
                    // the jar cannot be reached, so the time stays unknown
                } finally {
                    // The stream of the jar connection is opened and closed here so the connection
                    // is released even though only its header time was read.
                    if (connection != null) {
                        try {
                            connection.getInputStream().close()
                        } catch (_: IOException) {
                        }
                    }
                }
            }
        } else {
            // Non-jar resources use the connection's own time; when that is -1 and the URL is a
            // file: URL, the file's time on disk is used instead.
            lastModified = conn.lastModified
            if (lastModified == -1L) {
                val url = source.a
                if (url.protocol == "file") {
                    lastModified = File(url.file).lastModified()
                }
            }
        }
        return lastModified
    }

    /**
     * Closes the stream opened by getReader, or opens and closes the connection's stream when none
     * was opened. The finally block clears both fields even if close throws.
     */
    override fun closeTemplateSource(o: Any?) {
        val source = o as d0_2
        try {
            val stream: InputStream? = source.c
            if (stream != null) {
                stream.close()
            } else {
                source.b.getInputStream().close()
            }
        } finally {
            source.c = null
            source.b = null
        }
    }

    /**
     * Returns the codeword at the image row, else the nearest non-null one within 4 rows, trying
     * the lower index before the higher at each distance. With minY 10 and row 20 it checks index
     * 10, then 9, 11, 8, 12 and so on out to 6 and 14. A row outside the box throws on the first
     * array access.
     */
    fun getCodewordNearby(imageRow: Int): Codeword? {
        val codewords = payload as Array<Codeword?>
        val codeword = codewords[toIndex(imageRow)]
        if (codeword != null) {
            return codeword
        }
        for (i in 1 until 5) {
            val before = toIndex(imageRow) - i
            if (before >= 0) {
                val nearby = codewords[before]
                if (nearby != null) {
                    return nearby
                }
            }
            val after = toIndex(imageRow) + i
            if (after < codewords.size) {
                val nearby = codewords[after]
                if (nearby != null) {
                    return nearby
                }
            }
        }
        return null
    }

    /**
     * Uses the attributes' default type with its arguments star-projected when that succeeds;
     * otherwise it uses the error type built lazily in target.
     */
    fun erasedFallback(attributes: ErasureAttributes): UnwrappedType {
        val defaultType = attributes.defaultType
        if (defaultType != null) {
            val replaced = TypeArguments.starProjected(defaultType)
            if (replaced != null) {
                return replaced
            }
        }
        return (target as Lazy<*>).value as ErrorType
    }

    /**
     * Goes through the memoized function in payload, so repeated calls with an equal parameter and
     * attributes reuse the first result.
     */
    fun erasedUpperBound(typeParameter: TypeParameter, typeAttr: ErasureAttributes): KotlinType {
        val key = ErasureKey(typeParameter, typeAttr)
        return (payload as MemoizedFunction<Any?, Any?>).invoke(key) as KotlinType
    }

    /**
     * Converts an image row to a codeword index; with minY 10, row 13 becomes index 3.
     */
    fun toIndex(imageRow: Int): Int {
        return imageRow - (target as BoundingBox).minY
    }

    /**
     * Re-initialises the AI data with 250 and false, and sets the heart-rate band to plus or minus
     * range, so a range of 40 gives -40 to 40. It also zeroes the index and empties the sample,
     * peak and interval lists, plus the two lists in target and payload.
     */
    fun reset() {
        AIData.a().initHeart(250, false)
        AIData.a().initAIData()
        val range = HeartRateBuffer.range
        HeartRateBuffer.low = -range
        HeartRateBuffer.high = range
        HeartRateBuffer.index = 0
        HeartRateBuffer.samples.clear()
        HeartRateBuffer.peaks.clear()
        HeartRateBuffer.intervals.clear()
        (target as ArrayList<*>).clear()
        (payload as ArrayList<*>).clear()
    }

    /**
     * Sends the message through the looked-up method with the tag "Ktor Client". When that method
     * is missing or the call throws, the logger in target receives the message instead, so it is
     * not lost.
     */
    override fun log(message: String) {
        val fallback = target as io.ktor.client.plugins.logging.MultiModeHolder
        val method = payload as Method?
        if (method == null) {
            fallback.log(message)
            return
        }
        try {
            method.invoke(null, "Ktor Client", message)
        } catch (_: Throwable) {
            fallback.log(message)
        }
    }

    /**
     * x may be anywhere from 0 to width-1, but y must be above 0 and at most height-1. In a 100 by
     * 100 image, (0, 50) passes and (50, 0) does not.
     */
    fun isValid(point: ResultPoint): Boolean {
        val x = point.x
        if (x >= 0.0f) {
            val image = target as BitMatrix
            val width = image.width
            val valid = true
            if (x <= width - 1) {
                val y = point.y
                if (y > 0.0f && y <= image.height - 1) {
                    return valid
                }
            }
        }
        return false
    }

    fun createRequest(list: List<String>): p_2 {
        val result = java.util.LinkedHashSet<String>()
        val normalPermissions = java.util.LinkedHashSet<String>()
        val sdkInt = android.os.Build.VERSION.SDK_INT
        // The activity in target is preferred for reading targetSdkVersion. With no activity, the
        // fragment's context is used, and if both are null the !! throws.
        val targetFragment = payload as BaseFragment<*>?
        val targetActivity = target as FragmentActivity?
        val targetSdkVersion = if (targetActivity != null) {
            (targetActivity.applicationInfo).targetSdkVersion
        } else {
            (targetFragment!!.requireContext().applicationInfo).targetSdkVersion
        }
        // Permissions listed in allSpecialPermissions go to the second set, all others to result.
        // The linked sets keep request order and drop duplicates.
        for (permission in list) {
            // Permissions found in allSpecialPermissions are sorted into normalPermissions; the
            // rest go to result.
            if (allSpecialPermissions.contains(permission)) {
                normalPermissions.add(permission)
            } else {
                result.add(permission)
            }
        }
        // Background location moves to the ordinary set on API 29, or on API 30 when the app
        // targets below 30. On API 30 with a target of 31 it stays in the special set.
        if (normalPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION") &&
            (sdkInt == 29 || (sdkInt == 30 && targetSdkVersion < 30))) {
            normalPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
            result.add("android.permission.ACCESS_BACKGROUND_LOCATION")
        }
        // Notification permission moves over only when both the device and the target SDK are 33
        // or higher; device 33 with target 32 keeps it special.
        if (normalPermissions.contains("android.permission.POST_NOTIFICATIONS") &&
            sdkInt >= 33 && targetSdkVersion >= 33) {
            normalPermissions.remove("android.permission.POST_NOTIFICATIONS")
            result.add("android.permission.POST_NOTIFICATIONS")
        }
        // Builds the request with b set to -1 and each of the other set fields starting as an
        // empty linked set, before the two sorted sets are attached.
        val requestImpl = com.permissionx.guolindev.request.p_2(0)
        requestImpl.b = -1
        requestImpl.g = java.util.LinkedHashSet<String>()
        requestImpl.h = java.util.LinkedHashSet<String>()
        requestImpl.i_2 = java.util.LinkedHashSet<String>()
        requestImpl.j = java.util.LinkedHashSet<String>()
        requestImpl.k = java.util.LinkedHashSet<String>()
        requestImpl.l = java.util.LinkedHashSet<String>()
        requestImpl.m = java.util.LinkedHashSet<String>()
        if (targetActivity != null) {
            requestImpl.c = targetActivity
        }
        // With only a fragment given, its activity is attached, and requireActivity throws if the
        // fragment is detached.
        if (targetActivity == null && targetFragment != null) {
            val targetActivity2 = targetFragment.requireActivity()
            requestImpl.c = targetActivity2
        }
        requestImpl.d = targetFragment
        requestImpl.e_2 = result
        requestImpl.f = normalPermissions
        return requestImpl
    }

    /**
     * Kind 15 relay: completion is forwarded unchanged to the downstream observer in target.
     */
    override fun onComplete() {
        (target as MaybeSubscriber<Any?>).onComplete()
    }

    /**
     * Kind 15 forwards the error downstream. Otherwise the error does not reach the observer
     * directly: a non-null c on the source in payload is emitted as a success, and a null one
     * becomes a NullPointerException "Value supplied was null" whose cause is the original error.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            15 -> (target as MaybeSubscriber<Any?>).onError(e)
            else -> {
                val source = payload as io.reactivex.internal.operators.single.b<*>
                val value = source.c
                val observer = target as SingleSubscriber<Any?>
                if (value == null) {
                    val error: Throwable = NullPointerException("Value supplied was null")
                    error.initCause(e)
                    observer.onError(error)
                } else {
                    observer.onSuccess(value)
                }
            }
        }
    }

    override fun onSubscribe(d: Disposable) {
        when (kind) {
            // Kind 15 stores the disposable in the holder kept in payload through RxJava's
            // DisposableHelper.set instead of passing it downstream.
            15 -> DisposableHelper.set(payload as w<*>, d)
            else -> (target as SingleSubscriber<Any?>).onSubscribe(d)
        }
    }

    override fun onSuccess(t: Any?) {
        when (kind) {
            15 -> (target as MaybeSubscriber<Any?>).onSuccess(t)
            else -> (target as SingleSubscriber<Any?>).onSuccess(t)
        }
    }

    /**
     * Cancels any pending timer first, so each holder has at most one scheduled task. A fresh
     * Timer is then created, because a cancelled java.util.Timer cannot schedule again, and the
     * task runs once after delay milliseconds.
     */
    fun startTimer(delay: Long, callback: TimerCallback) {
        cancelTimer()
        synchronized(this) {
            target = Timer()
            val task = ClockfaceTimerTask(callback, 1)
            payload = task
            (target as Timer).schedule(task, delay)
        }
    }

    /**
     * Cancels and clears whichever slot is set, so calling it again, or before any start, does
     * nothing.
     */
    fun cancelTimer() {
        val timer = target as Timer?
        if (timer != null) {
            timer.cancel()
            target = null
        }
        val task = payload as TimerTask?
        if (task != null) {
            task.cancel()
            payload = null
        }
    }

    /**
     * Builds the erased set of upper bounds. A bound declared by a class has its type arguments
     * filtered and is substituted covariantly. A bound that is itself a type parameter is replaced
     * by the fallback type when visited, or expanded through its own bounds.
     */
    fun substituteUpperBounds(
        substitutor: TypeSubstitutor,
        upperBounds: List<*>,
        attributes: ErasureAttributes
    ): SetBuilder<Any?> {
        val result = SetBuilder<Any?>()
        val iterator = upperBounds.iterator()
        if (iterator.hasNext()) {
            val bound = iterator.next() as KotlinType
            val declaration = bound.getConstructor().getDeclaration()
            if (declaration is ClassDeclaration) {
                val visited = attributes.visitedParameters
                val unwrapped = bound.unwrap()
                val erased: UnwrappedType = when (unwrapped) {
                    is FlexibleType -> {
                        var lower = unwrapped.lowerBound
                        if (!lower.getConstructor().getParameters().isEmpty() &&
                            lower.getConstructor().getDeclaration() != null) {
                            val parameters = lower.getConstructor().getParameters()
                            // An argument survives only when the bound has one at that index, its
                            // parameter is not in visited, and the substitutor has a substitution
                            // for its type. Otherwise the argument becomes a star projection.
                            val arguments = parameters.map { param ->
                                val parameter = param as TypeParameter
                                var projection = bound.getArguments().getOrNull(parameter.getIndex()) as TypeProjection?
                                val isVisited = visited != null && visited.contains(parameter)
                                if (projection == null || isVisited ||
                                    substitutor.getSubstitution().get(projection.getType()) == null) {
                                    projection = StarProjection(parameter)
                                }
                                projection
                            }
                            // The lower end keeps its constructor and takes the filtered
                            // arguments; the upper end below is treated the same way.
                            lower = TypeFactory.replaceArguments(lower, arguments, null, 2)
                        }
                        var upper = unwrapped.upperBound
                        if (!upper.getConstructor().getParameters().isEmpty() &&
                            upper.getConstructor().getDeclaration() != null) {
                            val parameters = upper.getConstructor().getParameters()
                            val arguments = parameters.map { param ->
                                val parameter = param as TypeParameter
                                var projection = bound.getArguments().getOrNull(parameter.getIndex()) as TypeProjection?
                                val isVisited = visited != null && visited.contains(parameter)
                                if (projection == null || isVisited ||
                                    substitutor.getSubstitution().get(projection.getType()) == null) {
                                    projection = StarProjection(parameter)
                                }
                                projection
                            }
                            upper = TypeFactory.replaceArguments(upper, arguments, null, 2)
                        }
                        // The two rebuilt ends form a new flexible type.
                        TypeFactory.flexibleType(lower, upper)
                    }

                    is SimpleType -> {
                        if (!unwrapped.getConstructor().getParameters().isEmpty() &&
                            unwrapped.getConstructor().getDeclaration() != null) {
                            val parameters = unwrapped.getConstructor().getParameters()
                            val arguments = parameters.map { param ->
                                val parameter = param as TypeParameter
                                var projection = bound.getArguments().getOrNull(parameter.getIndex()) as TypeProjection?
                                val isVisited = visited != null && visited.contains(parameter)
                                if (projection == null || isVisited ||
                                    substitutor.getSubstitution().get(projection.getType()) == null) {
                                    projection = StarProjection(parameter)
                                }
                                projection
                            }
                            TypeFactory.replaceArguments(unwrapped, arguments, null, 2)
                        } else {
                            unwrapped
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                // The erased type inherits enhancement from the unwrapped bound before being
                // substituted with out variance.
                result.add(
                    substitutor.substitute(TypeFactory.inheritEnhancement(erased, unwrapped), Variance.OUT_VARIANCE)
                )
            } else if (declaration is TypeParameter) {
                val visited = attributes.visitedParameters
                // A parameter already listed as visited is not expanded again; erasedFallback is
                // used instead. Otherwise its own bounds go through this method with the same
                // attributes.
                if (visited != null && visited.contains(declaration)) {
                    result.add(erasedFallback(attributes))
                } else {
                    val bounds = declaration.getUpperBounds()
                    result.addAll(substituteUpperBounds(substitutor, bounds, attributes))
                }
            }
        }
        return result.build()
    }

    /**
     * Walks a Bresenham line from one point toward the other, with to.y clamped to the last row,
     * and counts colour changes between consecutive pixels. Steep lines swap axes so the loop
     * always advances along the longer axis. From (0,0) to (4,1) it samples (0,0), (1,0), (2,0)
     * and (3,1); the end pixel itself is never sampled.
     */
    fun countTransitions(from: ResultPoint, to: ResultPoint): Int {
        var fromX = from.x.toInt()
        var fromY = from.y.toInt()
        var toX = to.x.toInt()
        val image = target as BitMatrix
        val height = image.height
        var step = 1
        var toY = Math.min(height - 1, to.y.toInt())
        val dy = Math.abs(toY - fromY)
        val dx = Math.abs(toX - fromX)
        var transitions = 0
        val steep = dy > dx
        if (steep) {
            val swapX = fromX
            fromX = fromY
            fromY = swapX
            val swapTo = toX
            toX = toY
            toY = swapTo
        }
        val deltaX = Math.abs(toX - fromX)
        val deltaY = Math.abs(toY - fromY)
        var error = -deltaX / 2
        val yStep = if (fromY < toY) 1 else -1
        if (fromX >= toX) {
            step = -1
        }
        var color = image.get(if (steep) fromY else fromX, if (steep) fromX else fromY)
        while (fromX != toX) {
            val pixel = image.get(if (steep) fromY else fromX, if (steep) fromX else fromY)
            if (pixel != color) {
                transitions++
                color = pixel
            }
            error += deltaY
            if (error > 0) {
                // Stops early when the minor axis would have to step past its target.
                if (fromY == toY) {
                    return transitions
                }
                fromY += yStep
                error -= deltaX
            }
            fromX += step
        }
        return transitions
    }

    /**
     * Kind 9 prints the loader's class and quoted base path, and kind 27 prints its codeword
     * table. The note about the package-relative path appears only when the base path does not
     * start with '/', so it is absent for "/".
     */
    override fun toString(): String {
        when (kind) {
            9 -> {
                val builder = StringBuilder().append(ClassNames.nameOf(this)).append("(")
                val resourceLoaderClass = target as Class<*>?
                val builder1 = builder.append(
                    if (resourceLoaderClass != null) "resourceLoaderClass=" + resourceLoaderClass.name
                    else "classLoader=" + StringUtil.jQuote(null)
                ).append(", basePackagePath=")
                val basePackagePath = payload as String
                return builder1.append(StringUtil.jQuote(basePackagePath))
                    .append(
                        if (resourceLoaderClass != null && !basePackagePath.startsWith("/"))
                            " /* relatively to resourceLoaderClass pkg */" else ""
                    )
                    .append(")")
                    .toString()
            }

            27 -> {
                val formatter = Formatter()
                formatter.use {
                    val codewords = payload as Array<Codeword?>
                    var row = 0
                    // One line per slot: the index, then the codeword's row number and value, or
                    // blanks when the slot is empty. Slot 3 holding row 7 and value 42 prints "
                    // 3:   7| 42".
                    for (codeword in codewords) {
                        if (codeword == null) {
                            formatter.format("%3d:    |   %n", row)
                            row++
                        } else {
                            formatter.format("%3d: %3d|%3d%n", row, codeword.rowNumber, codeword.value)
                            row++
                        }
                    }
                    return formatter.toString()
                }
            }

            else -> return super.toString()
        }
    }

    /**
     * The signature is the name followed directly by the descriptor; "foo" with "(I)V" gives
     * "foo(I)V".
     */
    fun memberVisitor(name: Name, desc: String): MemberVisitor {
        val nameText = name.asString()
        val signature = MemberSignature(nameText + desc)
        return MemberVisitor(this, signature)
    }

    /**
     * Without a callback or without an instance, it only logs and returns. Otherwise, if c is set
     * and thread g is alive, it sends message 2 carrying the callback through c. It then calls
     * quitSafely on f and clears f and target, so a second call logs "no need stop".
     */
    fun stopSdm() {
        val callback = target as SdmCallback?
        if (callback == null) {
            HmsLog.info("SdmWrapper", "no need stop")
            return
        }
        val sdm = payload as Sdm?
        if (sdm == null) {
            HmsLog.warn("SdmWrapper", "no sdm to stop")
            return
        }
        if (sdm.c != null) {
            val thread = sdm.g
            if (thread != null && thread.isAlive) {
                val handler: Handler = sdm.c
                handler.obtainMessage(2, callback).sendToTarget()
            }
        }
        sdm.f.quitSafely()
        sdm.f = null
        target = null
        HmsLog.info("SdmWrapper", "sdm stop success")
    }

    companion object {
        /**
         * Filled once by getInstance and then returned to every later caller.
         */
        @JvmField
        var sharedInstance: MultiTaskHolder? = null

        /**
         * Decodes with a header listener given the requested size and options. Any drawable other
         * than an AnimatedImageDrawable, such as a still image, raises IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimated(
            source: ImageDecoder.Source,
            width: Int,
            height: Int,
            options: Options
        ): DrawableResource {
            val drawable: Drawable = ImageDecoder.decodeDrawable(source, HeaderSizeListener(width, height, options))
            if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image, failing: $drawable")
            }
            return DrawableResource(drawable, 2)
        }

        /**
         * Lazily creates the single holder under the class lock, with two empty lists and a reset
         * that puts the heart-rate state at its starting values.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): MultiTaskHolder {
            if (sharedInstance == null) {
                val holder = MultiTaskHolder(0)
                holder.target = ArrayList<Any?>()
                holder.payload = ArrayList<Any?>()
                holder.reset()
                sharedInstance = holder
            }
            return sharedInstance!!
        }

        @JvmStatic
        fun moveAway(point: ResultPoint, fromX: Float, fromY: Float): ResultPoint {
            val x = point.x
            val newX = if (x < fromX) x - 1.0f else x + 1.0f
            val y = point.y
            val newY = if (y < fromY) y - 1.0f else y + 1.0f
            return ResultPoint(newX, newY)
        }

        /**
         * Moves 1/(divisor+1) of the way from one point to the other; from (0,0) to (10,20) with
         * divisor 4 it gives (2,4).
         */
        @JvmStatic
        fun stepToward(from: ResultPoint, to: ResultPoint, divisor: Int): ResultPoint {
            val toX = to.x
            val fromX = from.x
            val steps = (divisor + 1).toFloat()
            val toY = to.y
            val fromY = from.y
            return ResultPoint(fromX + (toX - fromX) / steps, fromY + (toY - fromY) / steps)
        }
    }

    /** Runs the task on the main thread after the delay (ms). */
    fun runDelayed(delay: Long, task: com.dradanor.orunningplus.utils.Task) {
        // Each call creates its own main-thread Handler, so the task cannot be removed later
        // through this method.
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({ task.run() }, delay)
    }

    /**
     * The Fragment or FragmentActivity asking for permissions (kind 21): an activity is kept in
     * target and a fragment in payload, where createRequest reads them.
     */
    var host: Any?
        get() = target ?: payload
        set(value) {
            // A value that is not an activity, including null, goes to payload and leaves target
            // alone, so host still returns an activity set earlier.
            if (value is FragmentActivity) target = value else payload = value
        }

    /** The request for the host's permissions, sorted as createRequest does. */
    fun permissions(list: List<String>): p_2 = createRequest(list)

    /** startTimer under the name the connection, sync and map screens use. */
    fun scheduleTimer(delay: Long, callback: TimerCallback) = startTimer(delay, callback)

    /** payload and target under the names the binary class reader (kind 28) reads them by. */
    val entries: Any?
        get() = payload
    val loader: Any?
        get() = target

    /** target and payload under the names the heart-rate analysis (getInstance) reads them by. */
    val rriList: Any?
        get() = target
    val heartRateList: Any?
        get() = payload

    /** startTimer and cancelTimer under the names the firmware and custom-face screens use. */
    fun start(delay: Long, task: TimerCallback) = startTimer(delay, task)

    /**
     * Same as cancelTimer: stops the pending one-shot task and clears both slots.
     */
    fun cancel() = cancelTimer()

    /** permissions under the name the dial wallpaper page uses. */
    fun params(list: List<String>): p_2 = createRequest(list)

    /** startTimer with a block, under the name the custom clock face screen uses. */
    fun schedule(delay: Long, block: () -> Unit) = startTimer(delay, TimerCallback { block() })
}
