package com.dradanor.orunningplus.function.weight

import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.utils.LogUtils
import io.realm.kotlin.MutableRealm

/**
 * A weather write run with the table's row count. Kind 4 keeps the GPS weather just fetched
 * (weather): the stored GPS row (stored) takes its city and values, keeping its id and flags; when
 * that row is gone, the weather is added as a new GPS row after the count rows. Other kinds are
 * logged only.
 */
class WeightRealmTask(
    private val weather: NewWeatherDataModel,
    private val count: Int,
    private val stored: NewWeatherDataModel,
    private val kind: Int,
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        when (kind) {
            4 -> {
                val row = realm.findLatest(stored)
                if (row != null) {
                    row.cityId = weather.cityId
                    row.cityName = weather.cityName
                    row.time = weather.time
                    row.latitude = weather.latitude
                    row.longitude = weather.longitude
                    row.weatherCode = weather.weatherCode
                    row.currTemp = weather.currTemp
                    row.maxTemp = weather.maxTemp
                    row.minTemp = weather.minTemp
                } else {
                    weather.id = count + 1
                    weather.isGps = true
                    realm.copyToRealm(weather)
                }
            }
            else -> LogUtils.log("WeightRealmTask $kind $count $weather")
        }
    }
}
