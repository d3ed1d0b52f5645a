package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningBinding

/**
 * Plans a route automatically from a start point.
 */
class AutomaticPlanningActivity : BaseActivity<ActivityAutomaticPlanningBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_automatic_planning

    override fun initView() {
    }

    override fun initData() {
    }
}
