package com.dradanor.orunningplus.function.plan

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPlanSettingBinding

/**
 * The running plan's settings.
 */
class PlanSettingsActivity : BaseActivity<ActivityPlanSettingBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_plan_setting

    override fun initView() {
    }

    override fun initData() {
    }
}
