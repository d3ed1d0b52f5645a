package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTrajectoryManualPlanningBinding

/**
 * Plans a route by hand on the Google map.
 */
class TrajectoryManualPlanningActivity : BaseActivity<ActivityTrajectoryManualPlanningBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_trajectory_manual_planning

    override fun initView() {
    }

    override fun initData() {
    }
}
