/*
 * Shows one week of sleep for a chosen date: a seven-slot stacked bar chart, a summary of total
 * sleep against the device's sleep goal, and a seven-column grid of mood icons. refreshSleepChart
 * does all the work. The week selector, the sticky "TodayDate" event and viewResume each set or
 * keep currentDate and then call it. Each bar is a transparent offset segment followed by one
 * segment per sleep stage, with a parallel colour list of the same length. The mood grid is handed
 * to WeekIconLoader together with this fragment, and the static setWeekItem and updateChartItem
 * replace grid items and day icons by index.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.week

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailWeekBinding
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexAxisFormatter
import com.dradanor.orunningplus.function.details.oslSleepDetails.month.AxisLabelFormatter
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CustomBarChartRender
import com.dradanor.orunningplus.view.DbQueryUtils
import appcontext.AppContextProvider as ContextHolder
import data.RealmHolder
import event.EventMessage
import debug.DebugLog
import app.sleep2.SleepWeekWriter as WeekIconLoader
import sleep.DaySleepRecord
import sleep.MoodSleepChart
import res.StringRes
import welcome.WelcomeHelper
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.DataSet

/**
 * The fields hold state shared between refreshes. currentDate picks the week and weekSleepData
 * supplies the bars. barEntries and barColorSets are rebuilt from scratch on every
 * refreshSleepChart call.
 */
class SleepDetailWeekFragment : BaseFragment<FragmentSleepDeatailWeekBinding>() {

    /**
     * Total sleep for the summary line. A value of 0 shows dashes instead of numbers, and 450
     * shows 7 and 30.
     */
    var sleepMinutes = 0
    var sleepScore = 0
    var barEntries:ArrayList<BarEntry> = ArrayList()

    /**
     * ServiceLocator.userManager() is called before UserManager.getInstance() is read. The same
     * pairing comes before DeviceManager.getInstance() in refreshSleepChart, so keep that order.
     */
    val userUnit: String = run {
        ServiceLocator.userManager()
        UserManager.getInstance().getUserUnit()
    }
    /**
     * Both unit strings are resolved once, when the fragment is constructed, so they do not follow
     * later resource changes until the fragment is recreated.
     */
    val hourUnit=ConnHelper.getStringResource(OSportApplication.helper, StringRes.time_unit_h, "getString(...)")
    val minuteUnit=ConnHelper.getStringResource(OSportApplication.helper, StringRes.minuteshort, "getString(...)")
    /**
     * 600, applied as the fixed left-axis maximum on every refresh. Stacks taller than this are
     * not rescaled by this code.
     */
    var axisMaxValue=  10f*60
    //周睡眠数据
    var weekSleepData = ArrayList<DaySleepRecord>()
    /**
     * Colours for the bar being built. A new list is made for each of the seven slots, so every
     * entry in barColorSets owns its own list.
     */
    var barColors = ArrayList<Int>()
    var barColorSets = ArrayList<ArrayList<Int>>()
    /**
     * Read once at construction and compared against a single package name in initView.
     */
    val appPackageName = DebugLog.readString(OSportApplication.helper, DateUtils.packageKey)
    /**
     * Reset to 2 before each mood load. setWeekItem raises it to the largest sleepRecords size it
     * is given.
     */
    var maxDataCount = 2// 至少为2
    /**
     * Any date inside the displayed week. Which day the week starts on depends on the
     * time_format_week setting read in refreshSleepChart.
     */
    var currentDate = Date()
    /**
     * Passed to DateUtils.getSleepOffset as the start hour for each bar's transparent base
     * segment.
     */
    val sleepStartHour = 22

    init {
        getglobalTextColor1()
    }

    val chartList = ArrayList<MoodSleepChart>()
    val queryText: String = DbQueryUtils.queryString()


    override fun getLayoutId(): Int {
        return LayoutIds.fragment_sleep_deatail_week
    }


