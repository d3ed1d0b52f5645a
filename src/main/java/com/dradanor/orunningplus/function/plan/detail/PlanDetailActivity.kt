package com.dradanor.orunningplus.function.plan.detail

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPlanDetailBinding

/**
 * The running plan day by day.
 */
class PlanDetailActivity : BaseActivity<ActivityPlanDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_plan_detail

    override fun initView() {
    }

    override fun initData() {
    }
}
