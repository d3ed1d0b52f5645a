/*
 * Bundles five unrelated callbacks behind one Function1, so a single class can be passed wherever
 * a one-argument callback is expected. Each constructor records a mode and packs its arguments
 * into five untyped slots, and invoke casts them back according to that mode. Modes 0 and 1 take a
 * map-service key, build a Retrofit service for the configured URL and enqueue a reverse-geocode
 * or route request. Mode 2 sends a world-clock entry to the watch, mode 3 stores dial information,
 * and mode 4 (the else branch) imports a Realm value and returns a pair. Slot order differs per
 * constructor, so a constructor and its branch must change together.
 */
package com.dradanor.orunningplus.function.trajectory

import com.caltenex.ble.conn.bean.CRPWorldClockInfo
import com.google.android.gms.maps.model.LatLng
import com.dradanor.db.model.WorldClockModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.manager.CrpWatchManager as CrpDeviceManager
import com.dradanor.orunningplus.manager.BleDeviceManager as DialSyncManager
import com.dradanor.orunningplus.utils.ApiClients
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.AppUtils2 as UrlUtils
import devicedata.DialSpec
import devicedata.WorldClockEntry
import app.watch.util.MultiRoleHandler as GeocodeCallback
import io.realm.kotlin.internal.interop.realm_value_t
import listutils.ManagedLists
import network.ApiService as MapApiService
import request.RtqRequestHelper as MapProvider
import realmapi.CopyPolicy
import com.dradanor.orunningplus.function.trajectory.AddressResolver as MapSearcher
import realmkinds.NestedObject
import realmrefs.ObjectReferences
import realmvalues.TopLevelObject
import routing.RouteCallback
import java.net.URL
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Shared callback body; [mode] selects which of the tasks runs and how the
 * captured values are read.
 */
