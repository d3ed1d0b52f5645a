package com.dradanor.orunningplus.function.plan

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityInitializeRunningBinding

/**
 * Starts a running plan: the runner picks the plan to follow.
 */
class InitializeRunningActivity : BaseActivity<ActivityInitializeRunningBinding>() {

    // The training days picked, day1 (Sunday, bit 0) to day7 (Saturday, bit 6).
    var day1Selected = false
    var day2Selected = false
    var day3Selected = false
    var day4Selected = false
    var day5Selected = false
    var day6Selected = false
    var day7Selected = false

    /** The pattern the chosen start date is shown in (from the time_format setting). */
    var dateFormat = "dd-MM-yyyy"

    override fun getLayoutId(): Int = R.layout.activity_initialize_running

    override fun initView() {
    }

    override fun initData() {
    }

    companion object {
        /** The mask with the day's bit added when the day is selected. */
        @JvmStatic
        fun addWeekDayBit(day: Int, mask: Int, selected: Boolean): Int =
            if (selected) mask or (1 shl day) else mask
    }
}