    /**
     * The recolouring block runs only when the global text colour is non-empty. Some views get the
     * grey colour through WelcomeHelper.applyGrayTextColor, and others get getgrayTextColor1()
     * parsed by AppUtils2.parseColorOrWhite.
     */
    override fun initView() {
        if (getglobalTextColor1() != "") {
            WelcomeHelper.applyGrayTextColor(this, mBind.tvSleepHour)
            WelcomeHelper.applyGrayTextColor(this, mBind.tvSleepMinute)
            WelcomeHelper.applyGrayTextColor(this, mBind.tvSleepPercent)
            WelcomeHelper.applyGrayTextColor(this, mBind.tvLegendLight)
            WelcomeHelper.applyGrayTextColor(this, mBind.tvLegendDeep)
            WelcomeHelper.applyGrayTextColor(this, mBind.tvLegendTitle)
            mBind.tvHourUnit.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            WelcomeHelper.applyGrayTextColor(this, mBind.layoutSleepSummary.tvLightHour)
            WelcomeHelper.applyGrayTextColor(this, mBind.layoutSleepSummary.tvRemHour)
            WelcomeHelper.applyGrayTextColor(this, mBind.layoutSleepSummary.tvDeepMinute)
            WelcomeHelper.applyGrayTextColor(this, mBind.layoutSleepSummary.tvDeepHour)
            WelcomeHelper.applyGrayTextColor(this, mBind.layoutSleepSummary.tvAwakeMinute)
            WelcomeHelper.applyGrayTextColor(this, mBind.layoutSleepSummary.tvTotalMinute)
            WelcomeHelper.applyGrayTextColor(this, mBind.tvLegendAwake)
            WelcomeHelper.applyGrayTextColor(this, mBind.tvChartTitle)
            WelcomeHelper.applyGrayTextColor(this, mBind.layoutSleepSummary.tvLightMinute)
            WelcomeHelper.applyGrayTextColor(this, mBind.layoutSleepSummary.tvRemMinute)
            WelcomeHelper.applyGrayTextColor(this, mBind.layoutSleepSummary.tvRemTitle)
            WelcomeHelper.applyGrayTextColor(this, mBind.layoutSleepSummary.tvAwakeTitle)
            WelcomeHelper.applyGrayTextColor(this, mBind.tvSummaryTitle)
            WelcomeHelper.applyGrayTextColor(this, mBind.layoutWeekMood.tvMoodLegendTitle)
            mBind.layoutWeekMood.tvWednesday.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.layoutWeekMood.tvSunday.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.layoutWeekMood.tvMonday.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.layoutWeekMood.tvTuesday.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.layoutWeekMood.tvThursday.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.layoutWeekMood.tvFriday.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.layoutWeekMood.tvSaturday.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            WelcomeHelper.applyGrayTextColor(this, mBind.tvMinuteUnit)
            WelcomeHelper.applyGrayTextColor(this, mBind.tvGoalTitle)
            WelcomeHelper.applyGrayTextColor(this, mBind.tvAverageTitle)
            WelcomeHelper.applyGrayTextColor(this, mBind.tvHourUnit)
            WelcomeHelper.applyGrayTextColor(this, mBind.tvMoodTitle)
            mBind.tvLegendLight.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvLegendDeep.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvLegendTitle.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            WelcomeHelper.applyGrayTextColor(this, mBind.layoutSleepSummary.tvAwakeHour)
            mBind.layoutSleepSummary.tvDeepTitle.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            WelcomeHelper.applyGrayTextColor(this, mBind.layoutSleepSummary.tvTotalHour)
            mBind.layoutSleepSummary.tvLightTitle.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            WelcomeHelper.applyGrayTextColor(this, mBind.layoutSleepSummary.tvDeepHour)
            mBind.tvMoodHint.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
        }
        // For this one package name, the mood record section and its legend are hidden and the
        // percentage text loses its compound drawables.
        if (appPackageName == "com.timeproducts.limitsmart"){
            mBind.layoutMoodRecord.visibility=View.GONE
            mBind.layoutWeekMood.layoutMoodLegend.visibility=View.GONE
            mBind.tvSleepPercent.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        }

        // Direction 1 steps back one week. 2 steps forward, but never past the current week.
        mBind.weekSelector.setListener { direction, _ ->
            if (direction == 1) {
                currentDate = DateUtils.addWeeks(currentDate, -1)
            } else {
                if (!DateUtils.isCurrentWeek(currentDate)) {
                    currentDate = DateUtils.addWeeks(currentDate, 1)
                }
            }
            // The selector label is updated first, and the refresh then reads currentDate to
            // compute the week range and reload the chart.
            mBind.weekSelector.setWeekTime(currentDate)
            refreshSleepChart()
        }
    }

