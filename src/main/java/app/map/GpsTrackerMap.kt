/*
 * Runs a GPS workout on a Google map as a single shared tracker, and sets up the app's Firebase
 * services. startLocationListen registers the satellite and fused location callbacks. addPoint
 * feeds trackPoints and polylinePoints, which drawPolyline, followCurrentLocation and
 * fitRouteBounds read to draw the route, move the marker and place the camera. onGpsStatusChanged
 * sets gpsSignalLevel. updateSportData reads that level and totalDistance and sends them over
 * Bluetooth. stopLocationListen saves the last position, resets the shared state and unregisters
 * the callbacks, so a new start can follow. The remaining methods configure Remote Config,
 * Analytics, Crashlytics, In-App Messaging and Messaging through FirebaseApp.
 */
package app.map

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.location.GpsStatus
import android.location.Location
import android.location.LocationManager
import android.os.RemoteException
import android.util.Log
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.base.SportViewBase
import bitmap.BitmapUtils
import app.callback.MultiCallback
import bluetooth.BluetoothCommandSender
import app.dial.DatabaseWriteAction
import app.dispatch4.CallbackDispatcher
import app.multi.MultiTaskHolder
import time.TimeUtils
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.GpsModel
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.XmlRes
import com.dradanor.orunningplus.function.main.profile.activity.ProfileOptionSelectListener
import com.dradanor.orunningplus.function.main.startSport.LocationCallbackHandler
import com.dradanor.orunningplus.function.main.startSport.SatelliteSignalListener
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.service.LocationForegroundService
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.LazyValueFactory as ServiceFactory
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import data.RealmHolder
import io.realm.n0_2
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.util.Date
import kotlin.NoWhenBranchMatchedException
import kotlin.math.abs
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper

/**
 * Satellite status events arrive through onGpsStatusChanged, which implements GpsStatus.Listener;
 * map work goes through the GoogleMap given to setMap.
 */
class GpsTrackerMap : TrackerMapApi, SportViewBase, GpsStatus.Listener {

    companion object {
        /**
         * SYNCHRONIZED mode runs the factory at most once, even when threads race on first access.
         * getInstance casts the result, so a value that is not a GpsTrackerMap throws
         * ClassCastException.
         */
        @JvmField
        val instance: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceFactory(17))

