package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.R
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/**
 * Plans a route automatically from a start point.
 */
class AutomaticPlanningActivity : BaseActivity<ActivityAutomaticPlanningBinding>() {

    /** The map, once it has loaded. */
    var map: GoogleMap? = null
    /** The user's last position and its marker. */
    var currentLatLng: LatLng? = null
    var marker: Marker? = null

    override fun getLayoutId(): Int = R.layout.activity_automatic_planning

    override fun initView() {
    }

    override fun initData() {
    }
}
