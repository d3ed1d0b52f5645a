/*
 * Takes one location fix. The first onLocationChanged stores the location in
 * OSportApplication.lastLocation, logs it and removes this listener from the system
 * LocationManager. Later fixes are not delivered unless the listener is registered again. The
 * provider enable and disable callbacks only log.
 */
package com.dradanor.orunningplus.function.main

import android.content.Context
import android.location.Location
import android.location.LocationManager

import androidx.core.location.LocationListenerCompat

import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.LogUtils

/**
 * locatationListener方式定位监听器。Android系统提供原生locatationListener，该监听器可以定位设备当前位置。
 */
class MainActivityLocationListener : LocationListenerCompat {


    override fun onLocationChanged(location: Location) {

        OSportApplication.lastLocation = location
        LogUtils.log("MainActivity 当前定位：" + location)

        val service = AppHelper.getAppContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        service.removeUpdates(this)


    }

    override fun onProviderDisabled(provider: String) {
        LogUtils.log("override onProviderDisabled！")

    }

    override fun onProviderEnabled(provider: String) {
        LogUtils.log("override onProviderEnabled!")

    }

}
