package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSearchFirstBinding

/**
 * Searches the start point of an automatic route on the Google map.
 */
class AutomaticPlanningSearchFirstActivity : BaseActivity<ActivityAutomaticPlanningSearchFirstBinding>() {

    /** The address of the point last looked up. */
    var address: String = ""

    /** Whether start and end were swapped (each swap flips it), their names and points. */
    var isReversed: Boolean = false
    var startName: String? = null
    var endName: String? = null
    var startPoint: com.google.android.gms.maps.model.LatLng? = null
    var endPoint: com.google.android.gms.maps.model.LatLng? = null

    override fun getLayoutId(): Int = R.layout.activity_automatic_planning_search_first

    override fun initView() {
    }

    override fun initData() {
    }
}
