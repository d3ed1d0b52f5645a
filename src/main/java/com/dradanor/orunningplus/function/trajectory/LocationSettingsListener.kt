/*
 * Handles three location callbacks for the HMS planning activity and writes the results straight
 * into that activity's fields. A completed location task stores the location and its converted
 * LatLng, then moves the map camera. A failed settings check may start the resolution flow, and a
 * successful one starts location updates.
 */
package com.dradanor.orunningplus.function.trajectory

import android.content.IntentSender
import android.location.Location
import android.os.Looper
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.LocationSettingsResponse
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.model.LatLng
import com.dradanor.orunningplus.utils.LogUtils
import id.OnCompleteCallback
import id.OnFailureCallback
import id.OnSuccessCallback
import id.TaskResult

class LocationSettingsListener(val activity: AutomaticPlanningMeasurementActivityHms) :
    OnCompleteCallback<Location>, OnFailureCallback, OnSuccessCallback<LocationSettingsResponse> {

    override fun onComplete(task: TaskResult<Location>) {
        // On failure, the stored location and latLng stay as they were, yet the camera still moves
        // to that earlier latLng. A null map skips the move.
        if (task.isSuccessful()) {
            LogUtils.debug("task.result   " + task.getResult())
            activity.currentLocation = task.getResult()
            activity.currentLocation?.let {
                // The map uses the converted coordinate, not the raw fix.
                val latLng = LogUtils.convertCoordinate(it.latitude, it.longitude)
                activity.latLng = LatLng(latLng.latitude, latLng.longitude)
            }
        }
        activity.map?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(activity.latLng, activity.zoom)
        )
    }

    override fun onFailure(e: Exception) {
        if (e is ResolvableApiException) {
            LogUtils.error("Location settings are not satisfied, but this can be fixed ")
            try {
                // Request code 1 must match the code the activity checks for the result.
                // Exceptions that cannot be resolved are logged below.
                e.startResolutionForResult(activity, 1)
            } catch (sendEx: IntentSender.SendIntentException) {
                LogUtils.error("sendEx  $sendEx")
            }
        } else {
            LogUtils.error("Location settings check failed  $e")
        }
    }

    /**
     * Updates arrive on the main looper using the activity's own request and callback, so those
     * must be set before the settings check succeeds.
     */
    override fun onSuccess(locationSettingsResponse: LocationSettingsResponse) {
        LogUtils.debug("服务连接成功 可以初始化客户端")
        with(activity) {
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }
}