    override fun initInjector() {
    }

    override fun lazyLoadData() {
    }

    /**
     * Because the subscription is sticky, a "TodayDate" event posted as sticky before registration
     * is still delivered on registration. POSTING runs this on the poster's thread, and the method
     * touches views, so posters must be on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        // Other codes are ignored. The data must be a Date, or the cast throws ClassCastException.
        if (event.code == "TodayDate") {
            currentDate = event.data as Date
            Logger.log("输出currDate==$currentDate")
            mBind.weekSelector.setWeekTime(currentDate)
            refreshSleepChart()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts only from onStart to onStop, so events posted while the fragment is
        // stopped reach it only if they are sticky.
        registerEventBus(this)

    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }


    /**
     * Rebuilds everything from the current fields, in order: summary text, bar entries and
     * colours, chart axes, chart data, and then the mood grid for currentDate's week. It is safe
     * to call repeatedly, because barEntries and barColorSets are replaced rather than appended
     * to.
     */
    fun refreshSleepChart() {

        if (sleepMinutes == 0) {
            mBind.tvSleepHour.text = "-"
            mBind.tvSleepMinute.text = "-"
            mBind.tvSleepPercent.text = "-%"
        } else {
            mBind.tvSleepHour.text = "${sleepMinutes / 60}"
            mBind.tvSleepMinute.text = "${sleepMinutes % 60}"
            ServiceLocator.deviceManager()
            // Example: 450 minutes against a goal of 480 gives 0.9375 × 100 = 93.75, which toInt()
            // truncates to "93%". A goal of 0 makes the float division infinite, and toInt() turns
            // that into Int.MAX_VALUE.
            mBind.tvSleepPercent.text = "${((sleepMinutes.toFloat() / DeviceManager.getInstance().getSleepGoal()) * 100).toInt()}%"

        }

        DebugLog.logCount(chartList.size, "输出chartList===￥chartList")
        // Eight label slots: 0 to 6 are day names and 7 stays blank. This matches the x-axis label
        // count of 8 and maximum of 7 set below.
        var componentTitles:Array<String?> = Array(8) { "" }
        Logger.log("sleepSetsleepSet=￥${weekSleepData.size}  ${barEntries.size}  ${barEntries}")

        barEntries = ArrayList()
        barColorSets = ArrayList()
        // 0 gives a Saturday-first week, 1 (the default) a Sunday-first week, and any other value
        // a Monday-first week. The same value chooses the week start further down, so the labels
        // and the queried range agree.
        val weekFormat= SpUtils.getInt("time_format_week", 1)
        if (weekFormat==0) {
            componentTitles[0] = AppUtils.getStringRes(StringRes.reminders_repeat_sat)
            componentTitles[1] = AppUtils.getStringRes(StringRes.reminders_repeat_sun)
            componentTitles[2] = AppUtils.getStringRes(StringRes.reminders_repeat_mon)
            componentTitles[3] = AppUtils.getStringRes(StringRes.reminders_repeat_tue)
            componentTitles[4] = AppUtils.getStringRes(StringRes.reminders_repeat_wed)
            componentTitles[5] = AppUtils.getStringRes(StringRes.reminders_repeat_thu)
            componentTitles[6] = AppUtils.getStringRes(StringRes.reminders_repeat_fri)
        } else if (weekFormat==1) {
            componentTitles[0] = AppUtils.getStringRes(StringRes.reminders_repeat_sun)
            componentTitles[1] = AppUtils.getStringRes(StringRes.reminders_repeat_mon)
            componentTitles[2] = AppUtils.getStringRes(StringRes.reminders_repeat_tue)
            componentTitles[3] = AppUtils.getStringRes(StringRes.reminders_repeat_wed)
            componentTitles[4] = AppUtils.getStringRes(StringRes.reminders_repeat_thu)
            componentTitles[5] = AppUtils.getStringRes(StringRes.reminders_repeat_fri)
            componentTitles[6] = AppUtils.getStringRes(StringRes.reminders_repeat_sat)
        }else {
            componentTitles[0] = AppUtils.getStringRes(StringRes.reminders_repeat_mon)
            componentTitles[1] = AppUtils.getStringRes(StringRes.reminders_repeat_tue)
            componentTitles[2] = AppUtils.getStringRes(StringRes.reminders_repeat_wed)
            componentTitles[3] = AppUtils.getStringRes(StringRes.reminders_repeat_thu)
            componentTitles[4] = AppUtils.getStringRes(StringRes.reminders_repeat_fri)
            componentTitles[5] = AppUtils.getStringRes(StringRes.reminders_repeat_sat)
            componentTitles[6] = AppUtils.getStringRes(StringRes.reminders_repeat_sun)
        }
        componentTitles[7] = ""
        mBind.bcSleepDayLastSevenWeek.g()
        mBind.bcSleepDayLastSevenWeek.invalidate()
        // One pass per day slot. Slot i's entry is placed at x = i and its colours at
        // barColorSets[i].
        for (i in 0 until 7) {
            var values = ArrayList<Float>()
            barColors = ArrayList<Int>()
            // With no data, each slot still gets an entry of four zero segments and four
            // transparent colours. The chart therefore keeps seven positions with nothing visible.
            if (weekSleepData!!.isEmpty()) {
                barEntries.add(i,   BarEntry(i.toFloat(), floatArrayOf(0f, 0f, 0f, 0f)))
                barColors.add(AppUtils.getColorCompat(ColorRes.transparent_color))
                barColors.add(AppUtils.getColorCompat(ColorRes.transparent_color))
                barColors.add(AppUtils.getColorCompat(ColorRes.transparent_color))
                barColors.add(AppUtils.getColorCompat(ColorRes.transparent_color))
                barColorSets.add(i, barColors)
            }else {
                // 入睡在20点前时按前一天计算
                val curr =
                    (if (DateUtils.getHour(Date(weekSleepData!![i].startTime!! * 1000L)) > 19) DateUtils.getDay(
                        Date(weekSleepData!![i].startTime!! * 1000L)).toFloat() else DateUtils.getDay(Date(weekSleepData!![i].startTime!! * 1000L)).toFloat() - 1f).toInt()
                // curr is the start's day of month, minus one when the start hour is 19 or
                // earlier. A start at 23:30 on the 14th gives 14, a start at 01:10 on the 15th
                // also gives 14, and an early start on the 1st gives 0. startTime is in seconds,
                // so it is multiplied by 1000 for Date and divided by 60 for the minutes passed to
                // getSleepOffset. An offset that is not positive becomes a 0 segment.
                Logger.log(
                    "sleep =" + curr + " " + weekSleepData!![i].startTime + " " + DateUtils.getSleepOffset(
                        curr,
                        sleepStartHour,
                        weekSleepData!![i].startTime!! / 60
                    )
                )

                // 透明底段：从起始小时到入睡的时长
                values.add(if (DateUtils.getSleepOffset(
                        curr,
                        sleepStartHour,
                        weekSleepData!![i].startTime!! / 60
                    ) > 0
                ) DateUtils.getSleepOffset(curr,
                    sleepStartHour,
                    weekSleepData!![i].startTime!! / 60) else 0f)
                // The first colour is transparent to match the offset value, so the stages appear
                // to float above the axis. values and barColors must stay aligned one to one. Sleep
                // types 0, 1 and 2 add a stage colour, and any other type adds a transparent one.
                barColors.add(
                    try {
                        // The colour is fetched through the app context holder. On any exception
                        // the error is logged and ConnHelper.getColorResource supplies the same
                        // colour resource, and each stage colour below follows the same pattern.
                        ContextCompat.getColor(ContextHolder.getInstance().getContext(), ColorRes.transparent_color)
                    } catch (e: Exception) {
                        ConnHelper.logError("getColor Exception :", e.message)
                        ConnHelper.getColorResource(OSportApplication.helper, ColorRes.transparent_color)
                    }
                )
                // Each stage adds its duration, clamped to at least 0, and sleepData and
                // getSleepTypeTime() must be non-null. Example: offset 30 and stages (1, 40), (2,
                // 90), (0, 10) give values [30, 40, 90, 10] and colours [transparent, blue, deep
                // blue, yellow].
                for(sleep in weekSleepData!!.get(i).sleepData!!) {
                    values.add(if (sleep.getSleepTypeTime()!! > 0) sleep.getSleepTypeTime()!!.toFloat() else  0f )
                    when (sleep.getSleepType()) {
                        0 -> {
                            barColors.add(
                                try {
                                    ContextCompat.getColor(ContextHolder.getInstance().getContext(), ColorRes.yellow_sleep_color)
                                } catch (e: Exception) {
                                    ConnHelper.logError("getColor Exception :", e.message)
                                    ConnHelper.getColorResource(OSportApplication.helper, ColorRes.yellow_sleep_color)
                                }
                            )
                        }
                        1 -> {
                            barColors.add(
                                try {
                                    ContextCompat.getColor(ContextHolder.getInstance().getContext(), ColorRes.blue_sleep_color)
                                } catch (e: Exception) {
                                    ConnHelper.logError("getColor Exception :", e.message)
                                    ConnHelper.getColorResource(OSportApplication.helper, ColorRes.blue_sleep_color)
                                }
                            )
                        }
                        2 -> {
                            barColors.add(
                                try {
                                    ContextCompat.getColor(ContextHolder.getInstance().getContext(), ColorRes.deepblue_sleep_color)
                                } catch (e: Exception) {
                                    ConnHelper.logError("getColor Exception :", e.message)
                                    ConnHelper.getColorResource(OSportApplication.helper, ColorRes.deepblue_sleep_color)
                                }
                            )
                        }
                        else -> {
                            // Unknown types use a different lookup, AppUtils.getColorCompat, with
                            // no fallback. They still add exactly one colour, which keeps the
                            // colours aligned with the values.
                            barColors.add(AppUtils.getColorCompat(ColorRes.transparent_color))
                        }
                    }
                }
                // Inserting at index i into a list that already holds i items is an append, so
                // both lists stay ordered by slot.
                barColorSets.add(i, barColors)
                barEntries.add(i,   BarEntry(i.toFloat(), values.toFloatArray()))
            }
        }
        Logger.log("sleepSetsleepSet=￥${weekSleepData.size}  ${barEntries.size}  ${barEntries}")
        // Every interaction is switched off, leaving the chart display-only and fixed in place.
        val chart: BarChart = mBind.bcSleepDayLastSevenWeek
        chart.setTouchEnabled(false)
        chart.setHighlightPerTapEnabled(true)
        chart.setDragEnabled(false)
        chart.setScaleEnabled(false)
        chart.setDoubleTapToZoomEnabled(false)
        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(true)
        chart.getDescription().a = false
        chart.setMaxVisibleValueCount(7)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)

