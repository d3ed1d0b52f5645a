/*
 * Handles the result of a last-location request and a location-settings failure for
 * GpsSportActivity. On success it stores the raw Location, converts it with
 * CommonUtils.convertCoordinate into currentLatLng, and then moves the map camera to that point. A
 * ResolvableApiException from the settings check is passed back with the activity, and any other
 * failure is ignored.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.content.IntentSender
import android.location.Location
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.utils.CommonUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.tasks.OnFailureListener

/**
 * GpsSportActivity专用的位置回调监听器
 */
class GoogleLocationCallback(
    val activity: GpsSportActivity
) : OnFailureListener, o7.c_2 {

    override fun n(task: o7.o_2) {
        if (task.isSuccessful) {
            CommonUtils.logDebug("task.result   " + task.result)
            activity.lastLocation = task.result as Location?
            activity.lastLocation?.let {
                val old = CommonUtils.convertCoordinate(it.latitude, it.longitude)
                activity.currentLatLng = LatLng(old.latitude, old.longitude)
            }
        }
        // This runs even when the task failed, so an earlier currentLatLng still recenters the map
        // at zoom 15. With no position or no map, nothing happens.
        activity.currentLatLng?.let {
            activity.googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 15.0f))
        }
    }

    override fun onFailure(e: Exception?) {
        if (e is ResolvableApiException) {
            // Location settings are not satisfied, but this can be fixed
            // by showing the user a dialog.
            CommonUtils.logError("Location settings are not satisfied, but this can be fixed ")
            try {
                e.b(activity)
            } catch (sendEx: IntentSender.SendIntentException) {
                CommonUtils.logError("sendEx  $sendEx")
            }
        }
    }
}
