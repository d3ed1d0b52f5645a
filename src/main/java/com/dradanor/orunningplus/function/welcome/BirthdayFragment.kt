/*
 * Collects the birthday on a setup page with year, month and day wheels. Their choices live in
 * selectedYear, selectedMonth (1 to 12) and selectedDay, which are read back through year, month
 * and day. initView seeds these from a stored birthday and builds the year list from 1930 to the
 * current year, twelve months and a day list sized to the chosen month. Changing the year or month
 * runs fitDays, which rebuilds the day list and clamps the day; changing the day only records it.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBirthdayBinding
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView

import welcome.BirthdayClickListener
import welcome.WelcomeHelper

import java.util.Calendar

/**
 * 用户信息 -- 生日. Year, month and day wheels; BirthdayClickListener saves the date and moves
 * on.
 */
class BirthdayFragment : BaseFragment<FragmentBirthdayBinding>() {

    /**
     * Read once, when the fragment is created; the wheels start from this user's birthday.
     */
    val userInfo: UserInfoModel = WelcomeHelper.currentUser()

    val userInfoModel: UserInfoModel
        get() = userInfo

    /**
     * Defaults when no birthday is stored: 1 January 1990.
     */
    var selectedYear = 1990
    var selectedMonth = 1
    var selectedDay = 1

    val year: Int
        get() = selectedYear
    val month: Int
        get() = selectedMonth
    val day: Int
        get() = selectedDay

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_birthday
    }

    override fun initView() {
        mBind.ivBack.setOnClickListener(BirthdayClickListener(this, 0))
        mBind.btnNext.setOnClickListener(BirthdayClickListener(this, 1))

        // A stored birthday (seconds) starts the wheels on that date.
        if (userInfo.birthday > 0) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = userInfo.birthday * 1000L
            selectedYear = calendar.get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, so one is added to keep selectedMonth in 1..12.
            selectedMonth = calendar.get(Calendar.MONTH) + 1
            selectedDay = calendar.get(Calendar.DAY_OF_MONTH)
        }
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val years = ArrayList<String>()
        for (i in 1930..currentYear) {
            years.add(i.toString())
        }
        val months = ArrayList<String>()
        for (i in 1..12) {
            months.add(i.toString())
        }
        val days = ArrayList<String>()
        for (i in 1..DateUtils.getDaysOfMonth(selectedMonth, selectedYear)) {
            days.add(i.toString())
        }

        // Styling shared by the three wheels; the chosen value is drawn in the theme's icon
        // colour.
        mBind.yearWheel.setTextXOffset(10)
        mBind.yearWheel.setLineSpacingMultiplier(2.0f)
        mBind.yearWheel.setCyclic(false)
        mBind.yearWheel.setDividerType(MyWheelView.DividerType.FILL)
        mBind.yearWheel.setTextColorCenter(iconColor)
        mBind.yearWheel.adapter = ArrayWheelAdapter(years)
        // The index is the year minus 1930, so for example 1990 sits at 60.
        mBind.yearWheel.setCurrentItem(selectedYear - 1930)
        // The day list keeps to the chosen month's length, e.g. February 2024 gives 29 days.
        val fitDays = {
            val monthDays = DateUtils.getDaysOfMonth(selectedMonth, selectedYear)
            days.clear()
            for (i in 1..monthDays) {
                days.add(i.toString())
            }
            mBind.dayWheel.adapter = ArrayWheelAdapter(days)
            if (selectedDay > monthDays) {
                // This happens only when the old day is past the new month's end. For example, day
                // 31 moved to April becomes 30, at wheel index 29.
                selectedDay = monthDays
                mBind.dayWheel.setCurrentItem(selectedDay - 1)
            }
        }
        mBind.yearWheel.setOnItemSelectedListener { index: Int ->
            selectedYear = years[index].toInt()
            fitDays()
        }

        mBind.monthWheel.setTextXOffset(10)
        mBind.monthWheel.setLineSpacingMultiplier(2.0f)
        mBind.monthWheel.setDividerType(MyWheelView.DividerType.FILL)
        mBind.monthWheel.setTextColorCenter(iconColor)
        mBind.monthWheel.adapter = ArrayWheelAdapter(months)
        mBind.monthWheel.setCurrentItem(selectedMonth - 1)
        // Index 0 is January, so the month is the index plus one.
        mBind.monthWheel.setOnItemSelectedListener { index: Int ->
            selectedMonth = index + 1
            fitDays()
        }

        mBind.dayWheel.setTextXOffset(10)
        mBind.dayWheel.setLineSpacingMultiplier(2.0f)
        mBind.dayWheel.setDividerType(MyWheelView.DividerType.FILL)
        mBind.dayWheel.setTextColorCenter(iconColor)
        mBind.dayWheel.adapter = ArrayWheelAdapter(days)
        mBind.dayWheel.setCurrentItem(selectedDay - 1)
        // Changing the day never rebuilds the day list.
        mBind.dayWheel.setOnItemSelectedListener { index: Int ->
            selectedDay = index + 1
        }
    }

    override fun initData() {
    }

    override fun initInjector() {
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }
}
