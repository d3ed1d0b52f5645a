/*
 * Acts as one Function1 object that runs one of many unrelated callbacks, chosen by the integer
 * kind given at construction, with up to four captured values held in the generic slots first
 * through fourth. Most kinds are Realm write blocks that receive a MutableRealm and query, update
 * or create nap, log, device, notification, remind or world-clock records. Others receive an API
 * key string and start a Retrofit weather or geocoding request, edit a DataStore
 * MutablePreferences date index, or handle a fresh weather record. Each kind casts the slots to
 * its own types, so a constructor call and its kind must agree on what goes in each slot.
 */
package com.dradanor.orunningplus.function.details.oslSleepDetails.day

import android.widget.TextClock
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.lifecycle.lifecycleScope
import appcontext.AppContextHolder
import callbacks.SearchCallback
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.AppNotificationModel
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.SporadicNapsModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.AppNotification
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo
import com.dradanor.orunningplus.bean.FaqLinks
import com.dradanor.orunningplus.bean.MySmartDevicesResponse
import com.dradanor.orunningplus.function.main.profile.activity.LimitUserInfoActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryTaskRunnable
import com.dradanor.orunningplus.function.trajectory.AddressResolver
import com.dradanor.orunningplus.function.trajectory.ActionDispatcher
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.DeviceManager2
import com.dradanor.orunningplus.function.sharing.ServiceFactory
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.manager.AppState
import com.dradanor.orunningplus.utils.ApiClients
import com.dradanor.orunningplus.view.them.ThemeTextView
import database.DbManager
import geocoding.GeocodingService
import io.ktor.http.r0_2
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.m0_2
import io.realm.kotlin.internal.r1_2
import io.realm.kotlin.internal.t0_2
import io.realm.kotlin.internal.x1_2
import io.realm.kotlin.types.RealmAny
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import locale.LocaleProvider
import network.HttpRequestFactory
import io.realm.kotlin.internal.Mediator
import realmrefs.RealmReferences
import realmtypes.SetElementObject
import remind.ConnectionStatus
import env.CacheStore as AppSettings
import env.AppSettings as ConfigProvider
import me.DeviceConfig
import storage.DateKeyStorage
import weather.WeatherCallback
import weather.WeatherSelectPresenter as WeatherSelectModel
import weather.WeatherSelectPresenter
import weatherapi.WeatherService
import java.net.URL
import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.TimeZone

/**
 * A single invoke entry point serves every kind; a slot holding the wrong type for its kind fails
 * with ClassCastException when the block runs, not at construction.
 */
class SleepDayTask : Function1<Any?, Any?> {
    /**
     * The meaning of each slot depends on kind; for example kind 8 keeps its counter in first and
     * its list in fourth.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val kind: Int

    /**
     * Primary constructor; every other constructor delegates here after placing its arguments in
     * the slot order its kind expects.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * The arguments are reordered into the kind 8 slots: counter goes to first, presenter to
     * second, the previous weather record to third and the shared list to fourth.
     */
    constructor(weather: NewWeatherDataModel, model: WeatherSelectModel, list: ArrayList<Any?>, counter: Ref.IntRef) : this(
        counter,
        model,
        weather,
        list,
        8,
    )

    /**
     * Builds a kind 3 geocoding callback in which first holds the URL, second the error callback,
     * third the query and fourth the result callback; the resolver is not placed in any slot.
     */
    constructor(resolver: AddressResolver, url: String, onError: Function1<Any?, Any?>, query: String, onResult: Function1<Any?, Any?>) : this(
        url,
        onError,
        query,
        onResult,
        3,
    )

    // Arguments are widened to Any? so that the general constructor is chosen
    constructor(remindRef: Ref.ObjectRef<RemindModel?>, name: String, interval: Ref.IntRef, status: ConnectionStatus, mode: Int) : this(
        remindRef as Any?,
        name as Any?,
        interval as Any?,
        status as Any?,
        11,
    )

