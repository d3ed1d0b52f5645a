/*
 * Shows sport records for the bound device as a bar chart, plus summary totals, for one week,
 * month or year. `update` queries the database for the chosen sport type and period and bins the
 * records by day (week, month) or by month (year). It stores the results in the fields: the
 * totals, the summed-then-averaged pace, and `barEntries`. `weekShowChart` then reads those fields
 * to set up the chart axes for the period and sport type, bind `barEntries` and fill the text
 * views. The two are always called as a pair, `update` first, from `initView`, the time-picker
 * listener and the sticky sport-type event.
 */
package com.dradanor.orunningplus.function.sportStatistics.week

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.highlight.Highlight

import appcontext.AppContextProvider

import debug.DebugLog as BarDataFactory

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.just.agentweb.R
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentWeekStatisBinding
import com.dradanor.orunningplus.function.details.oslSleepDetails.month.AxisLabelFormatter
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SettingsStore
import com.dradanor.orunningplus.utils.SpUtils

import data.RealmHolder

import com.dradanor.orunningplus.utils.DateUtils as DateFields

import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import event.EventMessage

import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.Subscribe

import res.StringRes

import timerange.TimeRange
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.DataSet

/**
 * Created with the two-argument constructor to pick the period and sport type; the no-argument
 * constructor leaves `timeType` 0 and `sportType` 2.
 */
