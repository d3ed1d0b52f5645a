package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.R
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningMeasurementBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/**
 * Measures a route by walking it.
 */
class AutomaticPlanningMeasurementActivity : BaseActivity<ActivityAutomaticPlanningMeasurementBinding>() {

    /** The map, once it has loaded. */
    var map: GoogleMap? = null
    /** The user's last position, its marker and the marker of where the measured route starts. */
    var currentLatLng: LatLng? = null
    var currentMarker: Marker? = null
    var startMarker: Marker? = null
    var startPoint: LatLng? = null

    override fun getLayoutId(): Int = R.layout.activity_automatic_planning_measurement

    override fun initView() {
    }

    override fun initData() {
    }

    /** Takes the first fix as the start of the measured route. */
    fun showStartPoint(latLng: LatLng) {
        startPoint = latLng
    }
}
