package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTrajectoryManualPlanningBinding

/**
 * Plans a route by hand on the Google map.
 */
class TrajectoryManualPlanningActivity : BaseActivity<ActivityTrajectoryManualPlanningBinding>() {

    /** The map, once it has loaded. */
    var map: e7.e? = null
    /** The user's last position and its marker. */
    var currentLatLng: LatLng? = null
    var marker: g7.b? = null

    /** The address of the point last looked up. */
    var address: String = ""

    /** The points of the planned route, each once, and the lines drawn for it (the last one and all of them). */
    var pointList: MutableList<LatLng>? = ArrayList()
    var currentPolyline: com.google.android.gms.maps.model.Polyline? = null
    val currentPolylineList = ArrayList<com.google.android.gms.maps.model.Polyline?>()
    val polylineList = ArrayList<com.google.android.gms.maps.model.Polyline?>()

    override fun getLayoutId(): Int = R.layout.activity_trajectory_manual_planning

    override fun initView() {
    }

    override fun initData() {
    }

    /** After a segment is added: the slider reaches the newest point and the map follows it. */
    fun refreshTrajectory() {
        val points = pointList ?: return
        if (points.isEmpty()) return
        mBind.progressBar.progress = points.size - 1
        map?.c(CameraUpdateFactory.newLatLngZoom(points.last(), 15f))
    }

    /** The route's points in order, the marker moved along it once placed, and its latest position. */
    var routePoints: MutableList<com.google.android.gms.maps.model.LatLng>? = ArrayList()
    var locationMarker: g7.b? = null
}