        //绘制高质量自定义条形图（渲染器）
        val mChartRender = CustomBarChartRender(
            chart,
            chart.getAnimator(),
            chart.getViewPortHandler()
        )
        // A new CustomBarChartRender is created and installed on every refresh, replacing the
        // chart's current renderer.
        mChartRender.setRadius(3)
        chart.setRenderer(mChartRender)

        val xAxis: XAxis = chart.getXAxis()
        xAxis.H = 2
        xAxis.r = false
        xAxis.i()
        // With the range set from -0.5 to 7 and 8 labels, bars centred at 0 to 6 line up with
        // labels 0 to 6 of componentTitles.
        xAxis.setLabelCount(8)
        xAxis.setAxisMaximum(7f)
        xAxis.setAxisMinimum(-0.5f)
        xAxis.f = AxisLabelFormatter(4, componentTitles)
        // Color.parseColor throws IllegalArgumentException for a non-empty string that is not a
        // valid colour. This code only guards against empty values, so the stored colour must be
        // parseable.
        if (getglobalTextColor1() != "") {
            val s = getglobalTextColor1()
            xAxis.e = if (s == "" || TextUtils.isEmpty(s)) Color.WHITE else Color.parseColor(s)
            val s2 = getglobalTextColor1()
            xAxis.i = if (s2 == "" || TextUtils.isEmpty(s2)) Color.WHITE else Color.parseColor(s2)
        }
        val axisLeft: YAxis = chart.getAxisLeft()
        axisLeft.a = true
        axisLeft.setAxisMinimum(0f)
        // With 5 labels forced, the axis shows evenly spaced values from 0 to axisMaxValue, which
        // is 0, 150, 300, 450 and 600.
        axisLeft.setAxisMaximum(axisMaxValue)
        axisLeft.setLabelCount(5, true)
        axisLeft.c(5f, 5f)
        axisLeft.f = IxbeBexAxisFormatter(this,9)
        // The colours come from the global text colour and the theme's lineColor, and each falls
        // back to white when blank.
        if (getglobalTextColor1() != "") {
            val s = getglobalTextColor1()
            axisLeft.e = if (s == "" || TextUtils.isEmpty(s)) Color.WHITE else Color.parseColor(s)
            val s3 = getThemeColor()?.lineColor ?: ""
            axisLeft.g =
                if (s3 == "" || TextUtils.isEmpty(s3)) Color.WHITE else Color.parseColor(s3)
            axisLeft.i = Color.TRANSPARENT
        }
        val axisRight: YAxis = chart.getAxisRight()
        // The right axis and the legend are disabled, so only the left axis labels the stacks.
        axisRight.a = false
        val legend = chart.getLegend()
        legend.a = false
        (chart.getData() as? BarData)?.j = 0.4f
        chart.invalidate()

