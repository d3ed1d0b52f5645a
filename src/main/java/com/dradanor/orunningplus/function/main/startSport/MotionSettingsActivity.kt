package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityMotionSettingsBinding

/**
 * The sport settings: goals and voice announcements.
 */
class MotionSettingsActivity : BaseActivity<ActivityMotionSettingsBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_motion_settings

    override fun initView() {
    }

    override fun initData() {
    }
}
