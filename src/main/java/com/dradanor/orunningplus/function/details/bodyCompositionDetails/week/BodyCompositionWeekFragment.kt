/*
 * Shows one week of stored BMI readings as a seven-point line chart, with week navigation and
 * values in the chosen weight unit. Everything is driven by the selected date. loadWeekData
 * queries the history records for that date's week and picks one value per day into the shared
 * entries list. setupChart then rebuilds the chart from that list and fills the day/month x-axis
 * labels, so the two must run in that order. The previous and next buttons and the week picker
 * rerun both steps, while EventBus messages change the unit or the selected date.
 */
package com.dradanor.orunningplus.function.details.bodyCompositionDetails.week

import ai.dayOfMonth
import ai.startOfDay
import ai.weekDay
import android.graphics.Color
import android.text.TextUtils
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailWeekBinding
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexAxisFormatter
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import res.StringRes
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import event.EventMessage
import welcome.CommonHelpers
import io.realm.kotlin.ext.query
import time.TimeUtils
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import data.RealmHolder as DatabaseHolder
import numbers.NumberFormatter
import java.util.Calendar
import java.util.Date
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

class BodyCompositionWeekFragment : BaseFragment<FragmentBodyCompositionDeatailWeekBinding>(),
    OnChartValueSelectedListener {


    /**
     * Any day inside the shown week; every week boundary, query range and label comes from it, so
     * moving it by 7 days moves exactly one week.
     */
    var selectedDate = Date()

    /**
     * Read once when the fragment is built and read again only on the event_change_unit message;
     * values other than 0 and 2 fall into the last branches of formatWeight and setupChart.
     */
    var weightUnit: Int = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)//设置页面体重单位：0：kg,1:lbs,2:st.lb

    val userInfo: UserInfoModel = CommonHelpers.currentUserInfo()

    init {
        DateUtils.settings().primaryColor()
        SpUtils.getBoolean("IS_NIGHT", false)
        DateUtils.settings().secondaryColor()
    }

    /**
     * Shared between loadWeekData, which clears and refills it, and setupChart, which wraps it in
     * a new data set; x is the day index 0 to 6, and days without a value get no entry.
     */
    val entries = ArrayList<Entry>()

    /**
     * Filled by setupChart with one label per day index, with index 0 being the week start.
     */
    val weekLabels = arrayOfNulls<String>(7)

    /**
     * Shown in tvUnit by loadWeekData, so it must be set before that call.
     */
    var unitLabel = "kg/㎡"

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_body_composition_deatail_week
    }

    override fun lazyLoadData() {
    }

    override fun onValueSelected(entry: Entry?, selection: Highlight?) {
    }

    override fun onNothingSelected() {
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }


    /**
     * Sticky, so a message posted before registration in onStart is still delivered then; POSTING
     * runs the handler on the sender's thread, so the view updates below need the sender to post
     * from the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(eventMessage: EventMessage) {
        if (eventMessage.tag == "event_change_unit") {
            //体重单位：0：kg,1:lbs,2:st.lb
            weightUnit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
            // Example: weightUnit 2 gives "st/㎡", and any value other than 1 or 2 gives "kg/㎡";
            // the reload and redraw then pick up the new unit.
            unitLabel = if (weightUnit == 1) "lbs/㎡" else if (weightUnit == 2) "st/㎡" else "kg/㎡"
            loadWeekData()


            setupChart(mBind.lcBodyCompositionWeek, entries)

        } else if (eventMessage.tag == "TodayDate") {

            //选择切换日期
            selectedDate = eventMessage.data as Date
            // The cast above throws ClassCastException if the message data is not a Date; this
            // branch only moves the picker and does not reload or redraw here.
            mBind.weekPicker.setWeekTime(selectedDate)

        }

    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }


    /**
     * Returns the value as text in the current unit. Unit 0 keeps the input with one decimal. The
     * last branch divides by 0.45359236, so 20 gives 44.09, shown as "44.1". Unit 2 converts to
     * pounds and splits off whole stones: 40 gives 88.18 lbs, which is 6 stones with a remainder
     * of 4.18. That remainder is at most 9, so the result is 6 + 0.418, shown as "6.4".
     */
    fun formatWeight(weight: Float): String {


        userInfo.unitType
        var unitKg = ""
        if (weightUnit == 0) {
            unitKg = NumberFormatter.format(weight, "0.0").toString()
            unitKg = TimeUtils.fixDecimalSeparator(unitKg)

        } else if (weightUnit == 2) {
            val unitLbs = weight * 2.2046225f
            if (!(unitLbs % 14).toString().toFloat().let {
                    it > 9.0f || it < -9.0f
                }) {
                val lbs = (unitLbs - unitLbs % 14) / 14 + ((unitLbs % 14) / 10)
                unitKg = NumberFormatter.format(lbs, "0.0").toString()
                unitKg = TimeUtils.fixDecimalSeparator(unitKg)

                LogUtils.debug(
                    "输出texttext=$lbs++$unitLbs+${(unitLbs - unitLbs % 14) / 14}+${unitLbs % 14} +${unitLbs % 14}"
                )

            } else {
                //计算英石和磅
                val st: Float = (unitLbs % 14) / 100 + (unitLbs - unitLbs % 14) / 14

                // Here the remainder is above 9, and st is whole stones plus the remainder divided
                // by 100: 50 gives 110.23 lbs, a remainder of 12.23 and st 7.1223. A remainder
                // under 11 yields the whole stones followed by ".10"; from 11 up the value is
                // rounded, giving "7.12".
                if (unitLbs % 14 < 11) {
                    //向下取整
                    unitKg = "" + st.toInt() + ".10"
                } else {
                    //四舍五入
                    unitKg = NumberFormatter.format(st, "0.00").toString()
                    unitKg = TimeUtils.fixDecimalSeparator(unitKg)
                }

                // This overrides the text set above: a remainder above 13, such as 13.5, rolls
                // over to the next whole stone, so 6 stones become "7.0".
                if (unitLbs % 14 > 13) {
                    unitKg = "" + (st.toInt() + 1) + ".0"
                }
            }

        } else {

            val origWeightFloat = NumberFormatter.format(weight / 0.45359236f, "0.0")
            unitKg = TimeUtils.fixDecimalSeparator(origWeightFloat)

        }

        return unitKg
    }

    /**
     * Compares the start of the given date's week with the start of the current week, both found
     * by the same time_format_week rule. Any date in the current week returns false, and only
     * earlier weeks return true.
     */
    private fun isBeforeCurrentWeek(date: Date): Boolean {
        val format = SpUtils.getInt("time_format_week", 1)
        val start: (Date) -> Date = {
            if (format == 0) DateUtils.startOfWeek(it)
            else if (format == 1) DateUtils.startOfWeekMon(it)
            else DateUtils.startOfWeekSys(it)
        }
        return start(date).before(start(Date()))
    }

    override fun viewResume() {
    }


    /**
     * Builds a fresh data set from values on each call, so the caller must have refilled entries
     * first; the labels written at the end are read by the formatter set as the last step.
     */
    fun setupChart(chart: LineChart, values: ArrayList<Entry>) {


        val set1 = LineDataSet(values)
        //更改线条的颜色
        set1.setLineWidth(3f)
        set1.setColor(AppUtils.getColorCompat(ColorRes.gray_heart_color))
        //改变点颜色
        set1.setCircleColor(AppUtils.getColorCompat(ColorRes.green_heart_color))
        set1.F = true
        val xAxis = mBind.lcBodyCompositionWeek.getXAxis()
        xAxis.H = 2
        val rightAxis = mBind.lcBodyCompositionWeek.getAxisRight()
        rightAxis.a = false


        mBind.lcBodyCompositionWeek.getLegend().a = false // 不显示图例


        xAxis.s = true                    // x网格线
        xAxis.r = false                   // 关闭X轴底部线条
        xAxis.setAxisMinimum(-0.5f)                  // 关闭X轴缺省边距
        // Theme colors are applied only when a global text color is set; Color.parseColor throws
        // IllegalArgumentException on text it cannot parse, so theme strings must be valid color
        // strings.
        if (getglobalTextColor1() != "") {

            val textColor = getglobalTextColor1()
            xAxis.e = if (textColor != "" && !TextUtils.isEmpty(textColor)
            ) Color.parseColor(textColor) else Color.WHITE
            val axisTextColor = getglobalTextColor1()
            xAxis.i = if (axisTextColor != "" && !TextUtils.isEmpty(axisTextColor)
            ) Color.parseColor(axisTextColor) else Color.WHITE
        }

        mBind.lcBodyCompositionWeek.getDescription().a = false // 不显示右下角图形


        val leftAxis = CommonHelpers.leftAxisOf(mBind.lcBodyCompositionWeek, "getAxisLeft(...)", 10, false)
        leftAxis.s = false                 // y网格线

        leftAxis.c(5f, 5f)
        // Fixed y range per unit: 0 to 40 for unit 0, 0 to 7 for unit 2 and 0 to 80 otherwise.
        // With the forced label count of 3 set below, unit 0 shows 0, 20 and 40.
        if (weightUnit == 0) {
            leftAxis.setAxisMinimum(0f)
            leftAxis.setAxisMaximum(40f)

        } else if (weightUnit == 2) {
            //七石头
            leftAxis.setAxisMinimum(0.0f)
            leftAxis.setAxisMaximum(7f)

        } else {

            leftAxis.setAxisMinimum(0f)
            leftAxis.setAxisMaximum(80f)

        }


        if (getglobalTextColor1() != "") {

            val textColor = getglobalTextColor1()
            leftAxis.e = if (textColor != "" && !TextUtils.isEmpty(textColor)
            ) Color.parseColor(textColor) else Color.WHITE
            // The grid and axis-line colors come from the theme's line color; with no value they
            // fall back to the white color resource.
            val gridColor = themeColor?.lineColor
            leftAxis.g = if (gridColor != "" && !TextUtils.isEmpty(gridColor)
            ) Color.parseColor(gridColor!!) else AppUtils.getColorCompat(R.color.white)
            val axisLineColor = themeColor?.lineColor
            leftAxis.i = if (axisLineColor != "" && !TextUtils.isEmpty(axisLineColor)
            ) Color.parseColor(axisLineColor!!) else AppUtils.getColorCompat(R.color.white)
        }


        // 设置数据
        // create a data object with the data sets
        val data = LineData(set1)
        data.getEntryCount()
        chart.setData(data)
        chart.invalidate()
        set1.setCircleRadius(3f)
        chart.e(1000)
        chart.setScaleEnabled(false) // 禁用触摸手势
        chart.setTouchEnabled(false) // 禁用任何触摸事件


        chart.setNoDataText(AppUtils.getStringRes(StringRes.heart_rate_nozone))


        chart.getAxisLeft().setLabelCount(3, true)


        // The x range from -0.5 to 6 holds the seven day indices 0 to 6, with half a step of room
        // before the first.
        xAxis.setAxisMaximum(6f)
        xAxis.setLabelCount(7)

        xAxis.setAxisMinimum(-0.5f) // 关闭X轴间隔边框
        xAxis.i()

        DateUtils.startOfWeekMon(selectedDate)
        // Uses the same week-start rule as loadWeekData and isBeforeCurrentWeek: setting 0 uses
        // startOfWeek, 1 (the default) uses startOfWeekMon and anything else uses startOfWeekSys.
        // If they differed, the labels and the plotted days would not line up.
        var weekStart = if (SpUtils.getInt("time_format_week", 1) == 0)
            DateUtils.startOfWeek(selectedDate)
        else if (SpUtils.getInt("time_format_week", 1) == 1)
            DateUtils.startOfWeekMon(selectedDate)
        else
            DateUtils.startOfWeekSys(selectedDate)


        // Seven "day/month" labels start at the week start. IxbeBexAxisFormatter reads them
        // through this fragment.
        for (i in 0..6) {
            this.weekLabels[i] = "${DateUtils.getDay(weekStart)}/${DateUtils.getMonth(weekStart)}"
            weekStart = DateUtils.nextDay(weekStart)
        }


        xAxis.f = IxbeBexAxisFormatter(this@BodyCompositionWeekFragment, 7)

    }

    override fun initInjector() {

        // Picker changes follow the same order as the buttons: store the date, reload entries,
        // then redraw.
        mBind.weekPicker.setListener { date ->
            selectedDate = date
            loadWeekData()
            setupChart(mBind.lcBodyCompositionWeek, entries)
        }
    }


    override fun initView() {
        // The header and previous-week button backgrounds use homeCellBackColor1 and fall back to
        // the white resource when it is empty.
        if (getglobalTextColor1() != "") {

            mBind.weekHeader.setBackgroundColor(
                if (homeCellBackColor1 != "" && !TextUtils.isEmpty(
                        homeCellBackColor1
                    )
                ) Color.parseColor(homeCellBackColor1) else AppUtils.getColorCompat(R.color.white)
            )
            mBind.previousWeek.setBackgroundColor(
                if (homeCellBackColor1 != "" && !TextUtils.isEmpty(
                        homeCellBackColor1
                    )
                ) Color.parseColor(homeCellBackColor1) else AppUtils.getColorCompat(R.color.white)
            )

        }

        // The unit label is chosen here and on a unit change, and loadWeekData shows it.
        if (weightUnit == 1) {
            unitLabel = "lbs/㎡"
        } else if (weightUnit == 2) {
            unitLabel = "st/㎡"
        } else {
            unitLabel = "kg/㎡"
        }

        // Going back is never limited; the date moves 7 days, so the picker, query and labels all
        // shift by one week.
        mBind.previousWeek.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar.time = selectedDate
            calendar.add(Calendar.DATE, -7)
            selectedDate = calendar.time
            mBind.weekPicker.setWeekTime(selectedDate)
            loadWeekData()

            setupChart(mBind.lcBodyCompositionWeek, entries)
        }
        mBind.nextWeek.setOnClickListener {
            // Moving forward is allowed only while the selected week is before the current
            // one.
            if (isBeforeCurrentWeek(selectedDate)) {
                val calendar = Calendar.getInstance()
                calendar.time = selectedDate
                calendar.add(Calendar.DATE, 7)
                selectedDate = calendar.time
                mBind.weekPicker.setWeekTime(selectedDate)
                loadWeekData()
                setupChart(mBind.lcBodyCompositionWeek, entries)
            }
        }

        // First load and draw, for the date the fragment was created with.
        loadWeekData()

        setupChart(mBind.lcBodyCompositionWeek, entries)

    }

    /**
     * Fills entries for the selected week with at most one value per day, taken from the stored
     * history records of the connected user.
     */
    fun loadWeekData() {
        val date = selectedDate

        val userId = ConnHelper.getUserId()
        val weekstart: Date = if (SpUtils.getInt("time_format_week", 1) == 0)
            DateUtils.startOfWeek(date)
        else if (SpUtils.getInt("time_format_week", 1) == 1)
            DateUtils.startOfWeekMon(date)
        else
            DateUtils.startOfWeekSys(date)

        // The week end is built from weekstart by calendarAt, then minutes and seconds are set to
        // 59 so the last second of that hour is included.
        val weekend = ChildAwardUtils.calendarAt(weekstart, 5, 6, 11, 23).apply {
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)// 星期天的结束
        }.time
        LogUtils.debug("开始日期：$weekstart")
        ChildAwardUtils.logDate("结束日期：", weekend)
        val realm = DatabaseHolder.db
        // Record times are in seconds, so both bounds are divided by 1000, and both bounds are
        // inclusive. Only records with isHistory true and mac equal to the user id are returned.
        val weight = realm.query<BodyCompositionModel>(
            "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true",
            userId, weekstart.time / 1000, weekend.time / 1000
        )
            .find()

        mBind.tvUnit.setText(unitLabel)
        DateUtils.startOfWeekMon(selectedDate)
        var weekStart = if (SpUtils.getInt("time_format_week", 1) == 0)
            DateUtils.startOfWeek(selectedDate)
        else if (SpUtils.getInt("time_format_week", 1) == 1)
            DateUtils.startOfWeekMon(selectedDate)
        else
            DateUtils.startOfWeekSys(selectedDate)

        val weightLowList = ArrayList<BodyCompositionModel>()


        val weekDayApp = DateUtils.weekOfYear(selectedDate)
        val dayString = DateUtils.format("yyyy-MM-dd", weekStart)
        LogUtils.debug("weekStartweight=$weight +$weekDayApp  $dayString")

        weightLowList.clear()

        // Cleared before refilling so that points from a previous week never stay in the chart.
        entries.clear()
        for (i in 0..6) {

            weekStart.startOfDay()
            weekStart.weekDay
            val hrmDate = weekStart.dayOfMonth

            weight.forEach {

                // Each pass reads weekStart before moving it one day forward, so index i pairs
                // with the day-of-month of weekStart + i. Matching on day-of-month alone is enough
                // because the query already limits records to this one week.
                if ((hrmDate) == DateUtils.getDay(Date(it.time * 1000L))) {
                    weightLowList.add(it)
                }
            }
            // The sum only decides whether the day is plotted. Because each bmi is truncated, a
            // day whose records are all below 1, such as 0.8, sums to 0 and is skipped. When the
            // sum is positive, the first matched record's bmi is used, not an average.
            var totalWeight = 0
            for (weight1 in weightLowList) {
                totalWeight += weight1.bmi.toInt()
            }
            val weight: Float = if (totalWeight > 0) {
                val list = weightLowList
                list[0].bmi
            } else {
                0f
            }
            if (weight > 0f) {
                val c = Calendar.getInstance()
                c.time = Date()
                val weeDayData = c[Calendar.DAY_OF_WEEK]
                val realToday = DateUtils.weekOfYear(Date())
                val weekLast = DateUtils.weekOfYear(selectedDate)

                // This compares week starts. For the current week, only days up to today are
                // plotted.
                if (isBeforeCurrentWeek(selectedDate)) {
                    // The value goes through formatWeight and back through toFloat, which throws
                    // NumberFormatException on text it cannot parse.
                    entries.add(
                        Entry(i.toFloat(), formatWeight(weight).toFloat())
                    )
                } else {
                    // 本周：只显示到今天之前，左对齐
                    if (!weekStart.after(Date())) {
                        //未来日期不显示
                        entries.add(
                            Entry(i.toFloat(), formatWeight(weight).toFloat())
                        )
                    }
                }
            }

            // Emptied so the next day starts with no matches; weekStart then advances one day to
            // keep index i and the date in step.
            weightLowList.clear()
            weekStart = DateUtils.nextDay(weekStart)
        }

    }

}
