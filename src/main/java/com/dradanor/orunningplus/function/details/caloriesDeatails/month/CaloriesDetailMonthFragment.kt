/*
 * Shows one month of calorie records as a bar chart of daily values, with the total, the per-day
 * average and the latest recorded day. lazyLoadData runs loadMonthData first, which fills
 * totalCalories and barEntries, and then setupChart, which styles the chart, passes those entries
 * to setChartData and writes the summary texts. The chosen date arrives as a sticky "TodayDate"
 * event while the fragment is started, and is stored in selectedDate for the next load. Theme
 * colours and a partner-package layout switch are applied in initView.
 */
package com.dradanor.orunningplus.function.details.caloriesDeatails.month

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import appcontext.AppContextProvider

import com.github.mikephil.charting.highlight.Highlight

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailMonthBinding
import com.dradanor.orunningplus.manager.AppState
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import com.dradanor.orunningplus.view.CustomBarChartRender

import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import listener.MonthListener

import org.greenrobot.eventbus.Subscribe

import debug.DebugLog

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis

import com.valbelia.bluetooth.conn.ConnHelper

import event.EventMessage

import org.greenrobot.eventbus.ThreadMode

import java.util.Calendar
import java.util.Date
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

class CaloriesDetailMonthFragment : BaseFragment<FragmentCaloriesDeatailMonthBinding>() , OnChartValueSelectedListener{

    /**
     * Sum of every queried record's calorie value for the month, including records whose value is
     * zero.
     */
    var totalCalories = 0f
    /**
     * Holds only days with positive calories, keyed by day of month; the same list object is
     * handed to the chart, so clearing it also empties the data set until it is refilled.
     */
    val barEntries = ArrayList<BarEntry>()
    /**
     * Read once when the fragment is constructed, so a goal changed later only takes effect in a
     * new instance.
     */
    val calorieGoal: Float

    init {
        ServiceLocator.getInstance()
        calorieGoal = AppState.getGoalSetting().calorieGoal
    }

    var selectedDate = Date()
    /**
     * Computed at construction and compared with the partner package name in initView and
     * setupChart to choose layout and bar colour.
     */
    val packageName= DebugLog.getAppPackageName(OSportApplication.helper, DateUtils.appUtils)

    override fun getLayoutId(): Int{
        return  LayoutIds.fragment_calories_deatail_month
    }

    override fun initInjector() {

    }

    override fun initView() {
        mBind.monthView.setListener(MonthListener(this))

        // Text colours are only overridden when a global text colour is set; labels and values use
        // the global colour, while titles, units and the date use the gray one.
        if(getglobalTextColor1()!="") {
            mBind.tvTotalCalories.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvLatestCalories.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvChartTitle.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvTotalTitle.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvAverageTitle.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))