@Suppress("UNCHECKED_CAST")
class ApiRequestContinuation : Function1<Any?, Any?> {
    /**
     * Set once by the constructor used. Values 0 to 3 pick the matching branch of invoke, and 4
     * falls to the else branch. It also fixes what each of the five slots below holds.
     */
    val mode: Int
    /**
     * Untyped slot whose content depends on mode, for example the URL holder in modes 0 and 1 but
     * the dial manager in mode 3. invoke casts it back, so an argument of the wrong type fails
     * there with ClassCastException, not at construction.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        model: WorldClockModel,
        entryRef: Ref.ObjectRef<*>,
        clocks: List<*>,
        countRef: Ref.IntRef,
        manager: CrpDeviceManager
    ) {
        // World-clock mode stores the model in second and the entry holder in first, the reverse
        // of argument order, and branch 2 reads them that way.
        mode = 2
        second = model
        first = entryRef
        third = clocks
        fourth = countRef
        fifth = manager
    }

    constructor(
        owner: MapSearcher,
        urlRef: Ref.ObjectRef<*>,
        onError: Function0<*>,
        startRef: Ref.ObjectRef<*>,
        endRef: Ref.ObjectRef<*>,
        onResult: Function1<*, *>
    ) {
        // Route mode keeps onResult in second and onError in third, which is swapped relative to
        // mode 0.
        mode = 1
        first = urlRef
        third = onError
        fourth = startRef
        fifth = endRef
        second = onResult
    }

    constructor(
        owner: MapSearcher,
        urlRef: Ref.ObjectRef<*>,
        onError: Function1<*, *>,
        latitude: String,
        longitude: String,
        onResult: Function1<*, *>
    ) {
        // Reverse-geocode mode keeps onError in second and onResult in third. Latitude and
        // longitude stay as the strings later sent to the service.
        mode = 0
        first = urlRef
        second = onError
        fourth = latitude
        fifth = longitude
        third = onResult
    }

    constructor(
        manager: DialSyncManager,
        deviceId: String,
        spec: DialSpec,
        localIds: io.realm.n0_2<Long>,
        remoteIds: io.realm.n0_2<Long>
    ) {
        // Dial mode keeps the id lists as passed; they are copied into fresh lists only when
        // invoke runs.
        mode = 3
        first = manager
        fourth = deviceId
        second = spec
        third = localIds
        fifth = remoteIds
    }

    constructor(
        ops: io.realm.kotlin.internal.s0_2,
        policy: CopyPolicy,
        cache: Map<*, *>,
        converter: io.ktor.http.r0_2,
        key: realm_value_t
    ) {
        // Import mode fills the slots in argument order, and the else branch reads them back in
        // that order.
        mode = 4
        first = ops
        second = policy
        third = cache
        fourth = converter
        fifth = key
    }

    /**
     * p1 is the map-service key in modes 0 and 1, is ignored in mode 2, and is the Realm argument
     * in modes 3 and 4. Modes 0 to 3 return Unit and mode 4 returns a Pair.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val key = p1 as String
                val urlRef = first as Ref.ObjectRef<*>
                LogUtils.debug("地理编码Api Key：***=" + urlRef.element)
                val onError = second as Function1<Any, Any?>
                // An empty key skips the request and passes the string "Error" to onError.
                if (key.length > 0) {
                    // A malformed URL, or an element that is not a String, lands in onFailure,
                    // which hands the exception to onError.
                    runCatching { URL(urlRef.element as String) }
                        .onSuccess { url ->
                            val protocol = url.protocol
                            val host = url.host
                            ChildAwardUtils.appendAndLog(
                                StringBuilder("地理编码Api Key=：").append(url).append(" \$").append(protocol)
                                    .append("=\$"),
                                host
                            )
                            // Only protocol and host form the base URL, so any path in the
                            // configured URL is dropped and the request uses the fixed path
                            // "reverse".
                            val service = ApiClients.createRetrofit(url.protocol + "://" + url.host)
                                .create(MapApiService::class.java)
                            val latitude = fourth as String
                            val longitude = fifth as String
                            // App-server URLs get a form post carrying the common server
                            // parameters and their CRC map. Other URLs use a GET when MapProvider
                            // classifies them as type 0, and a plain POST otherwise.
                            val call = if (UrlUtils.isAppServer(url.toString())) {
                                val params = OSportApplication.commonServerParameter
                                service.postFormCoordinates(
                                    "reverse",
                                    params.getValueMap(),
                                    params.getCrcValueMap(),
                                    latitude,
                                    longitude,
                                    key
                                )
                            } else {
                                if (MapProvider.typeOf(url.toString()) == 0) {
                                    service.getCoordinates("reverse", latitude, longitude, key)
                                } else {
                                    service.postCoordinates("reverse", latitude, longitude, key)
                                }
                            }
                            // The response and any failure reach onResult (third) and onError
                            // through GeocodeCallback; invoke returns before the request finishes.
                            call.enqueue(GeocodeCallback(6, third as Function1<*, *>, onError) as retrofit2.Callback<okhttp3.ResponseBody>)
                        }
                        .onFailure { e ->
                            LogUtils.debug("异常：$e")
                            onError.invoke(e)
                        }
                } else {
                    onError.invoke("Error")
                }
                Unit
            }
            1 -> {
                val key = p1 as String
                val urlRef = first as Ref.ObjectRef<*>
                LogUtils.debug("轨迹Api Key：***=" + urlRef.element)
                // Unlike mode 0, this error callback takes no argument, so the empty-key case, a
                // parse failure and a request failure all look the same to the caller.
                val onError = third as Function0<*>
                if (key.length > 0) {
                    runCatching { URL(urlRef.element as String) }
                        .onSuccess { url ->
                            com.valbelia.bluetooth.conn.g.v("轨迹Api Key=：\$", url.protocol, "=\$", url.host)
                            // The configured URL's path is kept here and passed to each request,
                            // whereas mode 0 uses a fixed path.
                            val service = ApiClients.createRetrofit(url.protocol + "://" + url.host)
                                .create(MapApiService::class.java)
                            val startRef = fourth as Ref.ObjectRef<*>
                            val endRef = fifth as Ref.ObjectRef<*>
                            // For the app server, both points are sent as their string forms, so
                            // the refs may hold any type. The other branches cast them to LatLng,
                            // and a failed cast throws out of the onSuccess block rather than
                            // reaching onError.
                            val call = if (UrlUtils.isAppServer(url.toString())) {
                                val params = OSportApplication.commonServerParameter
                                service.postFormDateRange(
                                    url.path,
                                    params.getValueMap(),
                                    params.getCrcValueMap(),
                                    "" + startRef.element,
                                    "" + endRef.element,
                                    key
                                )
                            } else if (MapProvider.typeOf(url.toString()) == 0) {
                                // GeoJSON order: [longitude, latitude]
                                val coordinates = listOf(
                                    listOf(
                                        (startRef.element as LatLng).longitude,
                                        (startRef.element as LatLng).latitude
                                    ),
                                    listOf(
                                        (endRef.element as LatLng).longitude,
                                        (endRef.element as LatLng).latitude
                                    )
                                )
                                // For example, a start at latitude 22.5, longitude 114.0 and an
                                // end at 22.6, 114.1 give the body
                                // {"coordinates":[[114.0,22.5],[114.1,22.6]]}, which is posted
                                // with the key to the URL's own path.
                                val json = JSONObject()
                                json.put("coordinates", JSONArray(coordinates))
                                val type = "application/json; charset=UTF-8".toMediaType()
                                LogUtils.debug("输出json.toString()=" + json)
                                val body = RequestBody.create(type, json.toString())
                                service.postAuthorizedBody(url.path, key, body)
                            } else {
                                // This branch builds the same body and call as the type-0 branch
                                // above.
                                val coordinates = listOf(
                                    listOf(
                                        (startRef.element as LatLng).longitude,
                                        (startRef.element as LatLng).latitude
                                    ),
                                    listOf(
                                        (endRef.element as LatLng).longitude,
                                        (endRef.element as LatLng).latitude
                                    )
                                )
                                val json = JSONObject()
                                json.put("coordinates", JSONArray(coordinates))
                                val type = "application/json; charset=UTF-8".toMediaType()
                                LogUtils.debug("输出json.toString()=" + json)
                                val body = RequestBody.create(type, json.toString())
                                service.postAuthorizedBody(url.path, key, body)
                            }
                            // RouteCallback receives onResult from second and the no-argument
                            // onError, and the request runs asynchronously.
                            call.enqueue(RouteCallback(7, second as Function1<*, *>, onError))
                        }
                        .onFailure { e ->
                            LogUtils.debug("异常：$e")
                            onError.invoke()
                        }
                } else {
                    onError.invoke()
                }
                Unit
            }
            2 -> {
                val model = second as WorldClockModel
                // A null city name falls back to the raw time-zone string as the displayed city.
                var city = model.cityName
                if (city == null) {
                    city = model.timeZone
                }
                LogUtils.debug("输出dateFormat.parse(inputTime" + model)
                val entryRef = first as Ref.ObjectRef<*>
                (entryRef.element as WorldClockEntry).index = (third as List<*>).size
                val entry = entryRef.element as WorldClockEntry
                entry.city = city
                entry.timeZone = DateUtils.parseTimeZone(model.timeZone).toString()
                val current = entryRef.element
                val label = model.label
                val zone = DateUtils.parseTimeZone(model.timeZone)
                // The counter is only read for the log line and is not changed here.
                val count = (fourth as Ref.IntRef).element
                val builder = StringBuilder("输出dateFormat.parse(inputTime)")
                builder.append(current)
                builder.append("+")
                builder.append(label)
                builder.append("=")
                androidx.constraintlayout.core.a_2.v(zone, city, "+", "+", builder)
                LogUtils.debug(builder.append(count).toString())
                val info = CRPWorldClockInfo()
                info.setId(model.clockId.toByte())
                // The watch receives the parsed zone divided by 10. For example, a parsed value of
                // 90 sends 9 and a jet lag of 9 × 3600 − 28800 = 3600.
                info.setTimeZone(DateUtils.parseTimeZone(model.timeZone) / 10)
                info.setCity((entryRef.element as WorldClockEntry).city)
                // Offset relative to UTC+8, in seconds
                info.setJetLag(DateUtils.parseTimeZone(model.timeZone) / 10 * 3600 - 28800)
                (fifth as CrpDeviceManager).bleConnection?.sendWorldClock(info)
                Unit
            }
            3 -> {
                // TRUEPREDICATE matches every ZdDialInfoModel, so the first stored record is
                // reused whatever device it held before. This branch adds a record only when none
                // exists.
                val model = ChildAwardUtils.findFirst(
                    p1 as io.realm.kotlin.internal.h2_2,
                    ZdDialInfoModel::class,
                    "TRUEPREDICATE"
                ) as ZdDialInfoModel?
                val localIds = third as io.realm.n0_2<Long>
                val remoteIds = fifth as io.realm.n0_2<Long>
                val manager = first as DialSyncManager
                val deviceId = fourth as String
                val spec = second as DialSpec
                // An existing record is updated in place. Otherwise a new object is filled the
                // same way and stored. In both cases the manager ends up holding the result.
                if (model != null) {
                    model.deviceId = deviceId
                    model.dialType = spec.type
                    model.dialId = spec.id
                    model.dialSize = spec.size
                    model.dialVersion = spec.version
                    // Fresh lists are filled from the given ids instead of assigning the passed
                    // lists directly.
                    val local = ManagedLists.create<Long>()
                    local.addAll(localIds)
                    model.localDialIds = local
                    val remote = ManagedLists.create<Long>()
                    remote.addAll(remoteIds)
                    model.remoteDialIds = remote
                    manager.dialInfoModel = model
                } else {
                    val newModel = ZdDialInfoModel()
                    newModel.deviceId = deviceId
                    newModel.dialType = spec.type
                    newModel.dialId = spec.id
                    newModel.dialSize = spec.size
                    newModel.dialVersion = spec.version
                    val local = ManagedLists.create<Long>()
                    local.addAll(localIds)
                    newModel.localDialIds = local
                    val remote = ManagedLists.create<Long>()
                    remote.addAll(remoteIds)
                    newModel.remoteDialIds = remote
                    // The new object is stored through copyToRealm, and the manager keeps the
                    // returned object rather than newModel.
                    manager.dialInfoModel = (p1 as io.realm.kotlin.internal.h2_2).copyToRealm(newModel)
                }
                LogUtils.debug("保存表盘信息到本地！！！" + manager.dialInfoModel)
                Unit
            }
            else -> {
                val realmAny = p1 as io.realm.kotlin.internal.m0_2
                val ops = first as io.realm.kotlin.internal.s0_2
                // The flag on ops chooses whether the value is read as a NestedObject or a
                // TopLevelObject.
                var element = if (ops.e) {
                    realmAny.k(NestedObject::class)
                } else {
                    realmAny.k(TopLevelObject::class)
                }
                val reference = ObjectReferences.referenceOf(element)
                val owner = ops.b_3
                // An element that already has a reference must share the owner taken from ops, or
                // the import is refused with IllegalArgumentException. An element without a
                // reference is replaced by the result of x1_2.a, given the copy policy and cache.
                if (reference != null) {
                    if (reference.c != owner) {
                        throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                    }
                } else {
                    element = io.realm.kotlin.internal.x1_2.a(
                        ops.a,
                        owner.k(),
                        element,
                        second as CopyPolicy,
                        third as Map<*, *>
                    )
                }
                // The !! expects the element to have a reference by now; if it does not, a
                // NullPointerException ends the import.
                val elementReference = ObjectReferences.referenceOf(element)!!
                val converter = fourth as io.ktor.http.r0_2
                val transport = converter.y(elementReference)
                val key = fifth as realm_value_t
                // The first part of this result gives the value read through ops.m with the same
                // key, and its second part is returned unchanged beside it.
                val result = io.realm.kotlin.internal.interop.j_2.h(converter, ops.d_3, key, transport)
                val value = ops.m((result.first as io.realm.kotlin.internal.interop.x_2).a, key)
                Pair(value, result.second)
            }
        }
    }
}