    /**
     * Expects first to hold a ServiceFactory used as the fallback, second a string that is sent
     * with the request, third an ActionDispatcher and fourth a WeatherSelectPresenter; obj is the
     * weather API key.
     */
    private fun handleApiKey(obj: Any?): Any {
        val resultstr = obj as String
        // The key itself is never logged; only whether it is empty.
        LogUtils.log("\u5929\u6c14Api Key\uff1a" + (if (resultstr.isEmpty()) "" else "***"))
        val manageFragment = this.first as ServiceFactory
        if (resultstr.isNotEmpty()) {
            val result = runCatching {
                // The DeviceConfig flag decides which source is read for the weather URL: the
                // remote config or the local config object.
                val resultUrl: String = if (DeviceConfig.getInstance().useFirebase) {
                    AppSettings.getInstance().remoteConfig.getValueAsString("openweather_find_weather_url")
                } else {
                    ConfigProvider.getInstance().config.getString("openweather_find_weather_url")
                }
                // An empty configured URL becomes URL(""), which throws MalformedURLException;
                // runCatching turns that into a failed Result, so the fallback runs.
                URL(if (resultUrl.length == 0) "" else resultUrl)
            }
            val urldata = result.getOrNull()
            if (urldata != null) {
                val weatherService = ApiClients.instance.getRetrofit(urldata.protocol + "://" + urldata.host).create(WeatherService::class.java)
                // URLs that AppUtils2 treats as the sync server get the common server parameters
                // and the CRC map added to the request.
                val lastSyncFileModel = AppUtils2.isSynServerUrl(urldata.toString())
                val subCacheDir = second as String
                val call = if (lastSyncFileModel) {
                    val lastSyncFileInterface = OSportApplication.commonServerParameter
                    weatherService.getServerWeather(urldata.toString(), lastSyncFileInterface.getValueMap(true), lastSyncFileInterface.crcValueMap, subCacheDir, "metric", resultstr)
                } else {
                    // When requestType returns 0 the method named getWeather is used; any other
                    // value selects postWeather.
                    if (HttpRequestFactory.requestType(urldata.toString()) == 0) {
                        weatherService.getWeather(urldata.toString(), subCacheDir, "metric", resultstr)
                    } else {
                        weatherService.postWeather(urldata.toString(), subCacheDir, "metric", resultstr)
                    }
                }
                // The callback receives the dispatcher, the factory and the presenter, so it can
                // report a result or fall back to the factory.
                call.enqueue(WeatherCallback(third as ActionDispatcher, manageFragment, fourth as WeatherSelectPresenter))
            }
            // A Result holds either a value or an exception, so only one of the request and the
            // fallback happens.
            val throwable = result.exceptionOrNull()
            if (throwable != null) {
                LogUtils.log("\u5f02\u5e38\uff1a$throwable")
                manageFragment.invoke()
            }
        } else {
            // An empty key sends no request and goes straight to the fallback.
            manageFragment.invoke()
        }
        return Unit
    }

