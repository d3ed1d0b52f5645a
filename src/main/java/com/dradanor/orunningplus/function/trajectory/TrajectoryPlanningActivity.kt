package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningBinding

/**
 * The route-planning screen: the saved routes and the ways to plan a new one.
 */
class TrajectoryPlanningActivity : BaseActivity<ActivityTrajectoryPlanningBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_trajectory_planning

    override fun initView() {
    }

    override fun initData() {
    }
}