class WeekStatisFragment():
    BaseFragment<FragmentWeekStatisBinding>(), OnChartValueSelectedListener {
    /**
     * Only 1, 2 and 3 have a binning branch in `update`. Any other value runs the year-range query
     * but leaves bars and totals untouched.
     */
    var timeType = 0 // 0 日  1 周  2 月  3 年
    var sportType = 2//当前运动类型
    /**
     * One list, reused for every refresh: `update` clears and refills it in place, and
     * `weekShowChart` hands this same list to the chart's data set.
     */
    val barEntries: ArrayList<BarEntry> = ArrayList()

    /**
     * Running totals for the shown period, reset at the start of each binning branch in `update`
     * and read afterwards by `weekShowChart`.
     */
    var totalDistance = 0f
    var totalDuration = 0
    var recordCount = 0
    var totalCalories = 0f
    /**
     * During binning this holds the sum of the records' paces. Only after the loop is it divided
     * by `recordCount` to become the average.
     */
    var averagePace = 0f
    /**
     * Read once when the fragment is created. It decides whether `extraLayout` is hidden in
     * `initView` and re-shown in `weekShowChart`.
     */
    val showExtraView = SettingsStore.getInstance().isExtraViewEnabled()

    /**
     * Any date inside the period being shown; the week, month or year range is derived from it on
     * every refresh.
     */
    var currentDate = Date()
    constructor(model: Int, sportType: Int) : this() {
        timeType = model
        this.sportType = sportType
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_week_statis
    }

    override fun initInjector() {
        registerEventBus(this)
    }

    override fun initView() {
        // Only a non-empty color string recolors the labels and values. Otherwise the layout's own
        // colors stay.
        if (getglobalTextColor1() != "") {
            getMBind().tvTotalLabel.setTextColor(AppUtils2.toColor(getglobalTextColor1()))
            getMBind().tvDistanceUnit.setTextColor(AppUtils2.toColor(getglobalTextColor1()))
            getMBind().tvDurationLabel.setTextColor(AppUtils2.toColor(getglobalTextColor1()))
            getMBind().tvCountLabel.setTextColor(AppUtils2.toColor(getglobalTextColor1()))
            getMBind().tvCaloriesLabel.setTextColor(AppUtils2.toColor(getglobalTextColor1()))
            getMBind().tvPaceLabel.setTextColor(AppUtils2.toColor(getglobalTextColor1()))
            getMBind().tvDuration.setTextColor(AppUtils2.toColor(getglobalTextColor1()))
            getMBind().tvCount.setTextColor(AppUtils2.toColor(getglobalTextColor1()))
            getMBind().tvCalories.setTextColor(AppUtils2.toColor(getglobalTextColor1()))
            getMBind().tvPace.setTextColor(AppUtils2.toColor(getglobalTextColor1()))
            getMBind().tvDistance.setTextColor(AppUtils2.toColor(getglobalTextColor1()))
        }
        // Passes `timeType` straight to the picker as its model; a value outside 0..3 leaves the
        // picker's model as it was.
        when (timeType) {
            0 -> {
                getMBind().timePickView.setTimeModel(0)
            }
            1 -> {
                getMBind().timePickView.setTimeModel(1)
            }
            2 -> {
                getMBind().timePickView.setTimeModel(2)
            }
            3 -> {
                getMBind().timePickView.setTimeModel(3)
            }
        }
        // Loads and draws once before the listener is attached, so the first period is shown
        // without waiting for a pick.
        update(sportType,currentDate)//初始化：查询运动数据
        weekShowChart()
        LogUtils.log("输出sportModel==${sportType}")
        getMBind().timePickView.setListener(object : WeekMonthYearPickView.ITimeChanger {
            override fun onTimeChange(date: Date?) {
                // 查询条件发生变化时重新查询并刷新
                date?.let { currentDate = it }
                update(sportType,currentDate)
                weekShowChart()
            }
        })

        // Hides the extra panel up front; `weekShowChart` never shows it when `showExtraView` is
        // false.
        if(!showExtraView){
            getMBind().extraLayout.visibility = View.GONE
        }

    }

    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
    }

    override fun lazyLoadData() {
    }

    override fun onNothingSelected() {}

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with `registerEventBus` in `initInjector`, so events stop arriving once the
        // fragment is destroyed.
        unRegisterEventBus(this) //销毁时取消注册事件
    }

    /**
     * Because the subscription is sticky, the last posted sport-type event is delivered as soon as
     * the fragment registers, even if it was posted earlier. `body` must hold an Int, or the cast
     * throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(eventMessage: EventMessage) {
        if (eventMessage.type == AppContextProvider.sportModelEvent) {
            LogUtils.log("选中类型   ${eventMessage.body} ModelType -》${timeType}")
            sportType = eventMessage.body as Int //外部刷新操作数据
            update(sportType, currentDate)
            weekShowChart()
        }
    }

    /**
     * Fills the fields and `barEntries` for the given sport code and date; the bins are laid out
     * from `currentDate`, which callers always pass as `date`. Records are selected by device
     * address, sport code and a time window in seconds. `distinctBy` keeps only the first record
     * for each start time.
     */
    fun update(model: Int, date: Date) {
        DeviceManager.getInstance().getBoundDevice().getMac()

        val sportSet: List<SportModel>
        if (timeType == 1) {//选择了周
            val deviceAddress = DeviceManager.getInstance().getBoundDevice().getMac()
            val startDate = when {
                // The week-start preference is 0 for Sunday, 1 (the default) for Monday and
                // anything else for Saturday. The same mapping is repeated in the binning code and
                // in `weekShowChart`, and all three must agree or bars and labels will shift.
                SpUtils.getInt("time_format_week", 1) == 0 -> DateUtils.weekStartSunday(date)
                SpUtils.getInt("time_format_week", 1) == 1 -> DateUtils.weekStartMonday(date)
                else -> DateUtils.weekStartSaturday(date)
            }
            // 周结束时间：开始日期后第 6 天的 23:59:59
            val endDate = Calendar.getInstance()
            endDate.time = startDate
            endDate.add(Calendar.DAY_OF_MONTH, 6)
            endDate.set(Calendar.HOUR_OF_DAY, 23)
            endDate.set(Calendar.MINUTE, 59)
            endDate.set(Calendar.SECOND, 59)

            val db = RealmHolder.db
            // Both bounds are divided by 1000 because the `time` column is compared in seconds;
            // the binning loops multiply it back by 1000 to get milliseconds.
            sportSet = db.query(
                SportModel::class,
                "mac == $0 AND time >= $1 AND time <= $2 AND model == $3",
                deviceAddress,
                startDate.time / 1000,
                endDate.time.time / 1000,
                model
            ).find().distinctBy { it.time }

        } else if (timeType == 2) {//月
            val deviceAddress = DeviceManager.getInstance().getBoundDevice().getMac()
            val db = RealmHolder.db
            sportSet = db.query(
                SportModel::class,
                "mac == $0 AND time >= $1 AND time <= $2 AND model == $3",
                deviceAddress,
                TimeRange.monthStart(date),
                TimeRange.monthEnd(date),
                model
            ).find().distinctBy { it.time }
        } else {
            val deviceAddress = DeviceManager.getInstance().getBoundDevice().getMac()
            val db = RealmHolder.db
            sportSet = db.query(
                SportModel::class,
                "mac == $0 AND time >= $1 AND time <= $2 AND model == $3",
                deviceAddress,
                TimeRange.yearStart(date),
                TimeRange.yearEnd(date),
                model
            ).find().distinctBy { it.time }
        }

        // For these sport codes the bars show calories instead of distance. The same list appears
        // in `weekShowChart` for the axis maximum and the totals text, so a code added here must
        // be added there too.
        var showHourModel = false
        if (model == 21 || model == 20 || model == 19 || model == 7 || model == 8 || model == 9 ||
            model == 10 || model == 11 || model == 12 || model == 13 || model == 14 || model == 15 ||
            model == 22 || model == 18 || model == 17 || model == 6 || model == 16 || model == 27 ||
            model == 28 || model == 29 || model == 30 || model == 31 || model == 24 || model == 25 ||
            model == 26 || model == 23
        ){
            showHourModel = true
        }

        // A single Calendar, reused to turn each record's second-based time into a local year,
        // month and day.
        val cs = Calendar.getInstance()
        LogUtils.log("查询到的运动数据：${sportSet.size} model: ${model}  $sportSet")

        val barEntries1 = barEntries

        if (timeType == 1) {
            totalDistance = 0f
            totalDuration = 0
            totalCalories = 0f
            averagePace = 0f//配速
            barEntries1.clear()
            DateUtils.weekStartMonday(currentDate)
            var weekStart = when {
                SpUtils.getInt("time_format_week", 1) == 0 -> DateUtils.weekStartSunday(currentDate)
                SpUtils.getInt("time_format_week", 1) == 1 -> DateUtils.weekStartMonday(currentDate)
                else -> DateUtils.weekStartSaturday(currentDate)
            }
            val matchedItems = ArrayList<SportModel>()
            // Counts every deduplicated record the query returned, and serves as the divisor for
            // the average pace.
            recordCount = sportSet.size
            LogUtils.log("weekStart   " + DateUtils.formatDate("yyyy-MM-dd", weekStart))
            // One bin per weekday, with x values 0..6. These line up with the week axis range of
            // -0.5..6 and the seven date labels built in `weekShowChart`.
            for (i in 0..6) {
                val year = DateFields.getYear(weekStart)
                val month = DateFields.getMonth(weekStart)
                val day = DateFields.getDay(weekStart)
                //从 sportSet 中过滤出当天的数据
                matchedItems.clear()
                for (item in sportSet) {
                    // Each day rescans the whole record list, so binning costs seven passes over
                    // the records.
                    cs.timeInMillis = 1000 * item.time
                    val itemYear = cs.get(Calendar.YEAR)
                    // Calendar months count from 0. Adding 1 makes January 1, the same numbering
                    // the year branch compares against `i` in 1..12.
                    val itemMonth = cs.get(Calendar.MONTH) + 1
                    val itemDay = cs.get(Calendar.DAY_OF_MONTH)
                    LogUtils.log("所有运动数据  ${item}")
                    if (itemYear == year && itemMonth == month && itemDay == day) {
                        matchedItems.add(item)
                    }
                }
                //累加
                for (item: SportModel in matchedItems) {
                    LogUtils.log("所有运动数据  分离天数据  ${item}")
                    totalDistance += item.distance
                    // Each duration is truncated to Int before it is added.
                    totalDuration += item.duration.toInt()
                    totalCalories += item.calories
                    // The pace is truncated to Int. A record with a null pace adds nothing to the
                    // sum.
                    item.pace?.let { averagePace+=it.toInt() }
                }
                LogUtils.log("平均配速 Model_Type_Week  $averagePace")
                // The totals carry over from earlier days, but each bar sums only that day's
                // records, and is 0 on a day without records. Example: 100 kcal Monday and 50
                // Tuesday give bars of 100 and 50.
                if (showHourModel) {
                    val value =
                        if (totalCalories == 0f || matchedItems.size == 0) 0f else matchedItems.sumOf { it.calories.toDouble() }.toFloat()
                    // The x position is the weekday index, not a date, so the chart relies on
                    // `dateLabels` to name each bar.
                    barEntries1.add(BarEntry(i.toFloat(), value))
                } else {
                    val value =
                        if (totalDistance == 0f || matchedItems.size == 0) 0f else matchedItems.sumOf { it.distance.toDouble() }.toFloat()
                    barEntries1.add(BarEntry(i.toFloat(), value))
                }
                // Steps the day forward so the next iteration compares against the following
                // calendar date.
                weekStart = DateUtils.nextDay(weekStart)//切换下一天
            }
            // The paces summed over the range are divided once by its record count; an empty range
            // is skipped, which avoids dividing by zero.
            if (recordCount > 0) averagePace /= recordCount.toFloat()
            LogUtils.log("平均配速sportSet Model_Type_Week  ${barEntries1}")
        } else if (timeType == 2) {
            totalDistance = 0f
            totalDuration = 0
            totalCalories = 0f
            averagePace = 0f
            barEntries1.clear()
            // Binning walks forward day by day from the first day of `currentDate`'s month.
            val monthStart = DateUtils.startOfMonth(currentDate)
            var monthStart1 = monthStart
            val matchedItems = ArrayList<SportModel>()
            recordCount = sportSet.size
            // Always 31 bins, with x values 1..31. In shorter months the last iterations move into
            // the next month, where the month query returned no records, so those bars are 0.
            for (i in 1..31) {
                val year = DateFields.getYear(monthStart1)
                val month = DateFields.getMonth(monthStart1)
                val day = DateFields.getDay(monthStart1)
                //从 sportSet 中过滤出当天的数据
                matchedItems.clear()
                for (item in sportSet) {
                    cs.timeInMillis = item.time * 1000
                    val itemYear = cs.get(Calendar.YEAR)
                    val itemMonth = cs.get(Calendar.MONTH) + 1
                    val itemDay = cs.get(Calendar.DAY_OF_MONTH)
                    LogUtils.log("所有运动数据  ${item}")
                    if (itemYear == year && itemMonth == month && itemDay == day) {
                        matchedItems.add(item)
                    }
                }
                //累加
                for (item: SportModel in matchedItems) {
                    LogUtils.log("所有运动数据  分离天数据  ${item}")
                    totalDistance += item.distance
                    totalDuration += item.duration.toInt()
                    totalCalories += item.calories
                    item.pace?.let { averagePace+=it.toInt() }
                }
                LogUtils.log("平均配速 Model_Type_Month  $averagePace")
                if (showHourModel) {
                    val value =
                        if (totalCalories == 0f || matchedItems.size == 0) 0f else matchedItems.sumOf { it.calories.toDouble() }.toFloat()
                    barEntries1.add(BarEntry(i.toFloat(), value))
                } else {
                    val value =
                        if (totalDistance == 0f || matchedItems.size == 0) 0f else matchedItems.sumOf { it.distance.toDouble() }.toFloat()
                    barEntries1.add(BarEntry(i.toFloat(), value))
                }
                monthStart1 = DateUtils.nextDay(monthStart1)//切换下一天
            }
            if (recordCount > 0) averagePace /= recordCount.toFloat()
        } else if (timeType == 3) {
            totalDistance = 0f
            totalDuration = 0
            totalCalories = 0f
            averagePace = 0f
            barEntries1.clear()//清除图表上的所有数据项
            // Only the year is taken from this date. Months are matched by the loop index `i`, so
            // the day of month kept from `currentDate` does not matter.
            val calendar = Calendar.getInstance()
            calendar.time = currentDate
            calendar.set(Calendar.MONTH, Calendar.JANUARY)
            var monthStart1 = calendar.time
            val matchedItems = ArrayList<SportModel>()
            recordCount = sportSet.size
            for (i in 1..12) {
                val year = DateFields.getYear(monthStart1)
                //从 sportSet 中过滤出当月的数据
                matchedItems.clear()
                for (item in sportSet) {
                    cs.timeInMillis = item.time * 1000
                    val itemYear = cs.get(Calendar.YEAR)
                    val itemMonth = cs.get(Calendar.MONTH) + 1
                    LogUtils.log("所有运动数据  ${item}")
                    // A record falls in bin `i` when its local year matches and its 1-based month
                    // equals `i`. For example, a record from 15 March lands in bin 3.
                    if (itemYear == year && itemMonth == i) {
                        matchedItems.add(item)
                    }
                }
                //累加
                for (item: SportModel in matchedItems) {
                    LogUtils.log("所有运动数据  分离天数据  ${item}")

                    totalDistance += item.distance
                    totalDuration += item.duration.toInt()
                    totalCalories += item.calories
                    item.pace?.let { averagePace+=it.toInt() }
                }
                LogUtils.log("平均配速 Model_Type_Year  $averagePace")
                if (showHourModel) {
                    val value =
                        if (totalCalories == 0f || matchedItems.size == 0) 0f else matchedItems.sumOf { it.calories.toDouble() }.toFloat() / matchedItems.size.toFloat()
                    barEntries1.add(BarEntry(i.toFloat(), value))
                } else {
                    val value =
                        if (totalDistance == 0f || matchedItems.size == 0) 0f else matchedItems.sumOf { it.distance.toDouble() }.toFloat()
                    barEntries1.add(BarEntry(i.toFloat(), value))
                }
                // `monthStart1` is read only for its year, so it does not matter that the twelfth
                // step moves past December.
                monthStart1 = DateUtils.nextMonth(monthStart1)//切换下一月
            }
            if (recordCount > 0) averagePace /= recordCount.toFloat()
        }
    }

    override fun viewResume() {
    }

    /**
     * Builds the chart from the fields filled by `update`, so it must run after `update`; called
     * first, it shows the previous period's values. It sets the axes for the current `timeType`
     * and `sportType`, binds `barEntries` and writes the totals and units into the views.
     */
    fun weekShowChart() {
        val barChart = getMBind().bcSportWeek
        // Selections are routed to `onValueSelected` and `onNothingSelected`, which do nothing.
        barChart.setOnChartValueSelectedListener(this)
        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(true)
        barChart.setScaleXEnabled(false)
        // 设置统计图表的描述
        barChart.getDescription().a = false

        // 设置最大可见数，超过此数字时，将在最大值时绘制值
        barChart.setMaxVisibleValueCount(24)
        barChart.setPinchZoom(false)//禁止缩放
        // 设置是否绘制网格背景
        barChart.setDrawGridBackground(false)

        val x = barChart.xAxis
        x.H = 2
        x.r = false
        x.setGranularity(x.getGranularity())

        val axisLeft = barChart.axisLeft
        // Asks for about 10 labels on the left axis, without forcing exactly that count.
        axisLeft.setLabelCount(10, false)
        axisLeft.J = 1
        axisLeft.H = 10f
        // The left axis starts at 0, since bars are non-negative sums of distance or calories.
        axisLeft.setAxisMinimum(0f)//最小值

        if (getglobalTextColor1() != "") {
            axisLeft.e = if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1()))
                Color.parseColor(getglobalTextColor1())
            else Color.WHITE

            axisLeft.g = if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1()))
                Color.parseColor(getglobalTextColor1())
            else Color.WHITE

            axisLeft.i = if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1()))
                Color.parseColor(getglobalTextColor1())
            else Color.WHITE
        }
        // The left axis defaults to the device's maximum distance. The `when` below overrides it
        // with the device's maximum calories for the calorie sport codes.
        axisLeft.setAxisMaximum(DeviceManager.getInstance().getDeviceDefParameter().getMaxDistance().toFloat())
        when {
            sportType == 21 || sportType == 20 || sportType == 19 || sportType == 7 || sportType == 8
                    || sportType == 9 || sportType == 10 || sportType == 11 || sportType == 12
                    || sportType == 13 || sportType == 14 || sportType == 15 || sportType == 22
                    || sportType == 18 || sportType == 17 || sportType == 6 || sportType == 16
                    || sportType == 27 || sportType == 28 || sportType == 29 || sportType == 30
                    || sportType == 31 || sportType == 24 || sportType == 25 || sportType == 26
                    || sportType == 23 -> {
                axisLeft.setAxisMaximum(DeviceManager.getInstance().getDeviceDefParameter().getMaxCalories().toFloat())
            }
            sportType == 1
                    ||  sportType == 2
                    ||  sportType == 3
                    ||  sportType == 4 -> {
                axisLeft.setAxisMaximum(DeviceManager.getInstance().getDeviceDefParameter().getMaxDistance().toFloat())
            }
            else ->axisLeft.setAxisMaximum(DeviceManager.getInstance().getDeviceDefParameter().getMaxDistance().toFloat())
        }



        barChart.getAxisRight().a = false//隐藏后 只有左侧有Y轴

        barChart.getLegend().a = false

        // Week view: the axis runs from -0.5 to 6 so the seven bars at 0..6 each get a label.
        if (timeType == 1) {
            x.setAxisMaximum(6f)
            x.i()
            x.setAxisMinimum(-0.5f)
            x.setLabelCount(7)
            DateUtils.weekStartMonday(currentDate)
            // Uses the same week-start preference mapping as `update`, so the labels name the same
            // days the bars were binned into.
            val weekStart =
                if (SpUtils.getInt("time_format_week", 1) == 0) {
                    DateUtils.weekStartSunday(currentDate)
                } else if (SpUtils.getInt("time_format_week", 1) == 1) {
                    DateUtils.weekStartMonday(currentDate)
                } else {
                    DateUtils.weekStartSaturday(currentDate)
                }
            var weekStart1 = weekStart
            val dateLabels = arrayOfNulls<String>(7)
            for (i in 0 until 7) {
                // Each label is the month label and day label of one weekday, joined by a slash,
                // in the same order as the bars.
                dateLabels[i] = "${DateUtils.getMonthLabel(weekStart1)}" + "/" + "${DateUtils.getDayLabel(weekStart1)}"// Label format
                weekStart1 = DateUtils.nextDay(weekStart1) // Go to next day
            }
            //每个柱形下的日期标签
            x.f = AxisLabelFormatter(11, dateLabels)

            if (getglobalTextColor1() != "") {
                x.e = if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1()))
                    Color.parseColor(getglobalTextColor1())
                else Color.WHITE
                axisLeft.i = if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1()))
                    Color.parseColor(getglobalTextColor1())
                else Color.WHITE
            }
        } else {
            //按照月数据 0 - 30
            if (timeType == 2) {
                // Month view: the axis runs from -0.5 to 31 to cover bars at x 1..31, with 11
                // labels spread across it.
                x.setAxisMaximum(31f)
                x.setLabelCount(11)
                x.setAxisMinimum(-0.5f)
                x.i()
                x.setGranularity(x.getGranularity())
                if (getglobalTextColor1() != "") {
                    x.e = if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1()))
                        Color.parseColor(getglobalTextColor1())
                    else Color.WHITE
                    axisLeft.i = if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1()))
                        Color.parseColor(getglobalTextColor1())
                    else Color.WHITE
                }
            } else if (timeType == 3) {
                // The year view only recolors labels here; it sets no axis range or label
                // formatter of its own.
                if (getglobalTextColor1() != "") {
                    x.e = if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1()))
                        Color.parseColor(getglobalTextColor1())
                    else Color.WHITE

                    axisLeft.i = if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1()))
                        Color.parseColor(getglobalTextColor1())
                    else Color.WHITE
                }
            }
        }

        val iconGreenColor = ColorRes.icon_green_color
        // If the color lookup through the shared context provider throws, the lookup is retried
        // with the application context.
        val color = try {
            ContextCompat.getColor(AppContextProvider.getInstance().getContext(), iconGreenColor)
        } catch (e: Exception) {
            LogUtils.log("getColor Exception :" + e.message)
            ContextCompat.getColor(OSportApplication.getAppContext(), iconGreenColor)
        }
        val linedata = barChart.getData()
        // If the chart already has a data set, its entries are swapped and the chart is notified,
        // which keeps the existing color and bar settings. The first call instead builds a new
        // data set with the green color and a bar width of 0.5.
        if (linedata != null && linedata.getDataSetCount() > 0) {
            val set1 = barChart.getData().getDataSetByIndex(0) as BarDataSet
            set1.setEntries(barEntries)
            barChart.getData().notifyDataChanged()
            barChart.n()
        } else {
            //读取/显示 图表的数据
            val set1: BarDataSet
            set1 = BarDataSet(barEntries)
            set1.setColors(color)
            val dataSets1 = ArrayList<DataSet<*>>()
            dataSets1.add(set1)
            val data1 = BarDataFactory.createBarData(dataSets1)
            data1.j = 0.5f//柱形宽度
            barChart.setData(data1)
        }
        // 取消高亮显示
        val barDataSetList = barChart.getData().i
        for (set in barDataSetList) (set as DataSet<*>).g = false
        barChart.d()
        barChart.invalidate()

        // Duration and distance are written first. For calorie sport codes the `when` below
        // overwrites the distance text with the calorie total.
        getMBind().tvDuration.setText(DateUtils.formatDuration(totalDuration))
        getMBind().tvDistance.setText(DateUtils.formatDistance(totalDistance))
        getMBind().tvDistanceUnit.setText(DateUtils.getDistanceUnit())
        when {
            sportType == 21 || sportType == 20 || sportType == 19 || sportType == 7 || sportType == 8
                    || sportType == 9 || sportType == 10 || sportType == 11 || sportType == 12
                    || sportType == 13 || sportType == 14 || sportType == 15 || sportType == 22
                    || sportType == 18 || sportType == 17 || sportType == 6 || sportType == 16
                    || sportType == 27 || sportType == 28 || sportType == 29 || sportType == 30
                    || sportType == 31 || sportType == 24 || sportType == 25 || sportType == 26
                    || sportType == 23 -> {
                // Calorie sports reuse the distance text view for calories, with the calorie unit,
                // and hide `distanceLayout`.
                getMBind().tvDistanceUnit.setText(OSportApplication.getAppContext().resources.getString(StringRes.caloriesunit))
                getMBind().tvDistance.setText(AppUtils2.formatDecimal(totalCalories,"0.00"))
                getMBind().distanceLayout.visibility = View.GONE
                if(showExtraView) {
                    getMBind().extraLayout.visibility= View.VISIBLE
                }
            }
            // Sport codes 1 to 4 and the remaining codes both show distance. They differ only in
            // that this branch re-shows `extraLayout` when `showExtraView` is on.
            sportType == 1
                ||  sportType == 2
                || sportType == 3
                || sportType == 4 -> {
                getMBind().tvDistanceUnit.setText(DateUtils.getDistanceUnit())
                getMBind().distanceLayout.visibility = View.VISIBLE
                if(showExtraView) {
                    getMBind().extraLayout.visibility= View.VISIBLE
                }
            }
            else ->{
                getMBind().tvDistanceUnit.setText(DateUtils.getDistanceUnit())
                getMBind().distanceLayout.visibility = View.VISIBLE
                if(!showExtraView) {
                    getMBind().extraLayout.visibility= View.GONE
                }
            }
        }

        // The record count includes every deduplicated record in the period.
        getMBind().tvCount.setText("${recordCount} ${getString(StringRes.sport_unit_times)}")
        getMBind().tvCalories.setText("${AppUtils2.formatDecimal(totalCalories,"0.00")} ${getString(StringRes.caloriesunit)}")
        // Shows the average computed at the end of `update`, formatted as time per distance unit.
        getMBind().tvPace.setText("${DateUtils.formatPace(averagePace)} /${DateUtils.getDistanceUnit()} ")//配速
    }


}
