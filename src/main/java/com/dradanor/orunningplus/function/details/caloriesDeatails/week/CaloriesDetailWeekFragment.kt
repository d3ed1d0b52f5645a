/*
 * Shows one week of calorie records as a bar chart with a weekly total and an average. The week
 * picker and the first lazy load both set selectedDate and then call loadCaloriesData followed by
 * setupChart. loadCaloriesData fills weekLabels, barEntries and totalCalories from
 * HealthDataStore. setupChart reads those fields to style the chart, pass the bars to setChartData
 * and fill the summary texts, so it must run after the load. A sticky "TodayDate" event moves the
 * picker to a given date, and one specific app package name switches the layout to a separate
 * summary block that is kept as tall as the chart.
 */
package com.dradanor.orunningplus.function.details.caloriesDeatails.week

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailWeekBinding
import com.dradanor.orunningplus.function.details.oslSleepDetails.month.AxisLabelFormatter
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CustomBarChartRender

import appcontext.AppContextProvider

import event.EventMessage

import com.dradanor.orunningplus.utils.DateUtils as DateFormatter

import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also acts as the chart's value-selected listener through the two empty callbacks below, while
 * setupChart installs its own listener object on the chart.
 */
class CaloriesDetailWeekFragment :
    BaseFragment<FragmentCaloriesDeatailWeekBinding>(),
    OnChartValueSelectedListener {

    /**
     * Read once when the fragment is constructed, so a goal changed later is not seen by this
     * instance. setupChart uses twice this value as the top of the left axis.
     */
    val maxCalories: Float

    init {
        ServiceLocator.getInstance()
        maxCalories = DeviceManager.goal.calorieGoal
    }
    /**
     * Sum of every record in the loaded week; zero-calorie records add nothing but still pass
     * through the loop.
     */
    var totalCalories : Float = 0f
    var selectedDate = Date()
    /**
     * Holds one entry per record with positive calories, with x set to that record's day index
     * from 0 to 6.
     */
    val barEntries = ArrayList<BarEntry>()
    /**
     * Eight slots to match the eight x-axis labels: indices 0 to 6 hold day labels and index 7 is
     * set to an empty string.
     */
    val weekLabels = arrayOfNulls<String>(8)
    val channelName: String = AppUtils2.getAppPackageName(OSportApplication.context)
    override fun getLayoutId(): Int = LayoutIds.fragment_calories_deatail_week

    override fun initInjector() {
    }

    override fun initView() {
        // selectedDate is assigned before loading because loadCaloriesData computes the week from
        // that field rather than from its parameter.
        mBind.weekPicker.setListener { date ->
            selectedDate = date
            loadCaloriesData(date)
            setupChart()
        }
        // Colors are applied only when a global text color is configured; otherwise the colors
        // from the layout stay in place.
        if (getglobalTextColor1() !="") {
            mBind.tvTotal.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvSelectedCalories.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvSelectedLabel.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvTotalTitle.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvAverageTitle.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvSelectedTitle.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvTotalUnit.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvSelectedUnit.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvAverageUnit.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvLimitAverage.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvSelectedDate.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvAverage.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1())) // the average shown (tvLimitAverage is hidden), as the total

        }
        // For this package name the standard summary, the selected-value rows and the titles are
        // hidden, and the limit summary block is shown instead.
        if (channelName == "com.timeproducts.limitsmart") {
            mBind.layoutLimitSummary.visibility = View.VISIBLE
            mBind.layoutSummary.visibility = View.GONE
            mBind.tvSelectedDate.visibility = View.GONE
            mBind.layoutSelectedValue.visibility = View.GONE
            mBind.layoutSelectedDate.visibility = View.GONE
            mBind.tvTotalTitle.visibility = View.GONE
            mBind.tvAverageTitle.visibility = View.GONE
            // Runs on every layout pass and copies the chart height into the summary's minimum
            // height. It only assigns when the two values differ, so a steady height causes no
            // further change.
            mBind.layoutChart.viewTreeObserver.addOnGlobalLayoutListener {
                val chartHeight = mBind.layoutChart.height
                if (mBind.layoutLimitSummary.minimumHeight != chartHeight) {
                    mBind.layoutLimitSummary.minimumHeight = chartHeight
                }
            }
        }
    }


    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    /**
     * The first visible load uses the initial selectedDate, which is the construction time unless
     * a sticky event replaced it.
     */
    override fun lazyLoadData() {
        loadCaloriesData(selectedDate)
        setupChart()

    }

    override fun onNothingSelected() {

    }
    /**
     * Because the event is sticky, an already posted "TodayDate" is delivered as soon as onStart
     * registers. The handler only stores the date and moves the week picker.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        when (event.tag) {
            "TodayDate" -> {
                val date = event.data as Date
                selectedDate = date
                mBind.weekPicker.setWeekTime(selectedDate)
            }
        }
    }
    /**
     * Registration and unregistration are paired across onStart and onStop, so events arrive only
     * while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    /**
     * Resets the total, the bar list and the selected texts to "--" first, so a week with no
     * positive records shows only placeholders.
     */
    fun loadCaloriesData(date: Date) {
        totalCalories  = 0f
        barEntries.clear()
        mBind.tvSelectedCalories.text = "--"
        mBind.tvSelectedDate.text = "--"
        // 按周起始设置计算本周第一天
        var currentDate = if (SpUtils.getInt("time_format_week", 1) ==
            0) {
            // The "time_format_week" preference selects the week-start helper: 0 and 1 each have
            // their own helper, any other value uses a third, and 1 is used when the preference is
            // unset.
            DateUtils.weekStartForFormat0(selectedDate)
        } else if (SpUtils.getInt("time_format_week", 1) ==
            1){
            DateUtils.weekStartForFormat1(selectedDate)
        }
        else DateUtils.weekStartForOtherFormat(selectedDate)
        // Stored in the field declared after setupChart and used as the key for the week query
        // below.
        weekStartDate = currentDate
        val dateList = ArrayList<Date>()

        // Seven passes: each records the date, writes a label made of day, slash and month, and
        // advances one day.
        for (i in 0..6) {
            dateList.add(currentDate)
            weekLabels[i] = "${DateUtils.getDay(currentDate)}/${DateUtils.getMonth(currentDate)}"
            currentDate = DateUtils.getNextDay(currentDate)
        }

        weekLabels[7] = ""
        val caloriesSet = HealthDataStore.queryWeekSteps(weekStartDate)
        var closestIndex = 0f
        var it = caloriesSet
        it.forEach { step ->
            val stepDate = Date(step.time * 1000L)
            totalCalories += step.calorie
            // Scans all seven dates and keeps the index of the one on the record's calendar day as
            // the bar's x position.
            dateList.forEachIndexed { index, date ->
                if (DateUtils.isSameDay(date, stepDate)) {
                    closestIndex = index.toFloat()
                }
            }
            if (step.calorie > 0.0f) {
                barEntries.add(
                    BarEntry(
                        closestIndex.toFloat(),
                        step.calorie
                    )
                )
                // Each positive record overwrites these texts, so after the loop they show the
                // last positive record in query order.
                mBind.tvSelectedCalories.text = "${AppUtils2.formatFloat(step.calorie, "0.00")}"
                mBind.tvSelectedDate.text = "${DateFormatter.format("dd/MM", Date(step.time * 1000L))}"
            }


        }
        LogUtils.debug("输出caloriesSet=$caloriesSet++${caloriesSet.size}")

    }

    override fun viewResume() {
    }

    /**
     * Styles the chart on every call and then refreshes its data from barEntries; the listener set
     * here writes a tapped bar's value into tvSelectedCalories.
     */
    fun setupChart() {
        val chart = mBind.bcCaloriesWeekDetail
        chart.setOnChartValueSelectedListener(this)
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if (e == null) return
                mBind.tvSelectedCalories.text = "${AppUtils2.formatFloat(e.y, "0.00")}"
            }

            override fun onNothingSelected() {
            }
        })

        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(true)

        chart.setScaleXEnabled(false)

        chart.description.isEnabled = false


        chart.setMaxVisibleValueCount(24)

        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)

        //顶部圆角柱形图
        val render = CustomBarChartRender(chart, chart.animator, chart.viewPortHandler)
        render.setRadius(30)
        chart.renderer = render



        val xAxis = chart.xAxis
        xAxis.H = 2
        xAxis.r = false
        xAxis.i()
        // Eight labels across the range from -0.5 to 7.0 leave half a unit of margin before the
        // bar at 0. Slot 7 reserves space after the bar at 6 and shows the empty label.
        xAxis.setLabelCount(8)
        xAxis.axisMaximum = 7.0f
        xAxis.axisMinimum = -0.5f
        xAxis.valueFormatter = AxisLabelFormatter(8, weekLabels)
        if (getglobalTextColor1() !="") {
            val colorString = getglobalTextColor1()
            xAxis.e = if (colorString != "" && !TextUtils.isEmpty(colorString)) {
                Color.parseColor(colorString)
            } else {
                Color.WHITE
            }
            val colorString2 = getglobalTextColor1()
            xAxis.i = if (colorString2 != "" && !TextUtils.isEmpty(colorString2)) {
                Color.parseColor(colorString2)
            } else {
                Color.WHITE
            }
        }


        val leftAxis = chart.axisLeft

        leftAxis.s = false
        leftAxis.setLabelCount(6, false)
        leftAxis.J = 1
        leftAxis.H = 10.0f
        leftAxis.axisMinimum = 0f
        // For example, a calorie goal of 500 gives a left axis from 0 to 1000.
        leftAxis.axisMaximum = maxCalories * 2  //设置左侧Y轴展示最大卡路里区间
        leftAxis.c(5f, 5f)
        if (getglobalTextColor1() !="") {
            val colorString = getglobalTextColor1()
            leftAxis.e = if (colorString != "" && !TextUtils.isEmpty(colorString)) {
                Color.parseColor(colorString)
            } else {
                Color.WHITE
            }

            // If themeColor is null, colorWrapper is null, TextUtils.isEmpty returns true and the
            // color falls back to white.
            val colorWrapper = themeColor?.color
            leftAxis.g = if (colorWrapper != "" && !TextUtils.isEmpty(colorWrapper)) {
                Color.parseColor(colorWrapper)
            } else {
                ContextCompat.getColor(AppContextProvider.getInstance().context, com.just.agentweb.R.color.white)
            }

            val colorWrapper1 = themeColor?.color
            leftAxis.i = if (colorWrapper1 != "" && !TextUtils.isEmpty(colorWrapper1)) {
                Color.parseColor(colorWrapper1)
            } else {
                ContextCompat.getColor(AppContextProvider.getInstance().context, com.just.agentweb.R.color.white)
            }

        }

        val rightAxis = chart.axisRight
        rightAxis.isEnabled = false

        val l = chart.legend
        l.isEnabled = false



        // The bar color depends on the package name. If ContextCompat.getColor throws, the error
        // is logged and ConnHelper.resolveColor resolves the same resource id instead.
        if (channelName == "com.timeproducts.limitsmart"){
            var caloriesDeepRed = ColorRes.calories_deep_red
            try {
                caloriesDeepRed = ContextCompat.getColor(AppContextProvider.getInstance().context, caloriesDeepRed)
            } catch (e: Exception) {
                ConnHelper.logMessage("getColor Exception :", e.message)
                caloriesDeepRed = ConnHelper.resolveColor(OSportApplication.context, caloriesDeepRed)
            }
            setChartData(
                mBind.bcCaloriesWeekDetail,
                barEntries, caloriesDeepRed
            )
        }else {
            var redHeartColor = ColorRes.red_heart_color
            try {
                redHeartColor = ContextCompat.getColor(AppContextProvider.getInstance().context, redHeartColor)
            } catch (e: Exception) {
                ConnHelper.logMessage("getColor Exception :", e.message)
                redHeartColor = ConnHelper.resolveColor(OSportApplication.context, redHeartColor)
            }
            setChartData(
                mBind.bcCaloriesWeekDetail,
                barEntries, redHeartColor
            )
        }
        //设置当前周的总卡路里和平均卡路里
        mBind.tvTotal.text = AppUtils2.formatFloat(totalCalories, "0.00")
        mBind.tvLimitTotal.text = AppUtils2.formatFloat(totalCalories, "0.00")
        //total average
        if (totalCalories > 0f &&  barEntries.size > 0) {
            var average = totalCalories / barEntries.size
            LogUtils.debug("输出caloriesSet=$barEntries++$totalCalories++${barEntries.size}")
            mBind.tvAverage.text = AppUtils2.formatFloat(average, "0.00")
            mBind.tvLimitAverage.text = AppUtils2.formatFloat(average, "0.00")
        } else {
            mBind.tvAverage.text = "0.00"
            mBind.tvLimitAverage.text = "0.00"
        }
    }
    //当前周的起始日期
    var weekStartDate: Date = Date()
    //设置图表数据
    fun setChartData(mBarChart: BarChart, yVals1: List<BarEntry>, color: Int) {
        var set1: BarDataSet

        if (mBarChart.data != null &&
            mBarChart.data.dataSetCount > 0
        ) {
            // Assumes the first dataset is a BarDataSet, which holds as long as this method alone
            // sets the chart's data.
            set1 = (mBarChart.data.getDataSetByIndex(0)) as BarDataSet
            set1.setEntries(yVals1)
            (mBarChart.data as BarData).notifyDataChanged()
            mBarChart.n()
        } else {
            set1 = BarDataSet(yVals1)
            set1.setColors(color)
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            data.j = 0.5f
            mBarChart.data = data
        }
        //不显示柱值
        for (set in mBarChart.data.dataSets) {
            set.setDrawValues(false)
        }
        mBarChart.d()
        mBarChart.invalidate()
    }
}
