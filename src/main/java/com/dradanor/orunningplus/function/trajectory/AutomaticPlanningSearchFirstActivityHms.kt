package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSearchFirstBinding

/**
 * Searches the start point of an automatic route on the Huawei map.
 */
class AutomaticPlanningSearchFirstActivityHms : BaseActivity<ActivityAutomaticPlanningSearchFirstBinding>() {

    /** The address of the point last looked up. */
    var address: String = ""

    /** Whether start and end were swapped (each swap flips it), their names and points. */
    var isReversed: Boolean = false
    var startName: String? = null
    var endName: String? = null
    var startPoint: com.huawei.hms.maps.model.LatLng? = null
    var endPoint: com.huawei.hms.maps.model.LatLng? = null

    override fun getLayoutId(): Int = R.layout.activity_automatic_planning_search_first

    override fun initView() {
    }

    override fun initData() {
    }

    /** The kind of route asked for (walking, cycling...), kept for each new plan. */
    var routeOption: Int = 0

    /** The route last asked for: start, end and kind, drawn when the map is ready. */
    var plannedRoute: Triple<com.huawei.hms.maps.model.LatLng, com.huawei.hms.maps.model.LatLng, Int>? = null

    /** Plans the route between the two points (the swap button plans again with the points exchanged). */
    fun planRoute(start: com.huawei.hms.maps.model.LatLng, end: com.huawei.hms.maps.model.LatLng, option: Int) {
        plannedRoute = Triple(start, end, option)
    }

    /** The route's points in order, the marker moved along it once placed, and its latest position. */
    var routePoints: MutableList<com.huawei.hms.maps.model.LatLng?>? = ArrayList()
    var locationMarker: com.huawei.hms.maps.model.Marker? = null
    var currentLatLng: com.huawei.hms.maps.model.LatLng? = null
}
