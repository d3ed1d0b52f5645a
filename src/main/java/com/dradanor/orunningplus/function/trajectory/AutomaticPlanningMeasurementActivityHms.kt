package com.dradanor.orunningplus.function.trajectory

import android.location.Location
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningMeasurementBinding
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.LatLng

/**
 * Measures a route by walking it, on the Huawei map: the location updates keep the user's last
 * position, which the map's camera follows.
 */
class AutomaticPlanningMeasurementActivityHms : BaseActivity<ActivityAutomaticPlanningMeasurementBinding>() {

    /** The map, once it has loaded. */
    var map: HuaweiMap? = null
    /** The user's last fix and its position on the map. */
    var currentLocation: Location? = null
    var latLng: LatLng? = null
    var zoom = 16f

    val fusedLocationClient: FusedLocationProviderClient by lazy { LocationServices.getFusedLocationProviderClient(this) }
    val locationRequest: LocationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let {
                currentLocation = it
                latLng = LatLng(it.latitude, it.longitude)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_automatic_planning_measurement

    override fun initView() {
    }

    override fun initData() {
    }
}