            mBind.tvLatestTitle.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvAverageUnit.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvLatestUnit.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvTotalUnit.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))

            mBind.tvPartnerAverage.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvLatestDate.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvAverageCalories.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1())) // the average shown (tvPartnerAverage is hidden), as the total
        }
        // For the partner package, the partner layout replaces the standard panels, and the latest
        // date and section titles are hidden.
        if (packageName=="com.example.partnerwatch"){
            mBind.partnerLayout.visibility=View.VISIBLE
            mBind.standardLayout.visibility=View.GONE
            mBind.tvLatestDate.visibility=View.GONE
            mBind.standardPanel.visibility=View.GONE
            mBind.standardExtra.visibility=View.GONE
            mBind.tvTotalTitle.visibility=View.GONE
            mBind.tvAverageTitle.visibility=View.GONE
            mBind.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener {
            }
        }
    }

    /**
     * The order matters: setupChart reads barEntries and totalCalories, so the month data must be
     * loaded first.
     */
    override fun lazyLoadData() {
        loadMonthData(selectedDate)
        setupChart()
    }

    override fun viewResume() {

    }

    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
    }

    override fun onNothingSelected() {
    }

    /**
     * Being sticky, the last posted "TodayDate" event is delivered again on each registration in
     * onStart. It only updates the month view and selectedDate and does not reload the chart.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.key == "TodayDate") {
            // The value must be a Date, otherwise this cast throws.
            selectedDate = event.value as Date
            mBind.monthView.setMonthTime(selectedDate)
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
     * Resets the totals and the "--" placeholders before each load, so a month without positive
     * records shows "--" for the latest value and date.
     */
    fun loadMonthData(selectedDate: Date) {
        totalCalories = 0F
        barEntries.clear()
        mBind.tvLatestCalories.text = "--"
        mBind.tvLatestDate.text = "--"
        val monthData = HealthDataStore.queryDaySteps(selectedDate)
        // 遍历历史数据，记录总卡路里
        var calorieSum = 0.0
        for (model in monthData) {
            calorieSum += model.calorie
        }
        totalCalories = calorieSum.toFloat()

        val calendar = Calendar.getInstance()
        // 遍历历史数据构建图表数据
        for (it in monthData) {
            // Record times are in seconds and are converted to milliseconds before the day of
            // month is taken.
            calendar.timeInMillis = it.time * 1000L
            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            // Only positive days become bars. Records are visited in query order, so the last
            // positive one sets the latest value and date. For example, with 120.5 on day 3, 0 on
            // day 4 and 80 on day 7, there are two bars, the total is 200.5 and the latest shows
            // 80.00 with day 7's date.
            if (it.calorie > 0) {
                barEntries.add(BarEntry(dayOfMonth.toFloat(), it.calorie))
                mBind.tvLatestCalories.text = AppUtils2.formatFloat(it.calorie,"0.00").toString()
                DbQueryUtils.setJoinedText(DateUtils.formatMonth(Date(it.time * 1000L)),"/",DateUtils.formatDay(Date(it.time * 1000L)), mBind.tvLatestDate)
            }

        }
    }

    fun setupChart(){
        val chart = mBind.bcCaloriesMonthDetail
        chart.setOnChartValueSelectedListener(this)

        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
            }

            override fun onNothingSelected() {
            }
        })
        chart.setDrawBarShadow(false)
        chart.setDrawBarShadow(false)
        chart.isScaleXEnabled = false
        // 顶部显示数字
        chart.setDrawValueAboveBar(true)

        chart.description.a = false

        chart.setMaxVisibleValueCount(24)

        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        // Replaces the default bar renderer with one that draws the bars with radius 10.
        val mv = CustomBarChartRender(chart, chart.animator, chart.viewPortHandler)
        mv.setRadius(10)
        chart.renderer = mv

        val xAxis: XAxis = chart.xAxis
        xAxis.H = 2
        xAxis.r = false
        xAxis.i()
        xAxis.setLabelCount(7)
        // The x values are days of month, so the range -0.5 to 31 keeps day 1 through day 31 on
        // the axis.
        xAxis.setAxisMaximum(31f)
        xAxis.setAxisMinimum(-0.5f)
        xAxis.setGranularity(xAxis.getGranularity())
        if(getglobalTextColor1()!="") {
            xAxis.e =Color.parseColor(getglobalTextColor1().takeIf { !TextUtils.isEmpty(it) }?:"#ffffff")
            xAxis.i =Color.parseColor(getglobalTextColor1().takeIf { !TextUtils.isEmpty(it) }?:"#ffffff")
        }
        val axisLeft: YAxis = chart.axisLeft
        axisLeft.s = false
        axisLeft.setLabelCount(6, false)
        axisLeft.J = 1
        axisLeft.H = 10f
        axisLeft.setAxisMinimum(0f)
        // The y axis spans from zero to twice the goal, for example 0 to 1000 for a goal of 500.
        axisLeft.setAxisMaximum(calorieGoal*2)
        axisLeft.c(5f, 5f)
        if(getglobalTextColor1()!="") {
            axisLeft.e = Color.parseColor(getglobalTextColor1().takeIf { !TextUtils.isEmpty(it) }?:"#ffffff")
            // When there is no theme, or its line colour is null or empty, white is used instead.
            axisLeft.g =Color.parseColor(getThemeColor()?.lineColor.takeIf { !TextUtils.isEmpty(it) }?:"#ffffff")
            axisLeft.i = Color.parseColor(getThemeColor()?.lineColor.takeIf { !TextUtils.isEmpty(it) }?:"#ffffff")

        }
        val axisRight: YAxis = chart.axisRight
        axisRight.a = false

        // 关闭图例
        chart.legend.a = false

        // setting data

        val isPartnerApp= packageName=="com.example.partnerwatch"
        // The colour starts as a resource id. If resolving it through the app context throws, the
        // error is logged and ConnHelper resolves the same id instead.
        if(isPartnerApp){
            var caloriesDeepRed = ColorRes.calories_deep_red
            try {
                caloriesDeepRed = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), caloriesDeepRed)
            } catch (e: Exception) {
                ConnHelper.logMessage("getColor Exception :", e.message)
                caloriesDeepRed = ConnHelper.getAppColor(OSportApplication.helper, caloriesDeepRed)
            }
            setChartData(chart, barEntries, caloriesDeepRed)

        }else{
            var redHeartColor = ColorRes.red_heart_color
            try {
                redHeartColor = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), redHeartColor)
            } catch (e: Exception) {
                ConnHelper.logMessage("getColor Exception :", e.message)
                redHeartColor = ConnHelper.getAppColor(OSportApplication.helper, redHeartColor)
            }
            setChartData(chart, barEntries, redHeartColor)

        }

        mBind.tvTotalCalories.text = AppUtils2.formatFloat(totalCalories, "0.00")
        mBind.tvPartnerTotal.text = AppUtils2.formatFloat(totalCalories, "0.00")
        // The average divides by the number of days with positive calories, not by the days in the
        // month, so 200.5 over 2 bars gives 100.25. The guard avoids dividing by zero when there
        // are no bars.
        if (totalCalories > 0 && barEntries.size > 0) {
            val calories = totalCalories / barEntries.size
            mBind.tvAverageCalories.text = AppUtils2.formatFloat(calories, "0.00")
            mBind.tvPartnerAverage.text = AppUtils2.formatFloat(calories, "0.00")
        } else {
            mBind.tvAverageCalories.text = "0.00"
            mBind.tvPartnerAverage.text = "0.00"
        }


    }

    /**
     * When the chart already holds a data set, only its entries are replaced and the colour
     * argument is not applied again. Otherwise, a new single data set is built with that colour.
     */
    fun setChartData(
        mBarChart: BarChart,
        yVals1: List<BarEntry?>,
        colorValue: Int
    ) {
        val barDataSet: BarDataSet
        if (mBarChart.data != null && mBarChart.data.getDataSetCount() > 0) {
            barDataSet = mBarChart.data.getDataSetByIndex(0) as BarDataSet

            barDataSet.setEntries(yVals1)
            mBarChart.data.notifyDataChanged()
            mBarChart.n()
        } else {
            barDataSet = BarDataSet(yVals1)
            barDataSet.setColors(colorValue)

            val dataSets: ArrayList<IBarDataSet> = ArrayList()
            dataSets.add(barDataSet)
            val data = DebugLog.createBarData(dataSets)
            data.j = 0.5f
            mBarChart.setData(data)
        }
        // Runs over every data set of the chart's data, whether it was just created or reused.
        for (dataSet in mBarChart.data.i) {
            (dataSet as DataSet<*>).g = false
        }
        // Redraws the chart after the data has been set or updated.
        mBarChart.d()
        mBarChart.invalidate()
    }

}