    /**
     * p1 depends on kind: a MutableRealm for the Realm blocks, an API key String for 3 and 10,
     * MutablePreferences for 7, the new NewWeatherDataModel for 8 and a RealmAny for 12. The
     * return value is Unit, null or the object returned by copyToRealm.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // first and second are the bounds of the nap search in epoch seconds, third is the
            // fragment that supplies the MAC address and the UI, and fourth is the list that
            // receives the NapItems.
            0 -> {
                p1 as MutableRealm
                val biometricData = this.first as Ref.LongRef
                val temperatureKey = this.second as Ref.LongRef
                val manageFragment = this.third as SleepDetailDayFragment
                val temperatureSensor = this.fourth as ArrayList<Any?>

                // Both bounds are inclusive, and only naps recorded for the fragment's MAC address
                // match.
                val model = p1.query(SporadicNapsModel::class, "time >= $0 AND time <= $1 AND mac == $2", biometricData.element, temperatureKey.element, manageFragment.mac).find().toMutableList()

                // The show branch runs whenever the query found rows, even if every row has zero
                // duration and none is added to the list.
                if (model.isNotEmpty()) {
                    model.forEach {
                        // A zero-length nap is left out of the list.
                        if (it.duration != 0) {
                            // duration is in minutes, so 75 gives 1 hour and 15 minutes.
                            val hourData = it.duration / 60
                            val minute = it.duration % 60
                            val startHour = DateUtils.getHour(Date(it.time * 1000L))
                            val startMinute = DateUtils.getMinute(Date(it.time * 1000L))
                            // time is in seconds and duration in minutes, hence the factor of 60
                            // before converting to milliseconds for Date.
                            val endHour = DateUtils.getHour(Date((it.time + it.duration * 60) * 1000L))
                            val endMinute = DateUtils.getMinute(Date((it.time + it.duration * 60) * 1000L))
                            // Minutes are padded to two digits but hours are not: a nap starting
                            // at 23:50 that lasts 75 minutes gives "23:50-1:05".
                            val startTime = startHour.toString() + ":" + (if (startMinute >= 10) startMinute else "0$startMinute") + "-" + endHour + ":" + (if (endMinute >= 10) endMinute else "0$endMinute")
                            temperatureSensor.add(NapItem(hourData, minute, startTime))
                        }
                    }
                    // The list change is made inside the Realm block, and the nap views are shown
                    // or hidden through a coroutine on the Main dispatcher in the fragment's
                    // lifecycle scope.
                    manageFragment.lifecycleScope.launch(Dispatchers.Main) {
                        manageFragment.showNapList()
                    }
                } else {
                    manageFragment.lifecycleScope.launch(Dispatchers.Main) {
                        manageFragment.hideNapList()
                    }
                }
                LogUtils.log("modelmodel=$model")
                return Unit
            }

            // Does the same nap search and formatting as kind 0, but for the
            // SleepDetailDayFragment and NapItem classes of the sleepDetails package.
            1 -> {
                p1 as MutableRealm
                val faqData = this.first as Ref.LongRef
                val faqUrl = this.second as Ref.LongRef
                val manageFragment = this.third as com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDetailDayFragment
                val appNotification = this.fourth as ArrayList<Any?>

                // The bounds come from first and second and the MAC address from the fragment, as
                // in kind 0.
                val modellist = p1.query(SporadicNapsModel::class, "time >= $0 AND time <= $1 AND mac == $2", faqData.element, faqUrl.element, manageFragment.mac).find().toMutableList()
                if (modellist.isNotEmpty()) {
                    modellist.forEach {
                        if (it.duration != 0) {
                            val hour = it.duration / 60
                            val minute = it.duration % 60
                            val startHour = DateUtils.getHour(Date(it.time * 1000L))
                            val startMinute = DateUtils.getMinute(Date(it.time * 1000L))
                            val endHour = DateUtils.getHour(Date((it.time + it.duration * 60) * 1000L))
                            val endMinute = DateUtils.getMinute(Date((it.time + it.duration * 60) * 1000L))
                            val times = startHour.toString() + ":" + (if (startMinute >= 10) startMinute else "0$startMinute") + "-" + endHour + ":" + (if (endMinute >= 10) endMinute else "0$endMinute")
                            appNotification.add(com.dradanor.orunningplus.function.details.sleepDetails.day.NapItem(hour, minute, times))
                        }
                    }
                    manageFragment.lifecycleScope.launch(Dispatchers.Main) {
                        manageFragment.showNapList()
                    }
                } else {
                    manageFragment.lifecycleScope.launch(Dispatchers.Main) {
                        manageFragment.hideNapList()
                    }
                }
                LogUtils.log("modelmodel=$modellist")
                return Unit
            }

            // first is the setting key, second the current user info (which may be null), third
            // the new stride and fourth the activity that supplies the unit text.
            2 -> {
                p1 as MutableRealm
                val option = this.first as String
                val newValue = this.third as Ref.FloatRef
                val userInfo = this.second as UserInfoModel?
                val activity = this.fourth as LimitUserInfoActivity
                // Only the two stride options write a log entry; any other option returns Unit and
                // writes nothing.
                return if (option == "select_option_walk_stride") {
                    val logModel = LogModel()
                    logModel.userId = userInfo?.userId
                    logModel.time = System.currentTimeMillis() / 1000
                    logModel.logActionType = "walkStride"
                    logModel.content = newValue.element.toString() + activity.getStrideUnit()
                    // note records the old stride and content records the new one; with no user
                    // info the note becomes "null" followed by the unit.
                    logModel.note = userInfo?.walkStride.toString() + activity.getStrideUnit()
                    // The copy returned by copyToRealm becomes the block's result.
                    p1.copyToRealm(logModel)
                } else if (option == "select_option_run_stride") {
                    val logModel = LogModel()
                    logModel.userId = userInfo?.userId
                    logModel.time = System.currentTimeMillis() / 1000
                    logModel.logActionType = "runStride"
                    logModel.content = newValue.element.toString() + activity.getStrideUnit()
                    logModel.note = userInfo?.runStride.toString() + activity.getStrideUnit()
                    p1.copyToRealm(logModel)
                } else {
                    // This branch stores nothing.
                    Unit
                }
            }

            // p1 is the geocoding API key; first holds the URL, second the error callback, third
            // the query and fourth the result callback.
            3 -> {
                val resultstr = p1 as String
                val address = this.first as String
                // The key is masked as "***" in the log; the target URL is logged in full.
                LogUtils.log(StringBuilder("\u5730\u7406\u7f16\u7801Api Key\uff1a").append(if (resultstr.isEmpty()) "" else "***").append("=").append(address).toString())
                val onFailure = this.second as Function1<Any?, Any?>
                // An empty key skips the request and reports the string "Error" to the error
                // callback.
                if (resultstr.isNotEmpty()) {
                    // A malformed URL is reported to the error callback as the exception itself.
                    val result = runCatching { URL(address) }
                    val urldata = result.getOrNull()
                    if (urldata != null) {
                        val protocol = urldata.protocol
                        val host = urldata.host
                        LogUtils.log("\u5730\u7406\u7f16\u7801Api Key=\uff1a$urldata $$protocol=$$host")
                        // As with weather requests, the service is built on protocol and host
                        // only.
                        val geocodingService = ApiClients.instance.getRetrofit(urldata.protocol + "://" + urldata.host).create(GeocodingService::class.java)
                        val lastSyncFileModel = AppUtils2.isSynServerUrl(urldata.toString())
                        val query = this.third as String
                        // The endpoint path is always "search"; the URL decides between the
                        // sync-server variant that carries the common parameters and the plain GET
                        // or POST variants.
                        val call = if (lastSyncFileModel) {
                            val lastSyncFileInterface = OSportApplication.commonServerParameter
                            geocodingService.searchOnServer("search", lastSyncFileInterface.getValueMap(), lastSyncFileInterface.crcValueMap, query, resultstr)
                        } else {
                            if (HttpRequestFactory.requestType(urldata.toString()) == 0) {
                                geocodingService.search("search", query, resultstr)
                            } else {
                                geocodingService.searchPost("search", query, resultstr)
                            }
                        }
                        // SearchCallback is created with 6 and both callbacks, so results and
                        // failures of the request go back to the caller.
                        call.enqueue(SearchCallback(6, this.fourth as Function1<Any?, Any?>, onFailure))
                    }
                    val th2 = result.exceptionOrNull()
                    if (th2 != null) {
                        LogUtils.log("\u5f02\u5e38\uff1a$th2")
                        // Reached only when URL parsing failed, so no request was queued.
                        onFailure.invoke(th2)
                    }
                } else {
                    // Sent instead of an exception when there is no key.
                    onFailure.invoke("Error")
                }
                return Unit
            }

            // first is the DeviceManager2, second a reference to the device name, third the BLE
            // address (which may be null) and fourth the Bluetooth device info.
            4 -> {
                p1 as MutableRealm
                // Only the first DeviceInfoModel is used, so this store keeps a single
                // current-device record.
                val currentDeviceInfoModel = p1.query(DeviceInfoModel::class, "TRUEPREDICATE").first().find()
                (this.first as DeviceManager2).deviceInfoModel = currentDeviceInfoModel
                val item = this.second as Ref.ObjectRef<String>
                val name = this.third as String?
                val title = this.fourth as BluetoothDeviceInfo
                if (currentDeviceInfoModel != null) {
                    val element = item.element
                    // For DEVICE_FITCLOUD devices a leading "H" is dropped from the name, so
                    // "HWatch5" is stored as "Watch5"; other device types keep the name as it is.
                    if (element.isNotEmpty() && element.substring(0, 1) == "H" && title.deviceType == "DEVICE_FITCLOUD") {
                        currentDeviceInfoModel.cName = element.substring(1)
                    } else {
                        currentDeviceInfoModel.cName = element
                    }
                    // A null address leaves the stored address unchanged.
                    if (name != null) {
                        currentDeviceInfoModel.bleAddress = name
                    }
                    // The current-device record is saved as not connected, while the
                    // managed-device record further down is marked as the current connection.
                    currentDeviceInfoModel.isConnected = false
                    currentDeviceInfoModel.deviceType = title.deviceType ?: ""
                } else {
                    // The DeviceManager2 was given the query result before this branch, so it
                    // holds null when the record is created here.
                    val infoModel = DeviceInfoModel()
                    if (item.element.isNotEmpty() && item.element.substring(0, 1) == "H" && title.deviceType == "DEVICE_FITCLOUD") {
                        infoModel.cName = item.element.substring(1)
                    } else {
                        infoModel.cName = item.element
                    }
                    // A new record gets an empty address when none was given.
                    infoModel.bleAddress = name ?: ""
                    infoModel.deviceType = title.deviceType ?: ""
                    infoModel.isConnected = false
                    p1.copyToRealm(infoModel)
                }
                // Managed devices are looked up by BLE address, so each address is expected to map
                // to at most one row; only the first match is updated.
                val deviceInfoModel = p1.query(DeviceInfoManageModel::class, "bleAddress == $0", name).find().firstOrNull()

                return if (deviceInfoModel != null) {
                    val element = item.element
                    if (element.isNotEmpty() && element.substring(0, 1) == "H" && title.deviceType == "DEVICE_FITCLOUD") {
                        deviceInfoModel.cName = element.substring(1)
                    } else {
                        deviceInfoModel.cName = element
                    }
                    if (name != null) {
                        deviceInfoModel.bleAddress = name
                    }
                    deviceInfoModel.deviceType = title.deviceType ?: ""
                    // Existing rows keep their createAt; only new rows get a creation time.
                    deviceInfoModel.isCurrentConnected = true
                    Unit
                } else {
                    val deviceManageInfoModel = DeviceInfoManageModel()
                    if (item.element.isNotEmpty() && item.element.substring(0, 1) == "H" && title.deviceType == "DEVICE_FITCLOUD") {
                        deviceManageInfoModel.cName = item.element.substring(1)
                    } else {
                        deviceManageInfoModel.cName = item.element
                    }
                    deviceManageInfoModel.bleAddress = name ?: ""
                    deviceManageInfoModel.deviceType = title.deviceType ?: ""
                    deviceManageInfoModel.isCurrentConnected = true
                    // createAt is in epoch seconds.
                    deviceManageInfoModel.createAt = Date().time / 1000
                    p1.copyToRealm(deviceManageInfoModel)
                }
            }

            // Takes the name and address from the chosen DeviceInfoManageModel (second) and then
            // runs the same two upserts as kind 4.
            5 -> {
                val bRef = p1 as MutableRealm
                val obj = second as DeviceInfoManageModel
                val nameRef = first as Ref.ObjectRef<String>
                // Both references are written before the upserts, so the caller can read the
                // chosen name and address after the write.
                nameRef.element = obj.cName
                val address = obj.bleAddress
                val addressRef = third as Ref.ObjectRef<String?>
                addressRef.element = address
                LogUtils.log("连接设备 name ${nameRef.element}  address ${address}")
                // The single current-device record is handed to the DeviceManager2 before it is
                // updated, as in kind 4.
                val bleAddress = bRef.query(DeviceInfoModel::class, "TRUEPREDICATE").first().find()
                (fourth as DeviceManager2).deviceInfoModel = bleAddress
                if (bleAddress != null) {
                    val element = nameRef.element
                    if (element.isNotEmpty() && element.substring(0, 1) == "H" && obj.deviceType == "DEVICE_FITCLOUD") {
                        bleAddress.cName = element.substring(1)
                    } else {
                        bleAddress.cName = element
                    }
                    bleAddress.bleAddress = addressRef.element
                    bleAddress.isConnected = false
                    bleAddress.deviceType = obj.deviceType ?: ""
                } else {
                    val bleName = DeviceInfoModel()
                    if (nameRef.element.isNotEmpty() && nameRef.element.substring(0, 1) == "H" && obj.deviceType == "DEVICE_FITCLOUD") {
                        bleName.cName = nameRef.element.substring(1)
                    } else {
                        bleName.cName = nameRef.element
                    }
                    // A null address is stored as an empty string only when a new record is
                    // created.
                    bleName.bleAddress = addressRef.element ?: ""
                    bleName.deviceType = obj.deviceType ?: ""
                    bleName.isConnected = false
                    bRef.copyToRealm(bleName)
                }
                // The managed row is matched on the chosen device's own address, so an existing
                // row is usually found and marked as the current connection.
                val manageModel = bRef.query(DeviceInfoManageModel::class, "bleAddress == $0", addressRef.element).find().firstOrNull()
                return if (manageModel != null) {
                    val element = nameRef.element
                    if (element.isNotEmpty() && element.substring(0, 1) == "H" && obj.deviceType == "DEVICE_FITCLOUD") {
                        manageModel.cName = element.substring(1)
                    } else {
                        manageModel.cName = element
                    }
                    manageModel.bleAddress = addressRef.element
                    manageModel.deviceType = obj.deviceType ?: ""
                    manageModel.isCurrentConnected = true
                    Unit
                } else {
                    val newManageModel = DeviceInfoManageModel()
                    if (nameRef.element.isNotEmpty() && nameRef.element.substring(0, 1) == "H" && obj.deviceType == "DEVICE_FITCLOUD") {
                        newManageModel.cName = nameRef.element.substring(1)
                    } else {
                        newManageModel.cName = nameRef.element
                    }
                    newManageModel.bleAddress = addressRef.element ?: ""
                    newManageModel.deviceType = obj.deviceType ?: ""
                    newManageModel.isCurrentConnected = true
                    newManageModel.createAt = Date().time / 1000
                    bRef.copyToRealm(newManageModel)
                }
            }

            // first holds the notification settings, second the FAQ sections (which may be null),
            // third the smart-devices response and fourth a Boolean flag; a new
            // AppNotificationModel is written each time.
            6 -> {
                val bRef = p1 as MutableRealm
                val deviceSyncInMemory = realmListOf<AppNotificationModel.AppNotificationMessage>()
                val notification = first as AppNotification
                // A null message list leaves the message list empty, and a null field on a message
                // becomes 0 or an empty string.
                notification.messageList?.forEach {
                    val activityName = AppNotificationModel.AppNotificationMessage()
                    activityName.timeInterval = it.timeInterval ?: 0
                    activityName.message = it.message ?: ""
                    deviceSyncInMemory.add(activityName)
                }

                // The FAQ sections are flattened into one row per item, and each row repeats its
                // section's id, title and URL; a section with no items adds nothing.
                val auth = realmListOf<AppNotificationModel.FaqLinksMessage>()
                val faqLinks = second as List<FaqLinks>?
                faqLinks?.forEach { fate ->
                    fate.items?.forEach {
                        // Each row carries both the section and the item fields, so two items of
                        // one section give two rows with the same section id.
                        val faqSectionData = AppNotificationModel.FaqLinksMessage()
                        faqSectionData.id = fate.id ?: ""
                        faqSectionData.title = fate.title ?: ""
                        faqSectionData.faqUrl = fate.faqUrl ?: ""
                        faqSectionData.itemsId = it.id ?: ""
                        faqSectionData.itemsTitle = it.title ?: ""
                        faqSectionData.itemsFaqUrl = it.faq_url ?: ""
                        auth.add(faqSectionData)
                    }
                }

                val oSportResponse = AppNotificationModel()
                oSportResponse.mac = AppState.deviceInfo?.bleAddress
                val actionType = LocaleProvider.getLocale(AppContextHolder.context).language
                // The language code "us" is rewritten to "en" before the country is appended,
                // giving for example "en_US".
                oSportResponse.lang = (if (actionType == "us") "en" else actionType) + "_" + LocaleProvider.getLocale(AppContextHolder.context).country
                val habitDashboard = third as MySmartDevicesResponse
                oSportResponse.digest = habitDashboard.digest ?: ""
                oSportResponse.syncInterval = habitDashboard.syncInterval ?: 0L
                oSportResponse.devicePreviewImage = habitDashboard.devicePreviewImage ?: ""
                oSportResponse.userControl = notification.userControl ?: false
                // A notification time that is not set defaults to 08:00.
                oSportResponse.notificationHour = notification.notificationHour ?: 8
                oSportResponse.notificationMinute = notification.notificationMinute ?: 0
                oSportResponse.messageList = deviceSyncInMemory
                oSportResponse.faqLinks = auth
                // A null flag is stored as false.
                oSportResponse.checkOldNotificationSettings = (fourth as Boolean?) ?: false
                LogUtils.log("Sync Intervalmodel: $oSportResponse")
                // The block returns the copy returned by copyToRealm.
                return bRef.copyToRealm(oSportResponse)
            }

            // Maintains a date index in preferences: first is the DateKeyStorage, second the date
            // string, third the key name it should belong to and fourth the string-set key that
            // collects it.
            7 -> {
                val notKey = this.first as DateKeyStorage
                val proxyData = this.second as String
                val newKey = this.third as String
                val mSharkCollectorListField = this.fourth as Preferences.Key<Set<String>>
                val edit = p1 as MutablePreferences
                // A date equal to the last recorded one is not counted again; at most it is moved
                // to another key.
                if ((com.google.firebase.datastorage.JavaDataStorageKt.getOrDefault(edit, DateKeyStorage.LAST_DATE_KEY, "") as String) == proxyData) {
                    // The date is moved only if it is currently filed under a different key name;
                    // if it is already under the given key, or under no key, nothing changes.
                    val proxyKey = notKey.findKeyForDate(edit, proxyData)
                    if (proxyKey != null && proxyKey.name != newKey) {
                        // The DateKeyStorage instance is the lock for every removal and rewrite of
                        // the sets, which keeps concurrent edits through the same storage from
                        // overlapping.
                        synchronized(notKey) {
                            notKey.removeDate(edit, proxyData)
                            // A copy is made because the set read from preferences is replaced as
                            // a whole, not changed in place.
                            val existingHosts = HashSet<String>(
                                com.google.firebase.datastorage.JavaDataStorageKt.getOrDefault(edit, mSharkCollectorListField, HashSet<String>()) as Collection<String>)
                            existingHosts.add(proxyData)
                            edit[mSharkCollectorListField] = existingHosts
                        }
                    }
                } else {
                    // COUNT_KEY tracks how many dates are stored across all sets.
                    var hostCount = com.google.firebase.datastorage.JavaDataStorageKt.getOrDefault(edit, DateKeyStorage.COUNT_KEY, 0L) as Long
                    // Eviction happens when adding one more would make 30. With a count of 29 one
                    // date is removed and the count drops to 28, and then the final write sets 29,
                    // so the count does not reach 30 this way.
                    if (hostCount + 1L == 30L) {
                        synchronized(notKey) {
                            val storedCount = com.google.firebase.datastorage.JavaDataStorageKt.getOrDefault(edit, DateKeyStorage.COUNT_KEY, 0L) as Long
                            var oldestProxyKeyName = ""
                            var oldestHosts: Set<String> = HashSet<String>()
                            var oldestProxyKey: String? = null
                            // Scans every string-set preference and keeps the smallest string in
                            // lexicographic order, together with the name and contents of the set
                            // that holds it.
                            for ((key, value) in edit.asMap()) {
                                if (value is Set<*>) {
                                    for (host in value as Set<String>) {
                                        val current = oldestProxyKey
                                        // Only a string that sorts before the current candidate
                                        // replaces it; equal strings keep the earlier one.
                                        if (current != null && current <= host) {
                                            continue
                                        }
                                        oldestProxyKeyName = key.name
                                        oldestProxyKey = host
                                        oldestHosts = value
                                    }
                                }
                            }
                            // The set holding the smallest string is rewritten without that string
                            // under its own key name.
                            val existingHosts = HashSet<String>(oldestHosts)
                            oldestProxyKey?.let { existingHosts.remove(it) }
                            edit[stringSetPreferencesKey(oldestProxyKeyName)] = existingHosts
                            // The count is taken again inside the lock before it is decremented.
                            hostCount = storedCount - 1L
                            edit[DateKeyStorage.COUNT_KEY] = hostCount
                        }
                    }
                    // The set is read again so the eviction above is reflected when that set is
                    // the one being extended.
                    val existingHosts = HashSet<String>(
                        com.google.firebase.datastorage.JavaDataStorageKt.getOrDefault(edit, mSharkCollectorListField, HashSet<String>()) as Collection<String>)
                    existingHosts.add(proxyData)
                    edit[mSharkCollectorListField] = existingHosts
                    // Writes the count, the set and the last date in the same edit, so the next
                    // call with this date takes the first branch.
                    edit[DateKeyStorage.COUNT_KEY] = hostCount + 1L
                    edit[DateKeyStorage.LAST_DATE_KEY] = proxyData
                }
                // The preferences edit block gives nothing back.
                return null
            }

            // p1 is the fresh weather from the watch's GPS; first is a pending-update counter,
            // second the presenter, third the previous weather record and fourth the list shared
            // with the UI.
            8 -> {
                // The counter is decremented once per weather result, whatever the outcome of the
                // write.
                val weather = p1 as NewWeatherDataModel
                (first as Ref.IntRef).element--
                val count = DbManager.db.query(NewWeatherDataModel::class, "TRUEPREDICATE").e(Int::class).find() ?: 0
                // writeBlocking returns only after the WeightRealmTask write completes, so the
                // list and the UI are updated after it.
                DbManager.db.writeBlocking(com.dradanor.orunningplus.function.weight.WeightRealmTask(weather, count, third as NewWeatherDataModel, 4))
                val apiKey = fourth as ArrayList<Any?>
                // The fresh weather goes into index 1, so the list must already hold at least two
                // elements, otherwise this throws IndexOutOfBoundsException.
                apiKey[1] = weather
                LogUtils.log("手表Gps天气更新成功！！！")
                val view = (second as WeatherSelectModel).view
                // With no attached view the data is still written and stored; only the UI refresh
                // is skipped.
                if (view != null) {
                    val activity = view as WeatherSelectActivity
                    activity.runOnUiThread(TrajectoryTaskRunnable(24, apiKey, activity))
                }
                return Unit
            }

            // Widens the running temperature range held in first (minimum) and third (maximum)
            // with this day's record (second), then sends it together with the forecast list
            // (fourth) to the watch.
            9 -> {
                p1 as MutableRealm
                val name = first as Ref.DoubleRef
                val error = name.element
                val method = second as NewWeatherDataModel
                // Only widens the range: a running minimum of 20 and a record with a minimum of 18
                // gives 18, while a record with 22 leaves 20.
                if (error > method.minTemp) {
                    name.element = method.minTemp
                }
                val a = third as Ref.DoubleRef
                // The maximum is raised in the same way: a running maximum of 25 and a record with
                // 24 keeps 25.
                if (a.element < method.maxTemp) {
                    a.element = method.maxTemp
                }
                val manager = DeviceManager.getInstance()
                val cityName = method.cityName
                val currTemp = method.currTemp
                val maxTemp = a.element
                val minTemp = name.element
                val weatherCode = method.weatherCode
                val forecast = fourth as List<Any?>
                LogUtils.log("天气发送详情：maxTemp=" + maxTemp + " minTemp=" + minTemp + " " + forecast)
                // The temperatures are cut to Int before sending, so 24.7 is sent as 24. When
                // there is no Bluetooth manager, nothing is sent.
                manager.blueToothManager?.SendWeather2Device(cityName, currTemp.toInt(), maxTemp.toInt(), minTemp.toInt(), weatherCode, forecast)
                return Unit
            }

            10 -> {
                return this.handleApiKey(p1)
            }

            // The kind 11 constructor fills the slots with the remind reference, the name, the
            // interval reference and the connection status.
            11 -> {
                return this.updateRemindModel(p1)
            }

            12 -> {
                return this.importValue(p1)
            }

            else -> {
                // Binds a world-clock row: first is the clock record (which may be null), second
                // the view holder, third the TextClock and fourth the title view.
                p1 as MutableRealm
                val wordClockModel = first as WorldClockModel?
                if (wordClockModel != null) {
                    // The row can slide open while it is being bound; the final state is set from
                    // isOpen below.
                    val holder = second as BaseViewHolder
                    (holder.itemView as LeftDeleteView).setSlide(true)
                    // Holds the stored name of the world clock, which is matched against the
                    // available time-zone IDs.
                    val desiredZone = wordClockModel.name
                    // The first available zone ID that contains the name as a case-sensitive
                    // substring is used, so "Paris" matches "Europe/Paris". If none matches, the
                    // clock gets a null zone and falls back to the system default.
                    val hideTimeScreen = TimeZone.getAvailableIDs().firstOrNull { it.contains(desiredZone.toString(), ignoreCase = false) }?.let {
                        TimeZone.getTimeZone(it)
                    }
                    // Logs the zone that was found (or null) next to the stored name.
                    LogUtils.log("输出timeZone2.id==" + hideTimeScreen?.id + "++" + wordClockModel.name + "++" + hideTimeScreen?.displayName + "++" + hideTimeScreen)
                    (third as TextClock).timeZone = hideTimeScreen?.id
                    // A null name makes the !! below throw.
                    val targetDir = wordClockModel.name?.substringAfterLast("/")
                    // Matches either separator, so "Los_Angeles" and "Port-au-Prince" both split
                    // into words.
                    val unitId2 = "[_-]".toRegex()
                    // The abbreviation is computed from the last path segment
                    val shortName = if (targetDir!!.length > 6 && (targetDir.contains("-", ignoreCase = false) || targetDir.contains("_", ignoreCase = false))) {
                        // Long names that have a separator become their initials: "Los_Angeles"
                        // gives "LA" and "New_York" gives "NY".
                        targetDir.split(unitId2).joinToString("") { a -> a.first().toString() }.uppercase()
                    } else if (targetDir.length > 6) {
                        // Long names without a separator keep their first three letters in upper
                        // case, so "Shanghai" gives "SHA".
                        targetDir.substring(0, 3).uppercase()
                    } else {
                        targetDir
                    }

                    val eventTitle = fourth as ThemeTextView
                    // Without a stored abbreviation, the computed one is shown; a segment of six
                    // characters or fewer is shown twice, as in "Paris(Paris)".
                    if (wordClockModel.abbreviation == null) {
                        eventTitle.text = "$targetDir($shortName)"
                    } else {
                        eventTitle.text = "$targetDir(${wordClockModel.abbreviation})"
                    }

                    // isOpen decides whether the row can slide open.
                    if (wordClockModel.isOpen) {
                        (holder.itemView as LeftDeleteView).setSlide(true)
                    } else {
                        (holder.itemView as LeftDeleteView).setSlide(false)
                    }
                    return Unit
                }
                // With no clock record, nothing is bound and the block returns null.
                return null
            }
        }
    }

    /**
     * Runs as a Realm write: the held RemindModel is replaced by its live version in this write
     * before any field is changed.
     */
    private fun updateRemindModel(obj: Any?): Any? {
        val p1 = obj as MutableRealm
        val remindRef = first as Ref.ObjectRef<RemindModel?>
        // The reference must not be null, or !! throws; findLatest gives null when the object is
        // no longer present in this Realm.
        val model = p1.findLatest(remindRef.element!!)
        // All settings are copied from the name, interval and connection status slots, and the
        // reminder is marked as set by the user.
        return if (model != null) {
            model.name = second as String
            model.isUserControl = true
            model.syncInterval = (third as Ref.IntRef).element
            val status = fourth as ConnectionStatus
            // A missing config gives false for time sync here and an interval of 30 below.
            model.isSyncTime = status.config?.syncTime ?: false
            model.startTime = status.startTime
            model.endTime = status.endTime
            model.reminder = status.reminder
            model.repeat = status.repeat
            model.repeatDays = status.repeatDays
            // This interval is separate from syncInterval, which comes from the interval reference
            // in third.
            model.interval = status.config?.interval ?: 30
            model.remark = status.remark
            Unit
        } else {
            // A record that no longer exists is left alone and null is returned.
            null
        }
    }

