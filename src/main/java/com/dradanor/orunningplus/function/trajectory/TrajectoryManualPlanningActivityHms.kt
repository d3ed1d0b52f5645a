package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.R
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Polyline
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTrajectoryManualPlanningBinding

/**
 * Plans a route by hand on the Huawei map.
 */
class TrajectoryManualPlanningActivityHms : BaseActivity<ActivityTrajectoryManualPlanningBinding>() {

    /** The map, once it has loaded. */
    var map: HuaweiMap? = null
    /** The route's segments as drawn, the last one drawn, and its points in order. */
    var currentPolyline: Polyline? = null
    val currentPolylineList: MutableList<Polyline?> = ArrayList()
    val polylineList: MutableList<Polyline?> = ArrayList()
    var pointList: MutableList<LatLng>? = ArrayList()

    /** The address of the point last looked up. */
    var address: String = ""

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
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(points.last(), 15f))
    }

    /** The route's points in order, the marker moved along it once placed, and its latest position. */
    var routePoints: MutableList<com.huawei.hms.maps.model.LatLng?>? = ArrayList()
    var locationMarker: com.huawei.hms.maps.model.Marker? = null
    var currentLatLng: com.huawei.hms.maps.model.LatLng? = null
}
