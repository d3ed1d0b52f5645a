package com.dradanor.orunningplus.function.plan

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityIntroductoryRunningPlanBinding

/**
 * Introduces the running plans.
 */
class IntroductoryRunningPlanActivity : BaseActivity<ActivityIntroductoryRunningPlanBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_introductory_running_plan

    override fun initView() {
    }

    override fun initData() {
    }
}
