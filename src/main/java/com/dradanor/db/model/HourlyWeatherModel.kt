/*
 * Realm-stored record that pairs a time value with a temperature reading.
 */
package com.dradanor.db.model

import androidx.annotation.Keep
import io.realm.kotlin.types.RealmObject

/**
 * Keep stops code shrinkers from removing or renaming this class.
 */
@Keep
open class HourlyWeatherModel : RealmObject {
    var time: Long = 0

    var temperature: Double = 0.0

    override fun toString(): String = "HourlyWeatherModel(time=$time, temperature=$temperature)"
}
