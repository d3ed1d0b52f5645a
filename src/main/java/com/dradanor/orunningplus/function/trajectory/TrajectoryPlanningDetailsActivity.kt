package com.dradanor.orunningplus.function.trajectory

import androidx.recyclerview.widget.RecyclerView
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningDetailsBinding

/**
 * One planned route in detail.
 */
class TrajectoryPlanningDetailsActivity : BaseActivity<ActivityTrajectoryPlanningDetailsBinding>() {

    /** The planned routes' list, once the screen sets one. */
    var adapter: RecyclerView.Adapter<*>? = null

    override fun getLayoutId(): Int = R.layout.activity_trajectory_planning_details

    override fun initView() {
    }

    override fun initData() {
    }
}
