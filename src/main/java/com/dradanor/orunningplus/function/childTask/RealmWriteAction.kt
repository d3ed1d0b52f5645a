/*
 * Bundles unrelated query and write blocks into one function object that receives a single
 * argument. payload and value are fixed at construction, and caseId picks the block. Case 0 takes
 * a RealmQuery, case 8 takes a weather model, and every other case takes a MutableRealm. Callers
 * must pair each caseId with the matching argument and payload types, or the casts throw
 * ClassCastException. Case 8 runs case 7 inside its own blocking write.
 */
package com.dradanor.orunningplus.function.childTask

import com.dradanor.orunningplus.manager.AppState
import com.valbelia.bluetooth.conn.g
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.bean.WeatherForecastEntiy
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.function.main.profile.activity.LimitUserInfoActivity
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity
import com.dradanor.orunningplus.function.themeColor.DisplaySetThemeActivity
import com.dradanor.orunningplus.function.weather.NewWeatherAdapter
import com.dradanor.orunningplus.utils.Logger.loge
import event.EventMessage
import io.realm.RealmQuery
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import org.greenrobot.eventbus.EventBus
import realmext.RealmObjectState
import realmutil.RealmCopyHelper
import storage.RealmProvider
import java.util.Calendar
import java.util.Date

/**
 * Realm query and write blocks; [caseId] selects which one runs on the argument.
 */
class RealmWriteAction(val payload: Any?, val value: Int, val caseId: Int) : (Any?) -> Any? {

