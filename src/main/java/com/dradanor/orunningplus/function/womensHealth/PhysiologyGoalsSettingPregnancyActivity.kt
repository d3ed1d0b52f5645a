package com.dradanor.orunningplus.function.womensHealth

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingPregnancyBinding

/** The women's health pregnancy setting, opened from the goals settings. */
class PhysiologyGoalsSettingPregnancyActivity : BaseActivity<ActivityPhysiologyGoalsSettingPregnancyBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_physiology_goals_setting_pregnancy

    override fun initView() {
    }

    override fun initData() {
    }
}