    /**
     * first holds the t0_2 context, second the UpdatePolicy, third a map and fourth the r0_2 value
     * used in the insert; state is the RealmAny element to add to a set.
     */
    private fun importValue(state: Any?): Any {
        val model = state as RealmAny
        val dataManager = first as t0_2
        // value is what k returns for SetElementObject, and every following step works on it.
        var value = (model as m0_2).k(SetElementObject::class)
        val id = RealmReferences.of(value)
        val identifier = dataManager.d_3 as r1_2
        if (id != null) {
            // An object that already has a reference is accepted only when its c equals the
            // context's d_3; otherwise it is rejected with an IllegalArgumentException.
            if (id.c != identifier) {
                throw IllegalArgumentException(
                    "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit."
                )
            }
        } else {
            // An object with no reference is first passed through x1_2.a with the mediator, the
            // update policy and the map, and the result is inserted instead.
            val realmContext = identifier.k()
            value = x1_2.a(dataManager.c as Mediator, realmContext, value, second as UpdatePolicy, third as Map<*, *>)
        }
        // The reference is read again because the import above may have replaced value.
        val latest = RealmReferences.of(value)
        val value2 = (fourth as r0_2).y(latest)
        val realm = dataManager.e as LongPointerWrapper<*>
        // One-element arrays act as output parameters for the native call.
        val keyField = LongArray(1)
        val coroutineStateField = BooleanArray(1)
        val ptr = realm.ptr
        // Calls the native set insert with the pointer held by the context and the value from
        // fourth.
        realmcJNI.realm_set_insert(ptr, value2.a, value2, keyField, coroutineStateField)
        // Returns the Boolean that the native call wrote into the second output array.
        return coroutineStateField[0]
    }
}
