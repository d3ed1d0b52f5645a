package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningDetailsBinding

/**
 * One planned route in detail.
 */
class TrajectoryPlanningDetailsActivity : BaseActivity<ActivityTrajectoryPlanningDetailsBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_trajectory_planning_details

    override fun initView() {
    }

    override fun initData() {
    }
}