    /**
     * Note that the argument order is swapped here. The user id comes first and the Calendar
     * second, and caseId is always 0.
     */
    constructor(value: Int, payload: Calendar) : this(payload, value, 0)

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                // Conditions are added to the query object passed in rather than returned. All
                // three date conditions compare against the same instant, calendar.time.
                val query = p1 as RealmQuery<*>
                val calendar = payload as Calendar
                query.b("userId", value)
                query.i("startDate", calendar.time)
                query.b_3.c()
                query.c.g()
                query.e("startDate", calendar.time)
                query.h("endDate", calendar.time)
                Unit
            }

            1 -> {
                val realm = p1 as MutableRealm
                val activity = payload as LimitUserInfoActivity
                // Cases 1 and 2 differ only in the activity type. TRUEPREDICATE matches any row,
                // so the update path runs whenever any UserInfoModel exists. In that path the let
                // block runs only when findLatest returns non-null. Otherwise a new model with
                // only username and selectedValue is created.
                if (g.g(realm, UserInfoModel::class, "TRUEPREDICATE", arrayOf<Any?>()) as UserInfoModel? != null) {
                    realm.findLatest(activity.userModel)?.let { userInfo ->
                        userInfo.selectedValue = value
                    }
                } else {
                    val userInfo = UserInfoModel()
                    userInfo.username = activity.userModel.username
                    userInfo.selectedValue = value
                    // UpdatePolicy.ALL overwrites an existing object with the same primary key
                    // instead of failing.
                    realm.copyToRealm(userInfo, UpdatePolicy.ALL)
                }
            }

            2 -> {
                val realm = p1 as MutableRealm
                val activity = payload as UserInfoActivity
                if (g.g(realm, UserInfoModel::class, "TRUEPREDICATE", arrayOf<Any?>()) as UserInfoModel? != null) {
                    realm.findLatest(activity.userModel)?.let { userInfo ->
                        userInfo.selectedValue = value
                    }
                } else {
                    val userInfo = UserInfoModel()
                    userInfo.username = activity.userModel.username
                    userInfo.selectedValue = value
                    realm.copyToRealm(userInfo, UpdatePolicy.ALL)
                }
            }

            // Case 3 hands the whole transaction to the activity.
            3 -> {
                (payload as DisplaySetThemeActivity).loadThemeColorsAndSelect(value, p1 as MutableRealm)
            }

            4 -> {
                val realm = p1 as MutableRealm
                val mac = AppState.macAddress
                val date = payload as Date
                // A row is inserted only when none matches the mac, time and value exactly, so
                // repeated samples are stored once. Time is stored in seconds with integer
                // division: 90_500 ms gives 90.
                if (ChildAwardUtils.findFirst(
                        realm, PressureModel::class, "mac == \$0 AND time == \$1 AND value == \$2",
                        arrayOf<Any?>(mac, date.time / 1000L, value)
                    ) as PressureModel? == null
                ) {
                    val model = PressureModel()
                    model.mac = mac
                    model.time = date.time / 1000L
                    model.value = value
                    RealmCopyHelper.insert(realm, model)
                    val message = EventMessage()
                    message.type = "UPDATE_TYPE_PRESSURE"
                    // The event is posted only after an insert, so a duplicate sample triggers no
                    // update.
                    EventBus.getDefault().post(message)
                }
                Unit
            }

            // The device is found by bleAddress equal to the dial's mac. When nothing matches,
            // nothing is written.
            5 -> {
                val realm = p1 as MutableRealm
                (ChildAwardUtils.findFirst(
                    realm, DeviceInfoManageModel::class, "bleAddress == \$0",
                    arrayOf<Any?>((payload as ZdDialInfoModel).mac)
                ) as DeviceInfoManageModel?)
                    ?.let { realm.findLatest(it) }
                    ?.let { dev -> dev.isEnableUnit = value }
            }

            6 -> {
                val realm = p1 as MutableRealm
                realm.findLatest(payload as DeviceInfoModel)?.let { dev -> dev.settingValue = value }
            }

            7 -> {
                val realm = p1 as MutableRealm
                val weatherData = payload as NewWeatherDataModel
                // A managed object has only its id changed. An unmanaged one is rebuilt as a new
                // object with id set to value.
                if (RealmObjectState.isManaged(weatherData)) {
                    realm.findLatest(weatherData)?.let { latest -> latest.id = value }
                } else {
                    // Only the fields assigned below are carried into the copy; any other field of
                    // the model keeps its default.
                    val copy = NewWeatherDataModel()
                    copy.id = value
                    copy.cityId = weatherData.cityId
                    copy.cityName = weatherData.cityName
                    copy.isCurrentSendWeather = weatherData.isCurrentSendWeather
                    copy.isGps = weatherData.isGps
                    copy.isFuture = weatherData.isFuture
                    copy.showGpsWeather = weatherData.showGpsWeather
                    copy.time = weatherData.time
                    copy.latitude = weatherData.latitude
                    copy.longitude = weatherData.longitude
                    copy.weatherCode = weatherData.weatherCode
                    copy.currTemp = weatherData.currTemp
                    copy.maxTemp = weatherData.maxTemp
                    copy.minTemp = weatherData.minTemp
                    copy.futureWeatherJson = weatherData.futureWeatherJson
                    if (RealmObjectState.isValid(weatherData) && RealmObjectState.isManaged(weatherData)) {
                        realm.delete(weatherData)
                    }
                    RealmCopyHelper.insert(realm, copy)
                }
            }

            8 -> {
                // Here the argument is the weather model itself, not a realm.
                val weather = p1 as NewWeatherDataModel
                loge("CityId天气更新成功 -》")
                // writeBlocking returns after the case 7 transaction, so the id is written before
                // the listener runs and before the pending refresh is removed.
                RealmProvider.db.writeBlocking(RealmWriteAction(weather, value, 7))
                val adapter = payload as NewWeatherAdapter
                adapter.sendWeatherListener.invoke(weather)
                adapter.mainHandler.removeCallbacks(adapter.refreshAction)
                Unit
            }

            else -> {
                val realm = p1 as MutableRealm
                // Runs for every caseId not listed above. The query filters on isfuture true, the
                // forecast day's date and cityId equal to value.
                g.t(
                    realm, LocalWeatherModel::class, "isfuture == \$0 AND date == \$1 AND cityId == \$2",
                    arrayOf<Any?>(
                        true,
                        (payload as WeatherForecastEntiy.CityBean.ForecastBean.ForecastDayBean).forecastDate,
                        value
                    )
                )
                Unit
            }
        }
    }
}
