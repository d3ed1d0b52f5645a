package com.dradanor.orunningplus.function.womensHealth

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingRemindBinding

/** The women's health remind setting, opened from the goals settings. */
class PhysiologyGoalsSettingRemindActivity : BaseActivity<ActivityPhysiologyGoalsSettingRemindBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_physiology_goals_setting_remind

    override fun initView() {
    }

    override fun initData() {
    }
}
