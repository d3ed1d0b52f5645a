package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import kotlin.jvm.internal.Ref
import network.HttpRequestFactory
import okhttp3.OkHttpClient

/**
 * The map requests of the planning screens (ApiRequestContinuation's owner): the address of a
 * point (reverse geocoding at the remote-config "geocode_url" server) and the route between two
 * points (at the "trajectory_url" server). Both first take the geocoding key: the stored one
 * ("geocode_key") until it expires ("geocode_expiration", seconds), else a new one from the key
 * server ("openweather_keys_url", GeocodeKeyCallback); no key server gives the empty key, which the
 * requests answer with onError. The answers come on a network thread.
 */
class AddressResolver {

    fun resolve(latitude: String, longitude: String, onResult: (Any?) -> Any?, onError: (Any?) -> Any?) {
        val url = Ref.ObjectRef<String>()
        url.element = AppUtils2.remoteConfigValue("geocode_url")
        withKey(ApiRequestContinuation(this, url, onError, latitude, longitude, onResult))
    }

    fun searchAddress(latitude: String, longitude: String, onResult: (Any?) -> Any?, onError: (Any?) -> Any?) =
        resolve(latitude, longitude, onResult, onError)

    /** The route from start to end (LatLng): onResult gets its line (a Feature). */
    fun route(start: Any, end: Any, onResult: (Any?) -> Any?, onError: () -> Any?) {
        val url = Ref.ObjectRef<String>()
        url.element = AppUtils2.remoteConfigValue("trajectory_url")
        val startRef = Ref.ObjectRef<Any>()
        startRef.element = start
        val endRef = Ref.ObjectRef<Any>()
        endRef.element = end
        withKey(ApiRequestContinuation(this, url, onError, startRef, endRef, onResult))
    }

    private fun withKey(request: ApiRequestContinuation) {
        val key = PreferenceUtils2.getString("geocode_key", "")
        if (key.isNotEmpty() && System.currentTimeMillis() / 1000 <= PreferenceUtils2.getLong("geocode_expiration", 0L)) {
            request.invoke(key)
            return
        }
        val keysUrl = AppUtils2.remoteConfigValue("openweather_keys_url")
        if (keysUrl.isEmpty() || keysUrl == "X") {
            LogUtils.debug("请求地理编码key: no key server")
            request.invoke("")
            return
        }
        OkHttpClient().newCall(HttpRequestFactory.createRequestBuilder(keysUrl, true, false).build())
            .enqueue(GeocodeKeyCallback { request.invoke(it) })
    }
}