        // chart2 is the same chart object as chart. The data step below runs after the axis setup
        // on that same view.
        val chart2 = mBind.bcSleepDayLastSevenWeek
        var yVals = barEntries
        val colorSets = barColorSets
        var set1: BarDataSet
        // Both branches assign colorSets to the data set, so colours follow the values on every
        // refresh.
        if (chart2.getData() != null &&
            chart2.getData()!!.getDataSetCount() > 0
        ) {
            // When data already exists, the first data set is reused and given the new entries.
            // notifyDataChanged() runs before the chart is told to recompute.
            set1 = chart2.getData()!!.getDataSetByIndex(0) as BarDataSet
            set1.setEntries(yVals)
            // flatten() joins the per-slot colour lists in slot order and then segment order. This
            // lines up with the stacked values only while each entry's colour count equals its
            // segment count.
            set1.a = colorSets.flatten()
            chart2.getData()!!.notifyDataChanged()
            chart2.n()
        } else {
            // First refresh: a new data set and BarData are created and attached to the chart.
            set1 = BarDataSet(yVals)
            set1.a = colorSets.flatten()
            val dataSets: ArrayList<DataSet<*>> = ArrayList<DataSet<*>>()
            dataSets.add(set1)
            val data: BarData =
                DebugLog.createBarData(dataSets)
            data.j = 0.5f
            chart2.setData(data)
        }
        for (obj in (chart2.getData()!!.i!!)) {
            run {
                (obj as DataSet<*>).g = false
            }
        }
        chart2.d()
        chart2.invalidate()

