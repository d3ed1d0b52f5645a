package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningMeasurementBinding

/**
 * Measures a route by walking it.
 */
class AutomaticPlanningMeasurementActivity : BaseActivity<ActivityAutomaticPlanningMeasurementBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_automatic_planning_measurement

    override fun initView() {
    }

    override fun initData() {
    }
}
