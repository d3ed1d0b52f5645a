package com.dradanor.orunningplus.utils

import com.dradanor.orunningplus.bean.WeatherKeyModel
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * The key server's answer for the weather service, in the shape GeocodeKeyCallback reads from the
 * same server: {"status": "success", "data": {"owmKey": "...", "expiry": seconds}}. The key and its
 * expiry are kept ("open_weather_key", "expiration") for AppUtils2.getWeatherApiKey, and the key
 * goes to the callback. A failed answer, another status or no key leaves the stored key as it was.
 */
class WeatherKeyCallback(private val callback: (String) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        LogUtils.debug("requestNetWeatherApiKey failed: $e")
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            if (!it.isSuccessful) return
            val answer = Gson().fromJson(it.body?.string() ?: return, WeatherKeyModel::class.java) ?: return
            val key = answer.data.owmKey
            if (answer.status != "success" || key.isNullOrEmpty()) return
            SpUtils.putString(key, "open_weather_key")
            SpUtils.putLong(answer.data.expiry.toLongOrNull() ?: 0L, "expiration")
            callback(key)
        }
    }
}