        // The week start uses the same weekFormat as the labels, so bars and mood items cover the
        // same days.
        val week = Ref.ObjectRef<Date>()
        week.element = Date()
        if (weekFormat==0) {
            week.element = DateUtils.getWeekStartSat(currentDate!!)!!
        }else if (weekFormat==1) {
            week.element = DateUtils.getWeekStartSun(currentDate!!)!!
        }else {
            week.element = DateUtils.getWeekStartMon(currentDate!!)!!
        }

        // Example: for a Monday-first week with currentDate on a Wednesday, the range runs from
        // that Monday at 00:00:00 to the following Sunday at 23:59:59.
        week.element = DateUtils.getDayStart(week.element)!!
        var weekend: Calendar = Calendar.getInstance()
        weekend.setTime(week.element!!)
        weekend.add(Calendar.DATE, 6)
        weekend.set(Calendar.HOUR_OF_DAY, 23)
        weekend.set(Calendar.MINUTE, 59)
        weekend.set(Calendar.SECOND, 59)

        // Both lists are wrapped in Ref holders and handed to WeekIconLoader as shared values.
        val moodList = Ref.ObjectRef<ArrayList<Int>>()
        moodList.element = ArrayList()
        val sleepRecords = Ref.ObjectRef<ArrayList<Int>>()
        sleepRecords.element = ArrayList()
        // Mood items are always built in Sunday-to-Saturday order, whatever weekFormat is. All
        // seven start out sharing the same sleepRecords.element list as placeholders.
        var weekItems = ArrayList<MoodSleepChart>()
        weekItems.add(
            MoodSleepChart(
                AppUtils.getStringRes(StringRes.reminders_repeat_sun),
                sleepRecords.element
            )
        )
        weekItems.add(
            MoodSleepChart(
                AppUtils.getStringRes(StringRes.reminders_repeat_mon),
                sleepRecords.element
            )
        )
        weekItems.add(
            MoodSleepChart(
                AppUtils.getStringRes(StringRes.reminders_repeat_tue),
                sleepRecords.element
            )
        )
        weekItems.add(
            MoodSleepChart(
                AppUtils.getStringRes(StringRes.reminders_repeat_wed),
                sleepRecords.element
            )
        )
        weekItems.add(
            MoodSleepChart(
                AppUtils.getStringRes(StringRes.reminders_repeat_thu),
                sleepRecords.element
            )
        )
        weekItems.add(
            MoodSleepChart(
                AppUtils.getStringRes(StringRes.reminders_repeat_fri),
                sleepRecords.element
            )
        )
        weekItems.add(
            MoodSleepChart(
                AppUtils.getStringRes(StringRes.reminders_repeat_sat),
                sleepRecords.element
            )
        )

