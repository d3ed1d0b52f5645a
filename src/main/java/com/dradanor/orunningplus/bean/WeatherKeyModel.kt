package com.dradanor.orunningplus.bean

/**
 * The key server's answer (remote-config "openweather_keys_url"): status "success" and, in data,
 * the OpenWeather key and its expiry in seconds (GeocodeKeyCallback).
 */
class WeatherKeyModel(
    val status: String? = null,
    val data: Data = Data()
) {
    class Data(
        val owmKey: String? = null,
        val expiry: String = "0"
    )
}
