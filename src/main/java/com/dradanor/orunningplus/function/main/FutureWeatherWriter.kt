/*
 * Writes forecast JSON into stored weather data inside a Realm write transaction, as a function
 * object that receives the transaction's realm as its only argument. The constructor fixes the
 * source model, the JSON string and a branch number. Branches 0 and 1 run identical code that
 * either inserts a new copy of the model or updates the object returned by realm.O. Any other
 * branch only sets the JSON on that object. Branches 0 and 1 return Unit, while the last branch
 * returns null when realm.O yields null.
 */
package com.dradanor.orunningplus.function.main

import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.utils.LogUtils
import io.realm.kotlin.internal.h2_2
import support.ModelUtil
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

/**
 * p1 must be an h2_2 that is also an MutableRealm; otherwise one of the casts below throws
 * ClassCastException.
 */
class FutureWeatherWriter(
    @JvmField val weatherModel: NewWeatherDataModel,
    @JvmField val futureWeatherJson: String,
    @JvmField val branch: Int,
) : Function1<Any?, Any?> {
    /**
     * The first cast only checks the type; the second gives the h2_2 reference used for every
     * query and write below.
     */
    override fun invoke(p1: Any?): Any? {
        p1 as MutableRealm
        val realm = p1 as h2_2
        when (branch) {
            0 -> {
                // A TRUEPREDICATE query matches any NewWeatherDataModel, so existing is null only
                // when no such row is stored; it only picks the path and is logged, never written.
                val existing = ConnHelper.findFirst(
                    realm,
                    NewWeatherDataModel::class,
                    "TRUEPREDICATE",
                    arrayOf<Any?>(),
                ) as NewWeatherDataModel?
                if (existing == null ||
                    !ModelUtil.isManaged(weatherModel)
                ) {
                    // Taken when no row is stored or weatherModel is not managed: a new object is
                    // filled field by field from weatherModel and passed to realm.L with
                    // UpdatePolicy.ALL.
                    val weatherDataModel = NewWeatherDataModel()
                    weatherDataModel._id = weatherModel._id
                    weatherDataModel.isCurrentSendWeather = true
                    weatherDataModel.futureWeatherJson = futureWeatherJson
                    weatherDataModel.id = weatherModel.id
                    // A GPS record with id -1 is stored with id 0; for example, isGps true and id
                    // -1 gives id 0, while a non-GPS record keeps -1.
                    if (weatherModel.isGps && weatherDataModel.id == -1) {
                        weatherDataModel.id = 0
                    }
                    weatherDataModel.cityId = weatherModel.cityId
                    weatherDataModel.cityName = weatherModel.cityName
                    weatherDataModel.isGps = weatherModel.isGps
                    weatherDataModel.isFuture = weatherModel.isFuture
                    weatherDataModel.showGpsWeather = weatherModel.showGpsWeather
                    weatherDataModel.time = weatherModel.time
                    weatherDataModel.latitude = weatherModel.latitude
                    weatherDataModel.longitude = weatherModel.longitude
                    weatherDataModel.weatherCode = weatherModel.weatherCode
                    weatherDataModel.currTemp = weatherModel.currTemp
                    weatherDataModel.maxTemp = weatherModel.maxTemp
                    weatherDataModel.minTemp = weatherModel.minTemp
                    realm.L(weatherDataModel, UpdatePolicy.ALL)
                } else {
                    // Otherwise the result of realm.O(weatherModel) is updated in place; if it is
                    // null, the safe calls skip every assignment and only the logging runs.
                    val weaherDataModel = realm.O(
                        weatherModel
                    ) as NewWeatherDataModel?
                    weaherDataModel?.isCurrentSendWeather = true
                    weaherDataModel?.futureWeatherJson = futureWeatherJson
                    // Same -1 to 0 rule as the insert path, but tested on the returned object's
                    // own isGps and id rather than on weatherModel's.
                    if (weaherDataModel?.isGps == true && weaherDataModel.id == -1) {
                        weaherDataModel.id = 0
                    }
                }
                // The source model and the first stored row are both logged on either path.
                LogUtils.log("未来天气请求成功= -》$weatherModel")
                LogUtils.log("未来天气请求成功= -》$existing")
            }

            // Repeats branch 0 line for line, so a change to one branch needs the same change in
            // the other.
            1 -> {
                val existing = ConnHelper.findFirst(
                    realm,
                    NewWeatherDataModel::class,
                    "TRUEPREDICATE",
                    arrayOf<Any?>(),
                ) as NewWeatherDataModel?
                if (existing == null ||
                    !ModelUtil.isManaged(weatherModel)
                ) {
                    val weatherDataModel = NewWeatherDataModel()
                    weatherDataModel._id = weatherModel._id
                    weatherDataModel.isCurrentSendWeather = true
                    weatherDataModel.futureWeatherJson = futureWeatherJson
                    weatherDataModel.id = weatherModel.id
                    if (weatherModel.isGps && weatherDataModel.id == -1) {
                        weatherDataModel.id = 0
                    }
                    weatherDataModel.cityId = weatherModel.cityId
                    weatherDataModel.cityName = weatherModel.cityName
                    weatherDataModel.isGps = weatherModel.isGps
                    weatherDataModel.isFuture = weatherModel.isFuture
                    weatherDataModel.showGpsWeather = weatherModel.showGpsWeather
                    weatherDataModel.time = weatherModel.time
                    weatherDataModel.latitude = weatherModel.latitude
                    weatherDataModel.longitude = weatherModel.longitude
                    weatherDataModel.weatherCode = weatherModel.weatherCode
                    weatherDataModel.currTemp = weatherModel.currTemp
                    weatherDataModel.maxTemp = weatherModel.maxTemp
                    weatherDataModel.minTemp = weatherModel.minTemp
                    realm.L(weatherDataModel, UpdatePolicy.ALL)
                } else {
                    val weaherDataModel = realm.O(
                        weatherModel
                    ) as NewWeatherDataModel?
                    weaherDataModel?.isCurrentSendWeather = true
                    weaherDataModel?.futureWeatherJson = futureWeatherJson
                    if (weaherDataModel?.isGps == true && weaherDataModel.id == -1) {
                        weaherDataModel.id = 0
                    }
                }
                LogUtils.log("未来天气请求成功= -》$weatherModel")
                LogUtils.log("未来天气请求成功= -》$existing")
            }

            else -> {
                // Every other branch value skips the lookup: only futureWeatherJson is set, and
                // isCurrentSendWeather is left as it was.
                val weaherDataModel = realm.O(
                    weatherModel
                ) as NewWeatherDataModel?
                weaherDataModel?.futureWeatherJson = futureWeatherJson
                // Gives Unit when realm.O produced an object and null when it did not, unlike the
                // plain Unit of branches 0 and 1.
                return weaherDataModel?.let { Unit }

            }
        }
        return Unit
    }

}