        // All seven day icons are cleared first. setWeekItem sets a background only when given an
        // icon, so without this step the previous week's icons would stay.
        mBind.layoutWeekMood.ivMonday.setBackground(null)
        mBind.layoutWeekMood.ivThursday.setBackground(null)
        mBind.layoutWeekMood.ivSaturday.setBackground(null)
        mBind.layoutWeekMood.ivFriday.setBackground(null)
        mBind.layoutWeekMood.ivSunday.setBackground(null)
        mBind.layoutWeekMood.ivTuesday.setBackground(null)
        mBind.layoutWeekMood.ivWednesday.setBackground(null)

        maxDataCount = 2
        // WeekIconLoader receives the week bounds, this fragment, the holders, weekItems and 2.
        // The adapter below is built on the same weekItems list, so items replaced by index are
        // what it shows when it binds.
        RealmHolder.db.K(WeekIconLoader(week, weekend, this, moodList, sleepRecords, weekItems, 2))
        // A new 7-column layout manager and adapter are attached on each refresh, with one column
        // per weekday.
        var manager = GridLayoutManager(context, 7)
        mBind.rvWeekMood.layoutManager=manager
        var adapter=PreSleepAdapter(getgrayTextColor1(), weekItems)
        mBind.rvWeekMood.adapter=adapter
    }


    companion object {
        /**
         * setWeekItem replaces one mood grid item and its day icon. It relabels item index with
         * the string resource label, attaches the current sleepRecords list, raises maxDataCount
         * and sets the icon.
         */
        @JvmStatic
        fun setWeekItem(
            weekItems: ArrayList<MoodSleepChart>,
            sleepRecords: Ref.ObjectRef<ArrayList<Int>>,
            fragment: SleepDetailWeekFragment,
            icon: Ref.IntRef,
            index:Int,
            label:Int,
            view: ImageView
        ) {
            // The whole item is replaced rather than mutated, so the adapter sees the new object
            // at that position.
            weekItems[index] = MoodSleepChart(
                ConnHelper.getStringResource(OSportApplication.helper, label, "getString(...)"), sleepRecords.element
            )

            // Example: with maxDataCount at 2, a list of 3 records raises it to 3, and a later
            // list of 1 leaves it at 3.
            if (sleepRecords.element.size > fragment.maxDataCount) {
                fragment.maxDataCount = sleepRecords.element.size
            }

            // An icon of -1 means no icon, and the background keeps whatever state
            // refreshSleepChart left it in.
            if (icon.element != -1) {
                view.setBackgroundResource(icon.element)
            }
        }

        /** setWeekItem under the name the week writer calls it by. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun updateChartItem(weekItems: ArrayList<Any?>, sleepRecords: Ref.ObjectRef<Any?>, fragment: SleepDetailWeekFragment, icon: Ref.IntRef, index: Int, label: Int, view: ImageView) =
            setWeekItem(weekItems as ArrayList<MoodSleepChart>, sleepRecords as Ref.ObjectRef<ArrayList<Int>>, fragment, icon, index, label, view)
    }

    /** The bound watch's address, the mac its sleep records are stored under. */
    val mac: String
        get() = ConnHelper.getDeviceMac()

    /**
     * Each resume redraws from the current fields, so the chart reflects currentDate and
     * weekSleepData as they are at that moment.
     */
    override fun viewResume() {
        Logger.log("viewResume")
        refreshSleepChart()
    }


    /**
     * Binds one column per MoodSleepChart: a text label and a stack of icons. globalTextColor,
     * when non-empty, colours the label.
     */
    class PreSleepAdapter(val globalTextColor: String,
        private val items: ArrayList<MoodSleepChart>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The item layout must contain iconContainer and textView, because the view holder
            // looks both up by id.
            val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_week_chart, parent, false)
            return PreSleepViewHolder(itemView)
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val preSleepHolder = holder as PreSleepViewHolder
            val item = items[position]

            val month = item.month
            val textView = preSleepHolder.textView
            textView.text = month
            val iconContainer = preSleepHolder.iconContainer
            // Views are cleared first, because a recycled holder would otherwise keep the icons of
            // its previous position.
            iconContainer.removeAllViews()

            // 图标自底向上依次叠放
            for ((index, resId) in item.icon!!.withIndex()) {
                // icon must be non-null. Each resource ID becomes its own ImageView in the
                // container.
                val imageView = ImageView(iconContainer.context)
                val params = FrameLayout.LayoutParams(
                    80,
                    80
                )
                params.gravity = Gravity.BOTTOM
                // Each icon is 80 × 80 pixels, anchored to the bottom and raised by index × 90.
                // Icons 0, 1 and 2 sit at 0, 90 and 180 pixels, leaving a 10-pixel gap between
                // them.
                params.bottomMargin = index*90
                imageView.layoutParams = params
                imageView.setImageResource(resId)
                iconContainer.addView(imageView)

            }
            // Only non-empty values are parsed. A non-empty string that is not a valid colour
            // makes Color.parseColor throw while binding.
            if (globalTextColor!= "") {
                textView.setTextColor(if (globalTextColor == "" || TextUtils.isEmpty(
                        globalTextColor
                    )
                ) Color.WHITE else Color.parseColor(globalTextColor)
                )
            }
        }

        /**
         * Both views are non-null properties, so a missing ID in the item layout fails as soon as
         * the holder is created.
         */
        inner class PreSleepViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val iconContainer: FrameLayout = itemView.findViewById(ViewIds.iconContainer)
            val textView: TextView = itemView.findViewById(ViewIds.textView)
        }
    }

}
