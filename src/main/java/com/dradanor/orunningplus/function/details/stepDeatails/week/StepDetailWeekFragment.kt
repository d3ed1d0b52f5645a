/*
 * Shows one week of step counts as a bar chart, with the week's total and average beneath it.
 * lazyLoadData runs loadWeekData first, which fills barEntries, weekLabels and totalSteps from
 * HealthDataStore. It then runs setupChart, which reads those fields to style the chart, push the
 * bars through updateChartData and write the totals. That order matters: setupChart only reads the
 * shared fields, so running it first would draw the previous week's data. A sticky "TodayDate"
 * EventBus event, received while registered between onStart and onStop, replaces selectedDate and
 * moves the week bar to the new date.
 */
package com.dradanor.orunningplus.function.details.stepDeatails.week

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentStepDeatailWeekBinding
import com.dradanor.orunningplus.function.details.oslSleepDetails.month.AxisLabelFormatter
import com.dradanor.orunningplus.function.details.paintPlainTexts
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CustomBarChartRender
import appcontext.AppContextProvider
import android.text.format.DateFormat
import debug.DebugLog
import event.EventMessage
import layout.LayoutListener
import java.util.ArrayList
import java.util.Date
import listener.WeekListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import welcome.WelcomeHelper

class StepDetailWeekFragment : BaseFragment<FragmentStepDeatailWeekBinding>(), OnChartValueSelectedListener {
    /**
     * One bar per day that has a nonzero step count, with x set to the day's index 0 to 6 in the
     * week; cleared and rebuilt by loadWeekData and read by setupChart.
     */
    val barEntries = ArrayList<BarEntry>()
    /**
     * Sum of the steps of every record returned for the week; reset to 0 at the start of each
     * load.
     */
    var totalSteps = 0
    /**
     * Slots 0 to 6 get "day/month" text for the seven days, and slot 7 is set to an empty string.
     */
    val weekLabels = arrayOfNulls<String>(8) // 索引0-7，0到7表示x轴刻度

    init {
        ServiceLocator.get()
        DeviceManager.getInstance().load()
    }

    /**
     * Any date inside the week to show; the week's first day is derived from it, not taken from it
     * directly.
     */
    var selectedDate: Date = Date()
    /**
     * Compared against one channel value in initView and setupChart to switch to the circle layout
     * and a green bar color.
     */
    val channelName: String = DebugLog.getChannel(
        OSportApplication.helper,
        DateUtils.appUtils
    )

    /**
     * First day of the displayed week, recomputed from selectedDate on every loadWeekData call.
     */
    var weekStartDate: Date = Date()


    override fun getLayoutId(): Int = LayoutIds.fragment_step_deatail_week

    override fun initInjector() {

    }