        /** The one map tracker, made on first use. */
        @JvmStatic
        fun getInstance(): GpsTrackerMap = instance.value as GpsTrackerMap
    }

    /**
     * Assigned only in startLocationListen. stopLocationListen checks isInitialized first, because
     * reading an unassigned lateinit throws.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Null until setMap runs. Every map call goes through ?. or an early return, so map operations
     * before setMap do nothing.
     */
    private var map: GoogleMap? = null
    var appContext: Context? = null

    /**
     * Every point added since the last fitRouteBounds. followCurrentLocation reads its last two
     * entries for the bearing, and fitRouteBounds uses its first, middle and last entries.
     */
    private val trackPoints = mutableListOf<LatLng>()
    /**
     * Points not yet drawn. drawPolyline cuts it back to the latest track point, so each drawn
     * segment starts where the previous one ended.
     */
    private val polylinePoints = mutableListOf<LatLng>()

    private var currentMarker: Marker? = null
    /**
     * Bearing at the last camera rotation. Turn detection in followCurrentLocation measures
     * against this value, not against the previous fix.
     */
    private var lastBearing = 0f
    /**
     * Number of large bearing changes since the last camera rotation. Reset at that rotation and
     * in fitRouteBounds.
     */
    private var turnCount = 0
    /**
     * Degrees, compared against the bearing change normalised to -180..180 in followCurrentLocation.
     */
    private val turnThreshold = 120f
    /**
     * Used by moveCameraTo and followCurrentLocation. fitRouteBounds overwrites it with the zoom
     * it picks for the route.
     */
    private var zoomLevel = 15f
    /**
     * Ranges 0 to 3 and is set by onGpsStatusChanged. While it is 0, updateSportData sends a zero
     * distance.
     */
    var gpsSignalLevel = 0

    lateinit var locationCallback: LocationCallback

    /**
     * Set by startLocationListen and unregistered in stopLocationListen.
     */
    private lateinit var gnssCallback: SatelliteSignalListener
    private  var locationManager: LocationManager?=null
    var startDate: Date = Date()
    var lastSegmentStart: LatLng? = null

    var totalDistance = 0f
    var startTime: Long = 0
    /**
     * Index of the track whose stored rows were last loaded. updateSportData queries the database
     * only when it is passed a different index. stopLocationListen resets this to 0, so the next
     * nonzero index always reloads.
     */
    var gpsIndex = 0


    /**
     * Every use is null-safe, so with no timer the rescheduling in updateSportData is skipped.
     */
    var timer: MultiTaskHolder? = null

    /**
     * Non-null while listening. It also serves as the started flag: startLocationListen tests it,
     * and stopLocationListen clears it.
     */
    var locationRequest: LocationRequest? = null

    private val remoteConfigHolder: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceFactory(18))
    private val analyticsHolder: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceFactory(19))

    fun getRemoteConfig() : FirebaseRemoteConfig = remoteConfigHolder.value as FirebaseRemoteConfig

    /**
     * Read by stopLocationListen as the last position to save. When it is null, null latitude and
     * longitude are saved.
     */
    var lastLatLng: LatLng? = null

    override fun initMap(mContext: Context) {

        // Kept so stopLocationListen can build the Intent that stops LocationForegroundService.
        appContext=mContext
        MapsInitializer.initialize(
            mContext,
            MapsInitializer.Renderer.LATEST,
            this
        )
    }

    override fun setMap(map: Any) {
        // Any value that is not a GoogleMap throws ClassCastException. Both point lists are
        // emptied so a new map does not continue the old route.
        this.map= map as GoogleMap
        trackPoints.clear()
        polylinePoints.clear()
    }

    /** 将数据库 GpsModel 列表 → MapPoint 列表 */
    override fun toMapPoints(list: List<GpsModel>): List<MapPoint> {
        // Produces one MapPoint per model, in list order; an empty list gives an empty result.
        val out = ArrayList<MapPoint>()
        var last = LatLng(0.0, 0.0)
        for (g in list) {
            last = LatLng(g.lat, g.lon)
            out += MapPoint(last.a, last.b)
        }
        return out
    }

    /** 将原始经纬度数组（List<Double>）→ MapPoint 列表 */
    override fun readCoordinates(coordinates: n0_2<Double>): List<MapPoint> {
        val list = ArrayList<MapPoint>()
        var lastLatLng = LatLng(0.0, 0.0)

        // Reads the values as consecutive pairs, stepping by 2, and makes one MapPoint per pair.
        // For example, [x0, y0, x1, y1] gives two points. The size must be even, because
        // coordinates[i + 1] is read for every i. A null entry throws through !!.
        for (i in 0 until coordinates.size step 2) {
            lastLatLng = LatLng(
                coordinates[i]!!.toDouble(),
                coordinates[i + 1]!!.toDouble()
            )
            list.add(MapPoint(lastLatLng.a,lastLatLng.b))
        }
        return list
    }

    override fun setBluetoothProperties(
        btDevice: String,
        protoId: String?,
        adapterID: String,
        curVersion: String
    ) {
        // Every setter here uses the single FirebaseAnalytics held by analyticsHolder. protoId may
        // be null and is passed unchanged.
        val analytics = analyticsHolder.value as FirebaseAnalytics
        analytics.a("btdevice" , btDevice)
        analytics.a("protoID" , protoId)
        analytics.a("adapterID" , adapterID)
        analytics.a("curVersion" , curVersion)
    }

    override fun setHealthProperties(
        buildLevel: String,
        healthConnect: String
    ) {
        val analytics = analyticsHolder.value as FirebaseAnalytics
        analytics.a("android_sdk_level", buildLevel)
        analytics.a("healthconnect", healthConnect)
    }

    override fun setRatingProperties(
        type: String,
        ratingTime: String,
        retainEvent: String?,
        ratingReachNum: String,
        ratingVersion: String
    ) {
        // retainEvent may be null and is passed unchanged, like the other values under their own
        // keys.
        val analytics = analyticsHolder.value as FirebaseAnalytics
        analytics.a("ratingType" , type)
        analytics.a("ratingTime" , ratingTime)
        analytics.a("ratingEvent" , retainEvent)
        analytics.a("ratingReachNum" , ratingReachNum)
        analytics.a("ratingVersion" , ratingVersion)
    }

    /**
     * Looks FirebaseInstallations up in FirebaseApp's component registry; the cast throws if a
     * different type is registered. MultiCallback(13) is then attached to the installation id
     * task.
     */
    override fun initCloudService() {
        (FirebaseApp.getInstance().get(
            FirebaseInstallationsApi::class.java
        ) as FirebaseInstallations)
            .id.c(MultiCallback(13))
    }

    /* ---------- 初始化 Firebase Remote Config ---------- */
    override fun initRemoteConfig() {
        // The remote value is read as hours and multiplied by 3600 to get seconds. "6" gives
        // 21600, and an empty value gives 43200. A non-numeric value makes toLong throw
        // NumberFormatException.
        val refreshSec = getRemoteConfig().getString("remote_config_request_time")
        val intervalSec =
            if (refreshSec.isEmpty()) 43_200L
            else refreshSec.toLong() * 60L * 60L

        val remoteConfig = getRemoteConfig()
        val settingsBuilder = io.realm.kotlin.internal.interop.k_2(2)
        // A negative hour count gives a negative interval, which is rejected here before any
        // settings are built.
        if (intervalSec < 0L) {
            throw IllegalArgumentException(
                "Minimum interval between fetches has to be a non-negative number. $intervalSec is an invalid argument"
            )
        }
        settingsBuilder.c = intervalSec
        val settings = io.realm.kotlin.internal.interop.k_2(settingsBuilder)
        // Tasks.call applies the settings on the remote config's own executor, so this method does
        // not wait for them.
        Tasks.call(remoteConfig.executor, ab.k_2(3, remoteConfig, settings))

        // 从 XML 读取默认配置
        val defaultsResId = XmlRes.remote_config_default
        // The defaults XML is read through the remote config's context, not through the context
        // passed to initMap.
        val context = remoteConfig.context
        val defaults = HashMap<String, String>()
        try {
            val resources: Resources? = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val xml = resources.getXml(defaultsResId)
                var eventType = xml.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                // START_TAG records the tag name. TEXT stores the text into key or value according
                // to that name. END_TAG of "entry" commits the pair. Every END_TAG clears tagName,
                // so whitespace between tags is ignored. For example,
                // <entry><key>k</key><value>v</value></entry> adds k -> v.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.name == "entry") {
                            // An entry that lacks a key or a value is logged and dropped. Both are
                            // then reset so a half entry cannot merge into the next one.
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            key = null
                            value = null
                        }
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        when (tagName) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            // A parse error stops reading, but the entries collected before it are still applied
            // below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }

        // The defaults map becomes a JSON config container. On JSONException it yields null, and
        // no defaults are stored.
        val defaultsContainer = try {
            val builder = ConfigContainer.newBuilder()
            builder.builderConfigsJson = JSONObject(defaults)
            builder.build()
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            Tasks.forResult(null)
            null
        }
        if (defaultsContainer != null) {
            // Runs only when the container was built. The put completes asynchronously, and its
            // task continues on a direct executor.
            remoteConfig.defaultConfigsCache.put(defaultsContainer).o(i9.DirectExecutor.INSTANCE, pa.u_2(16))
        }
        // The fetch starts right after the defaults put is queued; MultiCallback(15) receives the
        // result.
        remoteConfig.fetchAndActivate().c(MultiCallback(15))

        val updateListener = qb.j_2(remoteConfig, 1)
        val realtimeHandler = remoteConfig.configRealtimeHandler
        // The listener set is changed under the handler's own lock, the same one held while
        // beginRealtime() runs.
        synchronized(realtimeHandler) {
            (realtimeHandler.listeners as LinkedHashSet<Any?>).add(updateListener)
            realtimeHandler.beginRealtime()
        }

        // 打印安装 ID
        LogUtils.debug("Installation ID11: ")
        // Requests the installation id as part of this setup.
        initCloudService()

        // runCatching keeps a failing analytics lookup from aborting the rest of the setup. The
        // value sent under "appver" is a fixed number.
        runCatching {
            (analyticsHolder.value as FirebaseAnalytics).a("appver",
                25101108.toString())
        }
    }

    /** 手动触发拉取 */
    override fun fetchRemoteConfig() {
        val refreshSec = getRemoteConfig().getString("remote_config_request_time")
        val intervalSec =
            if (refreshSec.isEmpty()) 43_200L
            else refreshSec.toLong() * 60L * 60L

        // Uses the same hours-to-seconds interval as initRemoteConfig and passes it to the fetch
        // handler; CheckDialog(this, 1) receives the resulting task.
        getRemoteConfig().fetchHandler
            .fetch(intervalSec)
                .o(i9.DirectExecutor.INSTANCE, pa.u_2(18))
            .c(CheckDialog(this,1))
    }


    /** FireBase 加载设备列表 */
    override fun logDeviceFilter() {
        val cfg = getRemoteConfig()
        val flag = cfg.getString("fbrc_def")
        // Only the exact string "0" causes "xdevice" to be stored; an empty or any other value
        // just logs. "device_filter" below is stored in every case, even when empty.
        if (flag.isEmpty() || flag != "0") {
            LogUtils.debug("未获取到firebase数据 ")
        } else {
            val jsonStr = cfg.getString("xdevice")
            SpUtils.putString(jsonStr, "json_str")
            LogUtils.debug("获取到firebase数据 ")
        }
        val deviceJson = cfg.getString("device_filter")
        SpUtils.putString(deviceJson , "device_json")
        // 打印
        LogUtils.debug("设备列表：$deviceJson")
    }

    /** 手动触发GPS */
    override fun startLocationListen(context: Context) {
        // 已经在定位
        if (locationRequest != null) {
            // Repeated calls while locationRequest is set change nothing. Only stopLocationListen
            // clears it.
            LogUtils.debug("GPS startLocationListen 重复")
            return
        }
        // Assigned before any registration, so a second call made during this setup already
        // returns early.
        locationRequest = LocationRequest.g().apply {
            j()
            c = 5000L
            k()
        }

        // GNSS 信号强度监听
        gnssCallback = SatelliteSignalListener(this,1)
        // getSystemService is cast directly; the GNSS callback receives this tracker so it can
        // report back.
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager!!.registerGnssStatusCallback(gnssCallback)

        // A new client is made on every start. lastLocation's result goes to CheckDialog(this, 3).
        fusedLocationClient = FusedLocationProviderClient(context)
        fusedLocationClient.lastLocation.c(CheckDialog(this,3))
        // Set here so stopLocationListen can pass this same object to removeLocationUpdates.
        locationCallback = LocationCallbackHandler(this,4)

        // 设置请求
        val requests = ArrayList<LocationRequest>()
        requests.add(locationRequest!!)

        val client = SettingsClient(context)
        // The settings check covers only this one request, with both boolean flags false. One
        // handler gets a DatabaseWriteAction holding this tracker and the context, and the other
        // gets MultiCallback(16).
        client.checkLocationSettings(LocationSettingsRequest(requests, false, false)).apply{
            g(CallbackDispatcher(DatabaseWriteAction(16,this@GpsTrackerMap,context),26))

            e(MultiCallback(16))
        }

    }

    override fun onGpsStatusChanged(state: Int) {
        if (state == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            // Returns when listening has stopped, because stopLocationListen sets locationManager
            // to null.
            val gpsStatus = locationManager?.getGpsStatus(null) ?: return
            val maxSats = gpsStatus.getMaxSatellites()

            var used30 = 0
            var used20 = 0
            var used15 = 0

            for (sat in gpsStatus.getSatellites()) {
                // Only satellites used in the fix with an SNR of at least 15 are counted, each in
                // the highest band (30, 20 or 15) it reaches. Lower readings add nothing.
                if (sat.usedInFix()) {
                    val snr = sat.getSnr()
                    when {
                        snr >= 30f -> used30++
                        snr >= 20f -> used20++
                        snr >= 15f -> used15++
                    }
                }
            }

            // 3档信号：至少4颗卫星SNR=30
            // 2档信号：至少4颗卫星SNR=20
            // 1档信号：没有达到以上条件，但至少有6颗SNR=15
            gpsSignalLevel = when {
                // The bands do not overlap. For example, three satellites at SNR 32 and three at
                // 25 give used30 = 3 and used20 = 3, neither of which reaches 4, and used15 = 0.
                // The level is therefore 0, because a strong satellite never counts toward a lower
                // band.
                used30 >= 4 -> 3
                used20 >= 4 -> 2
                used15 >= 6 -> 1
                else -> 0
            }
            // maxSats is only logged and does not affect the level.
            LogUtils.debug("GPS 卫星数量 onGpsStatusChanged $maxSats $gpsSignalLevel")
        }
    }

    /** 更新GPS数据 */
    override fun updateSportData(totalSeconds:Int, gpsIndex:Int) {
        // ① 重新安排 5 分钟定时任务
        timer?.cancelTimer()
        // Every call restarts the 300000 ms countdown, so CheckDialog(this, 2) runs only if no
        // update arrives for five minutes.
        timer?.scheduleTimer(5 * 60_000L,CheckDialog(this,2))

        // ② 读取已有轨迹并累计距离
        if (this.gpsIndex != gpsIndex){
            // Changing the index triggers one database read. Later calls with the same index reuse
            // totalDistance.
            this.gpsIndex = gpsIndex
            LogUtils.debug("queryGpsById==$gpsIndex")
            // The query keeps only rows of this index whose longitude and latitude fall in the
            // valid ranges and are not both zero.
            val list = DbQueryUtils.query(
                arrayOf<Any?>(gpsIndex),
                1,
                RealmHolder.db,
                GpsModel::class,
                "gpsIndex == \$0 AND lon BETWEEN {-180.0, 180.0} AND lat BETWEEN {-90.0, 90.0} AND (lon != 0.0 OR lat != 0.0)"
            )
            if (list.isNotEmpty()) {
                // On a resumed track, the distance of the last returned row becomes the running
                // total. A track with no valid rows starts from 0.
                totalDistance = (list.last() as GpsModel).distance.toFloat()
                val lastDistance = (list.last() as GpsModel).distance
                LogUtils.debug("GPS sportData 继续运动 累计距离：$totalDistance  $lastDistance ${this.gpsIndex}")
            } else totalDistance = 0f

        }

        // ③ 推送给手表
        LogUtils.debug("GPS sportData 累计距离：$totalDistance  0 ${this.gpsIndex}")

        // With no usable signal, distance 0 and level 0 are sent instead of the current total.
        if (gpsSignalLevel == 0){
            ServiceLocator.getDeviceManager().sendBytes(BluetoothCommandSender.getInstance().buildGpsData(0,0))
            return
        }
        // The distance is truncated to an Int. For example, 1234.9 is sent as 1234.
        ServiceLocator.getDeviceManager().sendBytes(BluetoothCommandSender.getInstance().buildGpsData(totalDistance.toInt(),gpsSignalLevel))
    }

    /** 手动停止定位时调用 */
    override fun stopLocationListen() {
        LogUtils.debug("GPS stopLocationListen")

        // These values are captured before the reset below, which clears gpsIndex, startTime and
        // totalDistance.
        val index = gpsIndex
        val stopDate = Date()
        val lat = lastLatLng?.a
        val lng = lastLatLng?.b
        val totalDistance1 = totalDistance.toInt()
        // Integer division by 1000. For example, 90500 ms elapsed gives 90 seconds.
        val elapsedSec = ((TimeUtils.now() - startTime) / 1000).toInt()
        HealthDataStore.saveGpsLocation(
            index,
            stopDate,
            lat,
            lng,
            -1,
            totalDistance1,
            null,
            elapsedSec
        )

        // 清空内部状态
        timer?.let { it.cancelTimer()
            // Dropping the timer means updateSportData's rescheduling does nothing until a timer
            // is assigned again.
            timer=null
        }
        lastSegmentStart = null
        gpsIndex = 0
        startTime = 0L
        totalDistance = 0f
        // Clearing locationRequest lets startLocationListen run again.
        locationRequest = null
        try {
            // Skipped when startLocationListen never ran, because fusedLocationClient and
            // locationCallback would be unassigned.
            if (this::fusedLocationClient.isInitialized) {
                val intent = Intent(appContext, LocationForegroundService::class.java)
                appContext?.stopService(intent)
                fusedLocationClient.removeLocationUpdates(locationCallback).c(MultiCallback(12)) // 注销定位
            }

            // If startLocationListen never ran, reading gnssCallback throws
            // UninitializedPropertyAccessException. The catch below logs it, as it does for
            // failures in stopService or removeLocationUpdates.
            val callback = gnssCallback
            locationManager?.unregisterGnssStatusCallback(callback)
            locationManager = null
        }catch (e:Exception){
            LogUtils.debug("stopLocationListen " + e.message)
        }
    }

    override fun addMapFragment(manager: FragmentManager, id: Int, callback: Any) {

        // A new SupportMapFragment is added on every call. commit() schedules the transaction
        // rather than running it at once.
        val mapFragment = SupportMapFragment()
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(id, mapFragment)
        ft.commit()

        // callback must be an OnMapReadyCallback; any other type throws ClassCastException.
        mapFragment.getMapAsync(callback as OnMapReadyCallback)

    }

    override fun setDataCollection(enabled: Boolean) {
        // The object changed here is FirebaseInAppMessaging, whatever the variable name says.
        val analytics = FirebaseApp.getInstance().get(FirebaseInAppMessaging::class.java) as FirebaseInAppMessaging
        analytics.automaticDataCollectionEnabled = enabled
    }

    override fun addPoint(lat: Double, lng: Double) {
        // 添加到轨迹
        trackPoints.add(LatLng(lat,lng))
        // The same point goes into both lists, so drawing and camera logic stay in step.
        polylinePoints.add(LatLng(lat,lng))
    }

    override fun moveCameraToDefault() {

        val defaultLocation = LatLng(-34.0, 151.0)
        // The camera jumps to fixed coordinates, then animates to zoom 10.
        map?.moveCamera(CameraUpdateFactory.newLatLng(defaultLocation))
        map?.animateCamera(CameraUpdateFactory.zoomTo(10f))
    }

    override fun moveCameraTo(lat: Double, lng: Double) {

        map?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    lat,
                    lng
                ), zoomLevel
            )
        )
    }

    override fun drawPolyline(color:Int) {
        // Returns before touching polylinePoints when no point has been added since the last
        // fitRouteBounds.
        if (trackPoints.isEmpty()) return
        map?.let { googleMap ->
            val options = PolylineOptions()
            options.j(polylinePoints)
            options.b = 10f
            options.c = color
            googleMap.addPolyline(options)
        }

        // 只保留最后一个点
        polylinePoints.clear()
        // For example, after P1..P5 are drawn, only P5 remains. Adding P6 and drawing again adds
        // the segment P5–P6.
        polylinePoints.add(trackPoints.last())
    }

    /** 更新地图中心点（小地图更新） */
    override fun followCurrentLocation(speed:Int) {
        if (trackPoints.isEmpty()) return

        val current = trackPoints.last()

        // Location.bearingTo gives degrees in -180..180. With a single point, the bearing is 0.
        val bearing = if (trackPoints.size >= 2) {
            val prev = trackPoints[trackPoints.size - 2]
            Location("").apply {
                latitude = prev.a
                longitude = prev.b
            }.bearingTo(
                Location("").apply {
                    latitude = current.a
                    longitude = current.b
                }
            )
        } else 0f

        // 如果 currentMarker 还没创建，就创建
        if (currentMarker == null) {
            // The first call creates the marker with its anchor at the icon's center. Its rotation
            // is set only on later calls.
            val options = MarkerOptions()
            options.g(current)
            options.d = BitmapUtils.getBitmapDescriptor(DrawableRes2.check_select)
            // 图标锚点
            options.e = 0.5f
            options.f = 0.5f
            currentMarker = map?.addMarker(options)
        } else {
            // 更新位置与方向
            currentMarker?.setPosition(current)
            // 箭头朝向
            currentMarker?.setRotation(bearing)
        }

        // 转弯次数统计 & 镜头动画逻辑
        val deltaBearing = ((bearing - lastBearing + 540) % 360) - 180
        // For example, bearing 10 with lastBearing 350 gives (10 - 350 + 540) % 360 - 180 = 20,
        // which is a small change. Bearing 170 with lastBearing 0 gives 710 % 360 - 180 = 170,
        // which is above 120 and adds a turn. The sum stays positive for bearings in -180..360, so
        // % never sees a negative number.
        if (abs(deltaBearing) > turnThreshold) turnCount++

        if (turnCount > 2) {
            // On the third large change, the camera turns to the travel bearing over 2000 ms and
            // that bearing becomes the new reference. Otherwise the camera stays north-up and
            // animates for speed * 2 ms.
            lastBearing = bearing
            turnCount = 0
            val cameraPos = CameraPosition(
                LatLng(current.a, current.b),
                zoomLevel,
                0f,
                bearing
            )
            animateCamera(cameraPos,2000)
        } else {
            val cameraPos = CameraPosition(
                LatLng(current.a, current.b),
                zoomLevel,
                0f,
                0f // 不旋转视角
            )
            animateCamera(cameraPos,speed*2)
        }
    }

    override fun clear() {
        // GoogleMap.clear removes the drawn markers and lines; trackPoints and polylinePoints keep
        // their contents.
        map?.clear()
    }

    override fun shareScreenshot(view: ScrollView ,item: DataColorModel,context: Context,activity: Activity,fragmentManager: FragmentManager) {
        // The work runs once the map finishes loading. With no map set, nothing happens.
        map?.let { googleMap ->
            googleMap.setOnMapLoadedCallback(
                ProfileOptionSelectListener(
                    googleMap,
                    view,
                    activity,
                    item,
                    this,
                    fragmentManager,
                    context,
                    1
                )
            )
        }
    }

    override fun showOverlay(view: RelativeLayout, csha: DataColorModel,context: Context, requestCode: Int,fragmentManager: FragmentManager) {
        map?.let { googleMap ->
            googleMap.setOnMapLoadedCallback(MapSnapshotCallback(
                googleMap, view, requestCode,
                context, this, fragmentManager, 0
            ))
        }
    }

    override fun setCrashlyticsEnabled(enabled: Boolean) {

        // A missing Crashlytics component throws NullPointerException before any setting changes.
        val crashlytics = FirebaseApp
            .getInstance().get(FirebaseCrashlytics::class.java) as FirebaseCrashlytics?
            ?: throw NullPointerException(
                "FirebaseCrashlytics component is not present."
            )
        val settings = crashlytics.core.dataCollectionArbiter
        // Lock order is settings first, then settings.taskLock.
        synchronized(settings) {
            settings.setInManifest = false
            settings.crashlyticsDataCollectionEnabled = enabled
            val editor = settings.sharedPreferences.edit()
            editor.putBoolean("firebase_crashlytics_collection_enabled", enabled)
            // apply() writes the preference asynchronously; the in-memory flags above are already
            // updated.
            editor.apply()
            synchronized(settings.taskLock) {
                if (settings.isAutomaticDataCollectionEnabled()) {
                    // taskResolved records whether dataCollectionEnabledTask was already completed, so each change of state acts only
                    // once.
                    if (!settings.taskResolved) {
                        settings.dataCollectionEnabledTask.setResult(null)
                        settings.taskResolved = true
                    }
                } else if (settings.taskResolved) {
                    settings.dataCollectionEnabledTask = TaskCompletionSource()
                    settings.taskResolved = false
                }
            }
        }
    }

    override fun refreshMessagingToken(context: Context,isOtherPermission:Boolean) {
        // Returns without doing anything unless isOtherPermission is true.
        if(!isOtherPermission)return
        val messaging = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(FirebaseApp.getInstance())
        }
        val tokenSource = TaskCompletionSource()
        // tokenSource is handed with messaging to the runnable given to execute, and
        // MultiCallback(14) is attached to tokenSource's task.
        messaging.f_2.execute(ab.r_2(0, messaging, tokenSource))
        tokenSource.a.c(MultiCallback(14))
    }

    /** 创建镜头并动画 */
    fun animateCamera(
        cameraPosition: CameraPosition,ms:Int
    ) {
        // Returns without animating until setMap has provided a map.
        val googleMap = map ?: return
        val cameraUpdate: IObjectWrapper
        try {
            // Two binder calls are made. The first turns cameraPosition into a camera update
            // object and wraps the returned binder. The second sends that update to the map
            // delegate. Any RemoteException is rethrown as the unchecked RuntimeRemoteException.
            val factory = CameraUpdateFactory.c
            Preconditions.checkNotNull(factory, "CameraUpdateFactory is not initialized")
            val data = factory.e2()
            com.google.android.gms.internal.maps.Codecs.writeParcelable(data, cameraPosition)
            val reply = factory.c2(7, data)
            cameraUpdate = ObjectWrapper.f2(reply.readStrongBinder())
            // The reply parcel is recycled only after the binder has been read from it.
            reply.recycle()
            Preconditions.checkNotNull(cameraUpdate)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            val delegate = googleMap.a
            val data = delegate.e2()
            com.google.android.gms.internal.maps.Codecs.writeStrongInterface(data, cameraUpdate)
            data.writeInt(ms)
            // The duration in milliseconds goes first, then a null binder, so no completion
            // callback is registered.
            data.writeStrongBinder(null)
            delegate.f2(7, data)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    /** 拉伸路径视图 */
    override fun fitRouteBounds(speed:Int) {
        // With no points, neither marker is added and the zoom is not changed.
        if (trackPoints.isEmpty()) return

        // speed works as a mode: 1 adds only the start marker, 2 only repositions and adds the end
        // marker, and any other value does both.
        if (speed!=2){
            val start = BitmapUtils.getBitmapDescriptor(DrawableRes2.map_start)
            map?.let { googleMap ->
                val options = MarkerOptions()
                options.d = start
                options.g(trackPoints.first())
                options.g = false
                googleMap.addMarker(options)
            }
        }
        if (speed!=1){
            // The camera centers on the middle point by index, not on the route's geometric
            // center. For example, 7 points give index 3.
            val centerIndex = (trackPoints.size / 2)

            var targetZoom = 15f // 默认缩放
            if (trackPoints.size > 1) {

                val startPoint = trackPoints.first()
                val endPoint = trackPoints.last()
                // Measures only the straight start-to-end distance, so a loop that ends near its
                // start gets zoom 16.
                val distance = DateUtils.distanceBetween(startPoint.a, startPoint.b, endPoint.a, endPoint.b)

                // 按照经验值设置缩放
                targetZoom = when {
                    // The comparisons are strict. For example, 6000 gives 14, and exactly 2000
                    // gives 16.
                    distance > 20000 -> 10f  // 20公里+ 缩小看全貌
                    distance > 15000 -> 11f
                    distance > 12000 -> 12f
                    distance > 8000  -> 13f
                    distance > 5000  -> 14f
                    distance > 2000  -> 15f
                    else             -> 16f  // 跑步路线比较短，放大看细节
                }
                LogUtils.debug("打印距离：$distance $targetZoom")

                // The table yields 10 to 16, which coerceIn(10, 18) leaves unchanged.
                targetZoom = targetZoom.coerceIn(10f, 18f)
            }
            map?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    trackPoints[centerIndex], targetZoom
                )
            )

            // Later calls to moveCameraTo and followCurrentLocation use this zoom.
            zoomLevel = targetZoom
            val end = BitmapUtils.getBitmapDescriptor(
                DrawableRes2.map_end
            )
            map?.let { googleMap ->
                val options = MarkerOptions()
                options.d = end
                options.g(trackPoints.last())
                options.g = false
                googleMap.addMarker(options)
            }

            turnCount = 0
            // Clearing both lists ends the route. followCurrentLocation, drawPolyline and this
            // method return early until addPoint runs again.
            trackPoints.clear()
            polylinePoints.clear()
        }

    }

    /** 移除当前轨迹标记 */
    override fun removeMarker() {
        currentMarker?.remove()
        // Setting the reference to null makes the next followCurrentLocation create a new marker.
        currentMarker = null
    }

    fun logRendererVersion(version: MapsInitializer.Renderer) {
        // Matches on ordinal, so the text depends on the Renderer enum's order. An ordinal other
        // than 0 or 1 throws.
        val message = when (version.ordinal) {
            0 -> "The legacy version of the renderer is used."
            1 -> "The latest version of the renderer is used."
            else -> throw NoWhenBranchMatchedException()
        }
        Log.d("MapsDemo", message)
    }


    /**
     * The share picture's map part for this (Google) map: its picture is not available from the
     * map fragment here, so the callback is told there is none (null) and shares the page alone.
     */
    fun bind(callback: com.huawei.hms.maps.HuaweiMap.SnapshotReadyCallback) {
        callback.onSnapshotReady(null)
    }
}
