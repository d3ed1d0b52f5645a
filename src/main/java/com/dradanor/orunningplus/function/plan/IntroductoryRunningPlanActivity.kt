package com.dradanor.orunningplus.function.plan

import app.plan.listener.IntroductoryPlanClickListener
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityIntroductoryRunningPlanBinding

/**
 * Introduces the running plans: back closes it, share asks before leaving the app.
 */
class IntroductoryRunningPlanActivity : BaseActivity<ActivityIntroductoryRunningPlanBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_introductory_running_plan

    override fun initView() {
        mBind.ivBack.setOnClickListener(IntroductoryPlanClickListener(this, 0))
        mBind.ivShare.setOnClickListener(IntroductoryPlanClickListener(this, 1))
    }

    override fun initData() {
    }
}
