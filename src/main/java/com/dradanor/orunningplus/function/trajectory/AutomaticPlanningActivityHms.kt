package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningBinding
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.LatLng

/**
 * Plans a route automatically from a start point, on the Huawei map.
 */
class AutomaticPlanningActivityHms : BaseActivity<ActivityAutomaticPlanningBinding>() {

    /** The map, once it has loaded. */
    var map: HuaweiMap? = null
    /** The user's last position. */
    var currentLatLng: LatLng? = null

    override fun getLayoutId(): Int = R.layout.activity_automatic_planning

    override fun initView() {
    }

    override fun initData() {
    }
}
