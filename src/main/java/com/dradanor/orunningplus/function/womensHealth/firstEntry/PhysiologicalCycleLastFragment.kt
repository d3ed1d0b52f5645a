/*
 * Asks for the start date of the last period through three wheel pickers and stores it on the
 * shared menstruation model. The chosen day, month and year live in three var fields. Each
 * picker's listener updates one field, and the month and year listeners, plus the touch-release
 * handlers, clamp the day to the month's length. On confirm the fields are joined into a
 * dd-MM-yyyy string and parsed. The date is saved only if it is not later than now, after which a
 * SpUtils flag is set and showWelecomNext2 is called.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import android.view.MotionEvent
import android.view.View
import com.just.agentweb.R
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentAboutPhysiologicalCycleLastBinding
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import data.RealmHolder
import res.StringRes
import time.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date

class PhysiologicalCycleLastFragment :
    BaseFragment<FragmentAboutPhysiologicalCycleLastBinding>(), View.OnClickListener {

    /**
     * Fetched once when the fragment is created. The confirm handler writes lastMenstrualDay into
     * this same object and passes it back to saveMenstruation.
     */
    val menstruationModel = DeviceManager.getInstance().getMenstruationModel()
    /**
     * Starting values only: initView replaces all three with today's year, month and day before
     * any picker reads them. The month is treated as 1-based, because its wheel index is month -
     * 1.
     */
    var selectedYear = 2022
    var selectedMonth = 6
    var selectedDay = 1

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_about_physiological_cycle_last
    }

    override fun initInjector() {}

    override fun initView() {
        selectedYear = AppUtils2.getYear(Date())
        selectedMonth = AppUtils2.getMonth(Date())
        selectedDay = TimeUtils.getCurrentDay()
        var name = AppUtils2.getProjectPackageName(OSportApplication.app)
        if (getglobalTextColor1() != "") {
            getMBind().tvTitle.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            getMBind().tvDescription.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            if (getThemeColor()?.themeName=="white" && name.equals("com.dradanor.crivitwatch")  ) {
                getMBind().toolbar.setBackgroundColor(AppUtils.getColorCompat(R.color.black));
                getMBind().tvToolbarTitle.setTextColor(AppUtils.getColorCompat(R.color.white))
            }else {
                getMBind().tvToolbarTitle.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
                getMBind().toolbar.setBackgroundColor(AppUtils2.parseColorOrWhite(getNavBackColor1()));
            }
        }

        if (getnavImageColor1() != "") { getMBind().ivMenstrualCycleLastBack.setColorFilter(AppUtils2.parseColorOrWhite(getnavImageColor1()))  }
        if (name.equals("com.dradanor.crivitwatch")) { getMBind().ivMenstrualCycleLastBack.setColorFilter(AppUtils.getColorCompat(R.color.white)) }

        val months_big: MutableList<String> =
            mutableListOf<String>(
                AppUtils.getStringRes(StringRes.longjanuary),
                AppUtils.getStringRes(StringRes.longfebruary),
                AppUtils.getStringRes(StringRes.longmarch),
                AppUtils.getStringRes(StringRes.longapril),
                AppUtils.getStringRes(StringRes.longmay),
                AppUtils.getStringRes(StringRes.longjune),
                AppUtils.getStringRes(StringRes.longjuly),
                AppUtils.getStringRes(StringRes.longaugust),
                AppUtils.getStringRes(StringRes.longseptember),
                AppUtils.getStringRes(StringRes.longoctober),
                AppUtils.getStringRes(StringRes.longnovember),
                AppUtils.getStringRes(StringRes.longdecember)
            )
        // Day labels 1 to 31 as strings, so wheel index i means day i + 1 and day d sits at index
        // d - 1.
        val Days: ArrayList<String> = arrayListOf()
        for (i in 1..31) {
            //拼接字符串
            var str = "" + i
            Days.add(str)
        }
        // Only two years are offered. For current year Y the list is [Y-1, Y], and the current
        // year starts selected at index 1.
        val years: ArrayList<String> = arrayListOf()
        for (i in selectedYear - 1..selectedYear) {
            //拼接字符串
            var str = "" + i
            years.add(str)
        }

        //显示数据
        getMBind().dayPicker.setTextXOffset(10)
        getMBind().dayPicker.setLineSpacingMultiplier(2.0F)
        getMBind().dayPicker.dividerType = MyWheelView.DividerType.FILL
        getMBind().dayPicker.setTextColorCenter(iconColor)
        getMBind().dayPicker.setCurrentItem( selectedDay - 1)
        getMBind().dayPicker.setAdapter(ArrayWheelAdapter(Days))
        getMBind().dayPicker.setOnItemSelectedListener { index: Int ->
            selectedDay = Days.get(index).toInt()
        }

        getMBind().monthPicker.setTextXOffset(10)
        getMBind().monthPicker.setLineSpacingMultiplier(2.0F);
        getMBind().monthPicker.setDividerType(MyWheelView.DividerType.FILL)
        getMBind().monthPicker.setTextColorCenter(iconColor)
        getMBind().monthPicker.setCurrentItem(selectedMonth - 1)
        getMBind().monthPicker.setAdapter(ArrayWheelAdapter<String>(months_big))
        // Month wheel indices are 0-based, so index 3 becomes month 4. If the held day no longer
        // fits, for example day 31 in a month that DateUtils reports as 30 days long, the day
        // becomes 30 and the day wheel moves to the index of label "30", which is 29.
        getMBind().monthPicker.setOnItemSelectedListener { index: Int ->
            selectedMonth = index + 1
            if (selectedDay > DateUtils.getDaysOfMonth(selectedMonth, selectedYear)) {
                selectedDay = DateUtils.getDaysOfMonth(selectedMonth, selectedYear)
                getMBind().dayPicker.setCurrentItem(Days.indexOf(selectedDay.toString()))
            }
        }

        getMBind().yearPicker.setTextXOffset(10)
        getMBind().yearPicker.setLineSpacingMultiplier(2.0F)
        getMBind().yearPicker.setCyclic(false)
        getMBind().yearPicker.dividerType = MyWheelView.DividerType.FILL
        getMBind().yearPicker.setTextColorCenter(iconColor)
        getMBind().yearPicker.setAdapter(ArrayWheelAdapter(years))
        getMBind().yearPicker.setCurrentItem(years.indexOf(selectedYear.toString()))
        // Changing the year can change February's length, so the same clamp runs. With February
        // and day 29 in a year whose February DateUtils reports as 28 days, the day becomes 28 and
        // the day wheel moves to index 27.
        getMBind().yearPicker.setOnItemSelectedListener { index: Int ->
            selectedYear = years.get(index).toInt()

            if (selectedDay > DateUtils.getDaysOfMonth(selectedMonth, selectedYear)) {
                selectedDay = DateUtils.getDaysOfMonth(selectedMonth, selectedYear)
                getMBind().dayPicker.setCurrentItem(selectedDay - 1)
            }
        }

        LogUtils.log("usernameFragment  init ")
        getMBind().tvToolbarTitle.text =
            AppHelper.getAppContext().getResources().getString(StringRes.settings_womensHealth)
        getMBind().ivMenstrualCycleLastBack.setOnClickListener(this)
        getMBind().ivMenstrualCyclePreviousLast.setOnClickListener(this)
        // Each wheel checks the day again on finger release or cancel. Returning false leaves the
        // event to the wheel, so scrolling still works.
        getMBind().dayPicker.setOnTouchListener { _, event ->
            verifySelectDay(event)
            false
        }
        getMBind().monthPicker.setOnTouchListener { _, event ->
            verifySelectDay(event)
            false
        }
        getMBind().yearPicker.setOnTouchListener { _, event ->
            verifySelectDay(event)
            false
        }
    }

    /*
    * 处理滚轮控件滚动事件
    * */
    private fun verifySelectDay(event: MotionEvent?) {
        // A null event gives a null action, which matches neither case, so no clamp happens.
        val action = event?.action
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) //结束滚动(滚动事件取消或者事件结束)
            if (selectedDay > DateUtils.getDaysOfMonth(selectedMonth, selectedYear)) {
                selectedDay = DateUtils.getDaysOfMonth(selectedMonth, selectedYear)
                getMBind().dayPicker.currentItem = selectedDay - 1
            }
    }

    override fun lazyLoadData() {}

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == ViewIds.iv_menstrual_cycle_last_back) {
            showWelecomPrevious2()
        } else if (id == ViewIds.iv_menstrual_cycle_previous_last) {
            // Day and month are joined without zero padding, such as 5-3-Y. SimpleDateFormat still
            // parses the single digits because '-' separates the fields, giving midnight of that
            // day in the default time zone.
            val spf = SimpleDateFormat("dd-MM-yyyy")
            val date = spf.parse("${selectedDay}-${selectedMonth}-$selectedYear")
            // compareTo is positive when now is after the parsed midnight. So today and earlier
            // dates are accepted, and any later date shows the select_future_date toast.
            val result = Date().compareTo(date)
            if (result > 0) {
                // The model is updated inside the RealmHolder.db.K block and then handed to
                // saveMenstruation, so the save sees the new lastMenstrualDay.
                RealmHolder.db.K {
                    menstruationModel.lastMenstrualDay = date
                }
                DeviceManager.getInstance().saveMenstruation(menstruationModel)
                // Set up: the settings rows open the calendar from now on.
                com.dradanor.orunningplus.utils.SpUtils.putBoolean("first_womens_health_setting", true)
                // Reached only after a successful save. A rejected future date keeps the user on
                // this page.
                showWelecomNext2()
            } else {
                showToast(AppHelper.getAppContext().getResources().getString(StringRes.select_future_date))
            }

            // Runs in both branches and logs the parsed date, whether or not it was saved.
            ChildAwardUtils.logWithDate("bt_skipsaveuser  next", date)

        }
    }

    override fun viewResume() {}

}
