/*
 * Packs three different jobs into one Function1 object. Kind 0 inserts a temperature reading, and
 * kind 1 inserts a sleep-section row when no matching one exists; both expect a MutableRealm as
 * the argument. Kind 2 takes an API key string and fetches current weather. Each public
 * constructor fixes the kind and spreads its arguments over the generic first to fourth and value
 * fields, which invoke casts back to the types that constructor took. Every branch returns Unit.
 */
package com.dradanor.orunningplus.function.googleDrive

import api.WeatherApi
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.ApiClients
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogUtils
import me.DeviceConfig
import app.map.GpsTrackerMap
import config.RemoteConfigHolder
import network.HttpRequestFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import java.net.URL
import java.util.Date
import kotlin.jvm.internal.Ref
import app.map.SportMapPresenter
import weather.WeatherObserver

class DataSyncTask : Function1<Any?, Any?> {

    /**
     * Selects the branch of invoke; only the private constructor sets it, and the public
     * constructors pass 0, 1 or 2.
     */
    val kind: Int

    /**
     * These slots mean different things per kind: for kind 0 they hold mac, date, temperature text
     * and history text; for kind 1 mac, start date, end date and the subTime holder; for kind 2
     * the failure callback, the success callback, the city flag and the presenter.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val value: Int

    private constructor(kind: Int, arg1: Any?, arg2: Any?, arg3: Any?, vv: Int, arg4: Any?) : super() {
        this.kind = kind
        first = arg1
        second = arg2
        third = arg3
        fourth = arg4
        value = vv
    }

    constructor(mac: String, date: Date, tem: String?, week: Int, history: String?) : this(0, mac, date, tem, week, history) {}


    /**
     * Argument order differs from the parameter list: endTime lands in third, subTime in fourth,
     * and sleepMode is carried by value.
     */
    constructor(mac: String, date: Date, endTime: Date, subTime: Ref.IntRef, sleepMode: Int) : this(1, mac, date, endTime, sleepMode, subTime) {}

    /**
     * getSyncData becomes first and is invoked as the failure callback, while isFirst becomes
     * second and is handed to WeatherObserver.
     */
    constructor(getSyncData: () -> Unit, city: Boolean?, args: Int, presenter: SportMapPresenter
        , isFirst: (Any?) -> Unit) : this(2, getSyncData, isFirst, city, args, presenter) {}

    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val b1 = p1 as MutableRealm
                val model = TempModel()
                model.mac = first as String
                // Stores whole seconds, so a Date at 90_500 ms gives a time of 90.
                model.time = (second as Date).time / 1000
                // A null tem throws at !!, text such as "36.5" becomes 36.5f, and non-numeric text
                // throws NumberFormatException.
                model.tempValue = (third as String?)!!.toFloat()
                model.week = value
                // A history of "1" gives true and any other integer gives false; null or
                // non-integer text throws.
                model.history = (fourth as String?)!!.toInt() == 1
                b1.copyToRealm(model)
                Unit
            }
            1 -> {
                val b1 = p1 as MutableRealm
                val date = second as Date
                val trackerStartDateInMillis = date.time / 1000
                val trackerStartTimeMillis = (third as Date).time / 1000
                val mac = first as String
                // Looks for an existing subsection row with the same mac and start second; the
                // IntRef's current element is compared against sleepMode, and subTime must be 1.
                val sleepData = b1.query<SleepModel>(
                    "mac == $0 AND time == $1 AND time < $2 AND sleepMode == $3 AND subTime == $4 AND subsection == $5",
                    mac, trackerStartDateInMillis, trackerStartTimeMillis, (fourth as Ref.IntRef).element, 1, true
                ).find()

                // A new row is inserted only when nothing matches; its week takes the sleepMode
                // passed in value.
                if (sleepData.isEmpty()) {
                    val model = SleepModel()
                    model.mac = mac
                    model.time = date.time / 1000
                    model.week = value
                    model.subsection = true
                    model.subTime = 1
                    b1.copyToRealm(model)
                }
                Unit
            }
            else -> {
                val apiKey = p1 as String
                // Logs only whether a key is present, masking any non-empty key as ***.
                LogUtils.log("天气Api Key：" + if (apiKey.isEmpty()) "" else "***")
                @Suppress("UNCHECKED_CAST")
                val onFailure = first as () -> Unit
                // An empty key skips the network call entirely and reports failure at once.
                if (apiKey.length > 0) {
                    runCatching {
                        // The endpoint comes from one of two remote-config sources, chosen by the
                        // device check.
                        val valueAsString: String = if (DeviceConfig.getInstance().isHuawei) {
                            RemoteConfigHolder.getInstance().getConfig()
                                .getValueAsString("openweather_current_weather_url")
                        } else {
                            GpsTrackerMap.getInstance().getRemoteConfig().getString("openweather_current_weather_url")
                        }
                        // An empty or malformed config value makes URL throw, and runCatching
                        // routes that to the onFailure call.
                        URL(valueAsString.ifEmpty { "" })
                    }.onSuccess { url ->
                        val clientWea = ApiClients.getRetrofit(url.protocol + "://" + url.host)
                            .create(WeatherApi::class.java)
                        // Retrofit is built on protocol and host only, and the full URL is passed
                        // with each call, so the configured path and query still reach the
                        // request.
                        val baseUrl = url.toString()
                        // App-server URLs get the common server parameters and the CRC map, with
                        // the city flag choosing the value map. Other URLs use getCurrentWeather
                        // when getUrlType returns 0 and getCurrentWeatherByUrl otherwise. All
                        // calls send value as text, metric units and the key.
                        val observer = if (AppUtils2.isAppServerUrl(baseUrl)) {
                            val commonParams = OSportApplication.commonServerParameter
                            clientWea.getServerWeather(url.toString(), commonParams.getValueMap(third as Boolean?), commonParams.getCrcValueMap(), value.toString(), "metric", apiKey)
                        } else {
                            if (HttpRequestFactory.getUrlType(url.toString()) == 0) clientWea.getCurrentWeather(url.toString(), value.toString(), "metric", apiKey) else clientWea.getCurrentWeatherByUrl(url.toString(), value.toString(), "metric", apiKey)
                        }
                        // The request runs on the IO scheduler, and WeatherObserver receives its
                        // result on the main thread together with the presenter and both
                        // callbacks.
                        @Suppress("UNCHECKED_CAST")
                        observer.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(WeatherObserver(fourth as SportMapPresenter, second as (Any?) -> Unit, onFailure))
                    }.onFailure {
                        onFailure()
                    }
                } else {
                    onFailure()
                }
                Unit
            }
        }
    }
}