    override fun initView() {


        mBind.weekTimeView.setListener(WeekListener(this))

        val globalTextColor = getglobalTextColor1()
        // Colors the view tree with the gray color first, so the explicit colors set below win for
        // the named views.
        paintPlainTexts(mBind.root as android.view.ViewGroup, getgrayTextColor1()) // the total's and average's "steps" (no id: their default lay dark on the black theme's page)
        if (globalTextColor != "") {
            mBind.tvTotalSteps.setTextColor(AppUtils2.parseColorOrWhite(globalTextColor))
            mBind.tvAverageSteps.setTextColor(AppUtils2.parseColorOrWhite(globalTextColor))
            mBind.tvDistance.setTextColor(AppUtils2.parseColorOrWhite(globalTextColor))
            mBind.tvDistanceUnit.setTextColor(AppUtils2.parseColorOrWhite(globalTextColor))
            mBind.tvStepValue.setTextColor(AppUtils2.parseColorOrWhite(globalTextColor))
            mBind.tvStepUnit.setTextColor(AppUtils2.parseColorOrWhite(globalTextColor))

            mBind.tvStepDate.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvAverageStepsLabel.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvTotalStepsLabel.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvDistanceLabel.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvStepValueLabel.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
        }
        // On this channel the circle summary replaces the step summary, and the per-day value,
        // date, bottom stats and distance views are hidden.
        if (channelName == "com.timeproducts.limitsmart") {
            mBind.layoutCircleSummary.visibility = View.VISIBLE
            mBind.layoutStepSummary.visibility = View.GONE

            mBind.tvStepDate.visibility = View.GONE

            mBind.layoutBottomStats.visibility = View.GONE

            mBind.layoutStepLabel.visibility = View.GONE

            mBind.tvDistance.visibility = View.GONE
            mBind.tvDistanceUnit.visibility = View.GONE

            mBind.layoutWeekContent.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this, 2))
        }
    }


    override fun onValueSelected(entry: Entry?, h: Highlight?) {

    }

    override fun onNothingSelected() {
    }

    override fun lazyLoadData() {
        loadWeekData(selectedDate)
        setupChart()
    }

    override fun viewResume() {
    }


    /**
     * Because the subscription is sticky, the last posted "TodayDate" event is delivered as soon
     * as onStart registers the fragment; events of any other type are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "TodayDate" -> {
                selectedDate = event.data as Date
                mBind.weekTimeView.setWeekTime(selectedDate)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    /**
     * Puts "--" in the per-day fields and derives weekStartDate from selectedDate. It then builds
     * the seven dates and axis labels, queries the week's records, sums them into totalSteps, and
     * maps each nonzero record to a bar on its day.
     */
    fun loadWeekData(monday: Date) {
        mBind.tvStepValue.text = "--"
        mBind.tvStepDate.text = "--"
        val weekTimeFormat = SpUtils.getInt("time_format_week", 1)
        // The week the date bar shows (DateUtils.getWeekStart): preference 0 starts it on Sunday,
        // 1 (the default when unset) on Monday, and any other value on Saturday.
        weekStartDate = when (weekTimeFormat) {
            0 -> DateUtils.getWeekStartSunday(selectedDate)
            1 -> DateUtils.getWeekStartMonday(selectedDate)
            else -> DateUtils.getWeekStartSaturday(selectedDate)
        }

        // 获取一周7天的日期列表
        val dateList = mutableListOf<Date>()
        var temp = weekStartDate
        for (i in 0 until 7) {
            dateList.add(temp)
            // Label is the day of month, a slash, then DateUtils.getMonth for the same date.
            weekLabels[i] = "${DateUtils.getDay(temp)}/${(DateUtils.getMonth(temp))}"
            temp = DateUtils.nextDay(temp)
        }
        // The x axis runs up to 7, so this slot gives that extra tick an empty label.
        weekLabels[7] = ""
        val weekData = HealthDataStore.queryWeekSteps(weekStartDate)

        Logger.log("周数据查询==  $weekData++$monday")

        totalSteps = 0
        barEntries.clear()
        weekData.forEach {
            // Record time is in seconds since the epoch, so it is scaled to milliseconds; for
            // example, 1700000000 becomes 1700000000000.
            val date = Date(it.time * 1000L)
            totalSteps += it.step
            // Starts at 0, so a record whose date matches none of the seven days is placed at the
            // first slot.
            var weekIndex = 0f
            dateList.forEachIndexed { index, day ->
                if (DateUtils.isSameDay(day, date)) {
                    weekIndex = index.toFloat()
                }
            }
            // Zero-step days add no bar. The value and date fields are overwritten on each nonzero
            // record, so the last one in query order stays on screen.
            if (it.step != 0) {
                Logger.log("视图数据 week $weekIndex  " + "it.step " + it.step + " ")
                barEntries.add(BarEntry(weekIndex, it.step.toFloat()))
                mBind.tvStepValue.text = it.step.toString()
                mBind.tvStepDate.text = DateFormat.format("dd/MM", Date(it.time * 1000L)).toString()
            }
        }


    }

    /**
     * Called after loadWeekData, because the bars, totals and axis labels it uses come from that
     * call.
     */
    fun setupChart() {
        val mChart = mBind.bcStepWeekDetail

        // 基础设置
        mChart.setOnChartValueSelectedListener(this)
        mChart.setOnChartValueSelectedListener(io.ktor.client.plugins.logging.MultiModeHolder(this, 12))
        mChart.setDrawBarShadow(false)
        mChart.setDrawValueAboveBar(true)
        mChart.isScaleXEnabled = false
        mChart.description.isEnabled = false
        // 设置y轴的数据条的最大数量objects
        mChart.setMaxVisibleValueCount(24)
        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false)
        // 设置表格的背景
        mChart.setDrawGridBackground(false)
        mChart.setScaleEnabled(false)
        // Replaces the default bar renderer with one that draws bars with a corner radius of 30.
        val renderer = CustomBarChartRender(mChart, mChart.animator, mChart.viewPortHandler)
        renderer.setRadius(30) // 设置圆角弧度
        mChart.setRenderer(renderer)
        // 获取 x 轴
        val xAxis = mChart.xAxis
        xAxis.H = 2
        xAxis.r = false
        xAxis.i()
        // Eight labels across -0.5 to 7 give ticks at 0 through 7, with the first bar half a slot
        // from the left edge.
        xAxis.setLabelCount(8)
        xAxis.setAxisMaximum(7.0f)
        xAxis.setAxisMinimum(-0.5f)
        xAxis.f = AxisLabelFormatter(7, weekLabels)
        // Axis colors change only when a global text color is set; otherwise the chart keeps its
        // defaults.
        if (getglobalTextColor1() != "") {
            val gridColor = getglobalTextColor1()
            xAxis.e = if (gridColor != "" && !TextUtils.isEmpty(gridColor)) {
                Color.parseColor(gridColor)
            } else {
                Color.WHITE
            }
            val textColor = getglobalTextColor1()
            xAxis.i = if (textColor != "" && !TextUtils.isEmpty(textColor)) {
                Color.parseColor(textColor)
            } else {
                Color.WHITE
            }
        }
        // 设置 y 轴
        val user = WelcomeHelper.currentUser()
        val mRightAxis = mChart.axisLeft
        mRightAxis.setLabelCount(6, false)
        mRightAxis.J = 1
        mRightAxis.H = 10f
        mRightAxis.setAxisMinimum(-0.5f)
        // The y axis tops out at twice the user's step target; for example, a target of 8000 gives
        // a maximum of 16000.
        mRightAxis.setAxisMaximum(user.stepTarget.toFloat() * 2)
        mRightAxis.c(5f, 5f)
        if (getglobalTextColor1() != "") {
            val gridColor = getglobalTextColor1()
            mRightAxis.e = if (gridColor != "" && !TextUtils.isEmpty(gridColor)) {
                Color.parseColor(gridColor)
            } else {
                Color.WHITE
            }
            // If getThemeColor() returns null, textColor is null, TextUtils.isEmpty reports it as
            // empty, and white is used.
            val textColor = getThemeColor()?.chartColor
            mRightAxis.g = if (textColor != "" && !TextUtils.isEmpty(textColor)) {
                Color.parseColor(textColor)
            } else {
                Color.WHITE
            }
            val textColor1 = getThemeColor()?.chartColor
            mRightAxis.i = if (textColor1 != "" && !TextUtils.isEmpty(textColor1)) {
                Color.parseColor(textColor1)
            } else {
                Color.WHITE
            }
        }
        mRightAxis.s = false

        mChart.axisRight.isEnabled = false
        mChart.legend.isEnabled = false

        // The resource id is replaced by its resolved color int. If ContextCompat throws, the
        // error is logged and ConnHelper resolves the color instead.
        if (channelName == "com.timeproducts.limitsmart") {
            var greenHeartColor = ColorRes.green_heart_color
            try {
                greenHeartColor = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), greenHeartColor)
            } catch (e: Exception) {
                ConnHelper.logError("getColor Exception :", e.message)
                greenHeartColor = ConnHelper.getColor(OSportApplication.helper, greenHeartColor)
            }
            updateChartData(mBind.bcStepWeekDetail, barEntries, greenHeartColor)
        } else {
            var colorStep = ColorRes.colorStep
            try {
                colorStep = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), colorStep)
            } catch (e: Exception) {
                ConnHelper.logError("getColor Exception :", e.message)
                colorStep = ConnHelper.getColor(OSportApplication.helper, colorStep)
            }
            // 更新数据
            updateChartData(mBind.bcStepWeekDetail, barEntries, colorStep)
        }

        mBind.tvTotalSteps.text = totalSteps.toString()
        mBind.tvCircleTotalSteps.text = totalSteps.toString()
        // Divides by the number of days with bars, not by 7; for example, 21000 steps over 3
        // nonzero days gives 7000. With no bars, 0/0 is NaN, which toInt turns into 0.
        val average = (totalSteps.toFloat() / barEntries.size).toInt()
        mBind.tvAverageSteps.text = average.toString()
        mBind.tvCircleAverageSteps.text = average.toString()


    }


    /**
     * If the chart already holds a data set, the first set gets the new entries and is notified of
     * the change; otherwise a new single-color set is created and wrapped as chart data. The color
     * argument takes effect only when the set is created.
     */
    fun updateChartData(mBarChart: BarChart, yVals1: List<BarEntry>, color: Int) {
        if (mBarChart.data != null &&
            mBarChart.data.getDataSetCount() > 0
        ) {
            val set1 = mBarChart.data.getDataSetByIndex(0) as BarDataSet
            set1.setEntries(yVals1)
            mBarChart.data.notifyDataChanged()
            mBarChart.n()
        } else {
            val set1: BarDataSet = BarDataSet(yVals1)
            set1.setColors(color)
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            val data = DebugLog.createBarData(dataSets)
            data.j = 0.5f
            mBarChart.data = data
        }
        for (set in mBarChart.data.i) {
            (set as BarDataSet).g = false
        }
        mBarChart.d()
        // Forces a redraw so the new entries and axis settings appear at once.
        mBarChart.invalidate()
    }

}
