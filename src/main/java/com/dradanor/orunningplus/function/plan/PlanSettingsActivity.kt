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

    /** The plan's title, the description of its calendar reminders. */
    var planTitle: String = ""

    /** Whether the plan (and its reminders) is switched on. */
    var switchPlan = false

    companion object {
        /**
         * Whether the weekday is among the plan's training days: bit `day` of the mask stored under
         * "select_weeks_date" (Sunday = bit 0).
         */
        @JvmStatic
        fun isDateInWeek(day: Int, weekMask: Int): Boolean = (weekMask shr day and 1) == 1
    }
}
