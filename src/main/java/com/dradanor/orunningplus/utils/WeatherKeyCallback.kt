package com.dradanor.orunningplus.utils

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * The key server's answer for the weather service: {"key": "...", "expiration": seconds}. The key
 * and its expiry are kept ("open_weather_key", "expiration") for AppUtils2.getWeatherApiKey, and
 * the key goes to the callback. A failed or empty answer leaves the stored key as it was.
 */
class WeatherKeyCallback(private val callback: (String) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        LogUtils.debug("requestNetWeatherApiKey failed: $e")
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            if (!it.isSuccessful) return
            val json = JSONObject(it.body?.string() ?: return)
            val key = json.optString("key")
            if (key.isEmpty()) return
            SpUtils.putString(key, "open_weather_key")
            SpUtils.putLong(json.optLong("expiration", 0L), "expiration")
            callback(key)
        }
    }
}
