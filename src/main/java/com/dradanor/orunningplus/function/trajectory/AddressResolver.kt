package com.dradanor.orunningplus.function.trajectory

import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import appcontext.AppContextHolder
import java.util.Locale

/**
 * The address of a point (reverse geocoding through Android's Geocoder), looked up off the main
 * thread: onResult gets the address line, or "" when none is known, and onError the failure; both
 * run on the main thread.
 */
class AddressResolver {

    fun resolve(latitude: String, longitude: String, onResult: (Any?) -> Any?, onError: (Any?) -> Any?) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                @Suppress("DEPRECATION")
                val addresses = Geocoder(AppContextHolder.getInstance().getContext(), Locale.getDefault())
                    .getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)
                val address = addresses?.firstOrNull()?.getAddressLine(0) ?: ""
                main.post { onResult(address) }
            } catch (e: Exception) {
                main.post { onError(e) }
            }
        }.start()
    }

    fun searchAddress(latitude: String, longitude: String, onResult: (Any?) -> Any?, onError: (Any?) -> Any?) =
        resolve(latitude, longitude, onResult, onError)
}
