package com.dradanor.orunningplus.function.plan

import android.widget.Switch
import app.bridge.ClickDispatcher
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPlanChangeDaysBinding
import com.dradanor.orunningplus.utils.SpUtils
import kotlin.jvm.internal.Ref
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * The running plan's training days: a switch a weekday (Sunday first), starting from the days
 * stored under "select_weeks_date" (one bit a day, Sunday = bit 0). Save hands the switches to
 * ClickDispatcher 23, which stores them and puts the plan's reminders in the calendar.
 */
class PlanSettingChangeDaysActivity : BaseActivity<ActivityPlanChangeDaysBinding>() {

    var isSundayRepeat = false
    var isMondayRepeat = false
    var isTuesdayRepeat = false
    var isWednesdayRepeat = false
    var isThursdayRepeat = false
    var isFridayRepeat = false
    var isSaturdayRepeat = false

    /** The text of the plan's calendar events. */
    var planContent: String = ""

    override fun getLayoutId(): Int = R.layout.activity_plan_change_days

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(R.string.plan_change_days_title), true)
        planContent = getString(R.string.plan_beginner_content)
        val stored = SpUtils.getInt("select_weeks_date", 0)
        val names = DateFormatSymbols.getInstance().weekdays
        val switches = listOf(mBind.swSunday, mBind.swMonday, mBind.swTuesday, mBind.swWednesday,
            mBind.swThursday, mBind.swFriday, mBind.swSaturday)
        switches.forEachIndexed { day, switch ->
            switch.text = names[Calendar.SUNDAY + day]
            switch.isChecked = isDaySelected(day, stored)
            setRepeat(day, switch.isChecked)
            switch.setOnCheckedChangeListener { _, checked -> setRepeat(day, checked) }
        }
        mBind.btnSave.text = getString(R.string.plan_change_days_save)
        mBind.btnSave.setOnClickListener(ClickDispatcher(23, Ref.IntRef(), this))
    }

    override fun initData() {
    }

    /** The switch of day (0 = Sunday) is on or off. */
    private fun setRepeat(day: Int, on: Boolean) {
        when (day) {
            0 -> isSundayRepeat = on
            1 -> isMondayRepeat = on
            2 -> isTuesdayRepeat = on
            3 -> isWednesdayRepeat = on
            4 -> isThursdayRepeat = on
            5 -> isFridayRepeat = on
            else -> isSaturdayRepeat = on
        }
    }

    companion object {
        /** value with day's bit (0 = Sunday) set when on, cleared when off. */
        @JvmStatic
        fun selectDay(day: Int, value: Int, on: Boolean): Int =
            if (on) value or (1 shl day) else value and (1 shl day).inv()

        /** Whether day's bit (0 = Sunday) is set in value. */
        @JvmStatic
        fun isDaySelected(day: Int, value: Int): Boolean = value and (1 shl day) != 0
    }
}
