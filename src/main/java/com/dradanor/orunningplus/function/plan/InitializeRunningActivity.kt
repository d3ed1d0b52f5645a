package com.dradanor.orunningplus.function.plan

import app.plan.listener.CalendarDateClickListener
import app.plan.listener.InitializeRunningClickListener
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityInitializeRunningBinding
import com.dradanor.orunningplus.function.main.ActionRunnable

/**
 * Starts a running plan: the runner picks the start date and the training days, then confirms.
 */
class InitializeRunningActivity : BaseActivity<ActivityInitializeRunningBinding>() {

    // The training days picked, day1 (Monday, bit 0) to day7 (Sunday, bit 6).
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
        mBind.ivBack?.setOnClickListener(InitializeRunningClickListener(this, 0))
        mBind.confirmLayout.setOnClickListener(InitializeRunningClickListener(this, 1))
        mBind.calendarView.setOneCalendarClickListener(CalendarDateClickListener(this))
        // A tap on a day picks it or takes it back.
        mBind.dayView1.setOnClickListener { day1Selected = !day1Selected; it.isSelected = day1Selected }
        mBind.dayView2.setOnClickListener { day2Selected = !day2Selected; it.isSelected = day2Selected }
        mBind.dayView3.setOnClickListener { day3Selected = !day3Selected; it.isSelected = day3Selected }
        mBind.dayView4.setOnClickListener { day4Selected = !day4Selected; it.isSelected = day4Selected }
        mBind.dayView5.setOnClickListener { day5Selected = !day5Selected; it.isSelected = day5Selected }
        mBind.dayView6.setOnClickListener { day6Selected = !day6Selected; it.isSelected = day6Selected }
        mBind.dayView7.setOnClickListener { day7Selected = !day7Selected; it.isSelected = day7Selected }
    }

    override fun initData() {
        // Shows the loading layout while InitializeThread prepares the screen.
        ActionRunnable(this, 20).run()
    }

    companion object {
        /** The mask with the day's bit added when the day is selected. */
        @JvmStatic
        fun addWeekDayBit(day: Int, mask: Int, selected: Boolean): Int =
            if (selected) mask or (1 shl day) else mask
    }
}
