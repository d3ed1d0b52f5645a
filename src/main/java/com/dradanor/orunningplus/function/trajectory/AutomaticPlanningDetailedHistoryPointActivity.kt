package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningDetailedHistoryBinding
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/**
 * Replays a saved automatic plan's route point by point on the map.
 */
class AutomaticPlanningDetailedHistoryPointActivity : BaseActivity<ActivityAutomaticPlanningDetailedHistoryBinding>() {

    /** The saved plan shown; its type, name and distance find its stored record. */
    var selectedPlan: GpsAutomaticPlanningBean? = null
    /** The route's points, in order. */
    val routePoints = ArrayList<LatLng>()
    /** The marker moved along the route, once placed. */
    var colorModel: Marker? = null
    /** The marker's latest position. */
    var currentLatLng: LatLng? = null

    override fun getLayoutId(): Int = R.layout.activity_automatic_planning_detailed_history

    override fun initView() {
    }

    override fun initData() {
    }
}
