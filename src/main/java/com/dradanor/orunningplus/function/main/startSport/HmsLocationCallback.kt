/*
 * Drives location startup for GpsSportActivityHms through HMS task listeners. When the
 * location-settings check succeeds, onSuccess copies the activity's client, request and callback
 * into the shared HmsLocationManager. It then starts updates in the activity's lifecycle scope and
 * starts LocationForegroundService. onFailure asks the user to resolve resolvable settings
 * problems. onComplete stores a last-location fix and recenters huaweiMap. The activity needs
 * fusedLocationClient, locationRequest and locationCallback set before the settings check
 * succeeds.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.content.IntentSender
import android.location.Location
import androidx.lifecycle.lifecycleScope
import com.huawei.hmf.tasks.OnCompleteListener
import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hmf.tasks.Task
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.LocationSettingsResponse
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.model.LatLng
import com.dradanor.orunningplus.service.LocationForegroundService
import com.dradanor.orunningplus.utils.CommonUtils
import android.content.Intent
import kotlinx.coroutines.launch
import location.HmsLocationManager

/**
 * GpsSportActivityHms专用的位置回调监听器
 */
class HmsLocationCallback(
    val activity: GpsSportActivityHms
) : OnCompleteListener, OnSuccessListener, OnFailureListener {

    override fun onComplete(task: Task) {
        if (task.isSuccessful) {
            CommonUtils.logDebug("task.result   " + task.result)
            activity.lastLocation = task.result as Location?
            activity.lastLocation?.let {
                val old = CommonUtils.convertCoordinate(it.latitude, it.longitude)
                activity.currentLatLng = LatLng(old.latitude, old.longitude)
            }
        }
        // This runs whether or not the task succeeded, so a previous currentLatLng still recenters
        // the map at zoom 15.
        activity.currentLatLng?.let {
            activity.huaweiMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 15f))
        }
    }

    override fun onFailure(e: Exception?) {
        if (e is ResolvableApiException) {
            // Location settings are not satisfied, but this can be fixed
            // by showing the user a dialog.
            CommonUtils.logError("Location settings are not satisfied, but this can be fixed ")
            try {
                // Request code 1 tags the resolution result that is delivered back to the
                // activity.
                e.startResolutionForResult(activity, 1)
            } catch (sendEx: IntentSender.SendIntentException) {
                CommonUtils.logError("sendEx  $sendEx")
            }
        } else {
            CommonUtils.logError("Location settings check failed: $e")
        }
    }

    override fun onSuccess(locationSettingResponse: Any?) {
        val aa = locationSettingResponse as LocationSettingsResponse?
        CommonUtils.logDebug("服务连接成功 可以初始化客户端")
        // 将定位客户端、请求和回调交给定位管理器后启动定位
        if (activity.fusedLocationClient != null) {
            val locationManager = HmsLocationManager.getInstance()
            // The !! on the request and callback throws if the activity has a client but has not
            // set either of them yet.
            locationManager.fusedLocationClient = activity.fusedLocationClient!!
            locationManager.locationRequest = activity.locationRequest!!
            locationManager.locationCallback = activity.locationCallback!!
            // Updates start in a coroutine tied to the activity lifecycle. The foreground-service
            // check below does not wait for that coroutine to finish.
            activity.lifecycleScope.launch {
                HmsLocationManager.getInstance().startLocationUpdates()
            }
            if (HmsLocationManager.getInstance().fusedLocationClient != null) {
                val serviceIntent = Intent(activity, LocationForegroundService::class.java)
                CommonUtils.logDebug("gps LocationForegroundService")
                activity.startForegroundService(serviceIntent)
            }
        }
    }
}
