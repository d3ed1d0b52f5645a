/*
 * Shows a month of distance. lazyLoadData first gathers StepModel records for selectedDate into
 * day-of-month bars and a total. initChart then styles the bar chart, draws the bars and fills the
 * total, average, goal and unit labels. Both steps share totalDistance and barEntries, so
 * initChart must run after loadMonthData. selectedDate comes from a sticky TodayDate EventBus
 * message while the fragment is started. Distances are treated as kilometres and are converted to
 * miles only in the text labels, when the saved unit index is 1.
 */
package com.dradanor.orunningplus.function.details.distanceDeatails.month

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import appcontext.AppContextProvider

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.just.agentweb.R
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailMonthBinding
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CustomBarChartRender

import layout.LayoutListener

import connection.ConnectionState

import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.distance.DistanceMonthDateListener

import event.EventMessage

import com.valbelia.bluetooth.conn.ConnHelper

import res.StringRes

class DistanceDetailMonthFragment :
    BaseFragment<FragmentDistanceDeatailMonthBinding>(),
    OnChartValueSelectedListener {

    private var totalDistance = 0f

    private val barEntries = ArrayList<BarEntry>()
    /**
     * Cached at construction; the text labels use this copy, while initChart reads the goal again
     * for the y axis.
     */
    private val distanceGoal: Float

    init {
        ServiceLocator.getInstance()
        distanceGoal = DeviceManager.getInstance().getDistanceGoal()
    }

    var selectedDate: Date = Date()


    private val appPackageName = AppUtils2.getPackageName(OSportApplication.helper)

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_distance_deatail_month
    }

    override fun initInjector() {

    }

    override fun initView() {
        mBind.dateSelectView.setListener(DistanceMonthDateListener(this))
        // Recolouring happens only when the global text colour string is non-empty.
        if (getglobalTextColor1() != "") {
            mBind.tvTotalDistance.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvDistanceUnit.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvTotalTitle.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvAverageTitle.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvLatestDistance.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvLatestDate.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvLatestTitle.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvGoalTitle.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvTotalUnit.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvAverageUnit.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvGoalDistance.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvLatestUnit.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1())) // as the other units (its default lay dark on the black theme's page)
            mBind.tvAverageDistance.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1())) // as the total
        }

        // Exact string match; only this package hides the goal, total and max rows and shows the
        // custom row.
        if(appPackageName=="com.timeproducts.limitsmart"){
            mBind.llCustomDistance.visibility=View.VISIBLE
            mBind.llDistanceGoal.visibility=View.GONE
            mBind.tvLatestDate.visibility=View.GONE
            mBind.llDistanceTotal.visibility=View.GONE
            mBind.llDistanceMax.visibility=View.GONE

            mBind.tvTotalTitle.visibility=View.GONE
            mBind.tvAverageTitle.visibility=View.GONE

            val viewTreeObserver = mBind.llChartContainer.viewTreeObserver
            viewTreeObserver.addOnGlobalLayoutListener(
                LayoutListener(
                    this,
                    9
                )
            )
        }
    }

    /**
     * Sticky delivery passes the last TodayDate message on registration in onStart. This updates
     * only the date selector; bars and labels change only when lazyLoadData runs again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            selectedDate = event.data as Date
            mBind.dateSelectView.setMonthTime(selectedDate)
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

    override fun onValueSelected(e: Entry, h: Highlight) {

    }

    override fun onNothingSelected() {
    }

    override fun viewResume() {
    }

    /**
     * Loading must come first because initChart reads the totals and bar entries that
     * loadMonthData fills.
     */
    override fun lazyLoadData() {
        loadMonthData(selectedDate)
        initChart()
    }

    /**
     * Resets the shared total and entries and puts "--" placeholders in the latest labels; the
     * placeholders stay when no record has a positive distance.
     */
    fun loadMonthData(date: Date) {
        totalDistance = 0.0f
        barEntries.clear()

        mBind.tvLatestDistance.setText("--")
        mBind.tvLatestDate.setText("--")

        // Every returned record is summed into the total, but only records with positive distance
        // become bars.
        val healthModelList: List<StepModel> = HealthDataStore.queryDaySteps(date)

        // The sum is kept as a Double and narrowed once; zero or negative distances still count
        // toward the total.
        var distanceSum = 0.0
        for (model in healthModelList) {
            distanceSum += model.distance.toDouble()
        }
        totalDistance = distanceSum.toFloat()

        val calendar = Calendar.getInstance()

        for (model in healthModelList) {
            // model.time holds seconds; multiplying by 1000 as a Long gives milliseconds, so 86400
            // becomes 86400000. The day is read in the device's default time zone.
            calendar.timeInMillis = model.time.toLong() * 1000L
            val day = calendar[Calendar.DAY_OF_MONTH]
            // A distance of 3.2 on day 15 gives BarEntry(15, 3.2). Each positive record overwrites
            // the latest labels, so the last one in list order is shown, and the date label shows
            // selectedDate's year and month rather than the record's.
            if (model.distance > 0) {
                barEntries.add(BarEntry(day.toFloat(), model.distance))
                mBind.tvLatestDistance.text =
                    AppUtils2.formatFloat(model.distance, "0.00")
                mBind.tvLatestDate.text = "" + DateUtils.getYearText(selectedDate) + "/" +
                        DateUtils.getMonthText(selectedDate)
            }
        }
    }

    fun initChart() {
        val mBarChart = mBind.bcDistanceMonthDetail
        mBarChart.setOnChartValueSelectedListener(this)
        mBarChart.setOnChartValueSelectedListener(ConnectionState(this, 26))
        mBarChart.setDrawBarShadow(false)
        mBarChart.isScaleXEnabled = false
        mBarChart.setDrawValueAboveBar(true)
        mBarChart.getDescription().setEnabled(false)
        // The chart draws the figures over the bars only while the entry count is below this limit
        // times the x scale, so a month with 24 or more bars shows no figures.
        mBarChart.setMaxVisibleValueCount(24)
        mBarChart.setPinchZoom(false)
        mBarChart.setDrawGridBackground(false)

        val customBarChartRender = CustomBarChartRender(
            mBarChart,
            mBarChart.animator, mBarChart.viewPortHandler
        )
        customBarChartRender.setRadius(10)
        mBarChart.renderer = customBarChartRender


        val xAxis: XAxis = mBarChart.getXAxis()
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.i()
        xAxis.setLabelCount(7)
        // The range -0.5..31.5 holds bars for days 1..31. At width 0.5, the day-1 bar spans
        // 0.75..1.25.
        xAxis.axisMaximum = 31.5f
        xAxis.axisMinimum = -0.5f
        // The getter returns pixels while the setter takes dp and converts back, so dividing by
        // density keeps the size: at density 3, 30 px becomes 10 dp and is drawn at 30 px again.
        xAxis.textSize = xAxis.getTextSize() / resources.displayMetrics.density
        if (getglobalTextColor1() != "") {
            val textColor = getglobalTextColor1()
            // Color.parseColor throws IllegalArgumentException on a malformed colour string; only
            // null or empty strings fall back to white.
            xAxis.textColor =
                if (textColor != null && textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else Color.WHITE
            val gridColor = getglobalTextColor1()
            xAxis.gridColor =
                if (gridColor != null && gridColor != "" && !TextUtils.isEmpty(gridColor)) Color.parseColor(gridColor) else Color.WHITE
        }


        val leftAxis: YAxis = mBarChart.getAxisLeft()
        leftAxis.setDrawLabels(false)
        leftAxis.setLabelCount(6, false)
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.H = 10f
        leftAxis.axisMinimum = 0f
        ServiceLocator.getInstance()
        // The axis top is twice the goal as read at this moment, e.g. a goal of 5 gives a 0 to 10
        // scale. Neither the bars nor this axis are converted for the mile unit.
        leftAxis.axisMaximum = DeviceManager.getInstance().getDistanceGoal() * 2
        leftAxis.c(5f, 5f)
        if (getglobalTextColor1() != "") {
            val textColor = getglobalTextColor1()
            leftAxis.textColor =
                if (textColor != null && textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else Color.WHITE
            // A missing themeColor or line colour gives white for the zero line and the grid.
            val zeroLineColor = themeColor?.lineColor
            leftAxis.zeroLineColor =
                if (zeroLineColor != null && zeroLineColor != "" && !TextUtils.isEmpty(zeroLineColor)) Color.parseColor(zeroLineColor) else Color.WHITE
            val gridColor = themeColor?.lineColor
            leftAxis.gridColor =
                if (gridColor != null && gridColor != "" && !TextUtils.isEmpty(gridColor)) Color.parseColor(gridColor) else Color.WHITE
        }

        val rightAxis: YAxis = mBarChart.getAxisRight()
        rightAxis.isEnabled = false
        mBarChart.getLegend().setEnabled(false)
        mBarChart.setScaleEnabled(false)
        val isCustomStyle = appPackageName == "com.timeproducts.limitsmart"


        // Both branches resolve the same colour resource, falling back to ConnHelper.getColor if
        // ContextCompat throws.
        if (isCustomStyle) {
            var barColor = ColorRes.blue_heart_color
            try {
                barColor = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), barColor)
            } catch (e: Exception) {
                ConnHelper.printLog("getColor Exception :", e.message)
                barColor = ConnHelper.getColor(OSportApplication.helper, barColor)
            }
            setBarData(mBind.bcDistanceMonthDetail, barEntries, barColor)
        } else {
            var barColor = ColorRes.blue_heart_color
            try {
                barColor = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), barColor)
            } catch (e: Exception) {
                ConnHelper.printLog("getColor Exception :", e.message)
                barColor = ConnHelper.getColor(OSportApplication.helper, barColor)
            }
            setBarData(
                mBind.bcDistanceMonthDetail,
                barEntries,
                barColor
            )
        }
        // This first write shows the unconverted total and is overwritten below with the
        // unit-converted value.
        mBind.tvTotalDistance.text = AppUtils2.formatFloat(totalDistance, "0.00")


        val kmImStr = mutableListOf<String>()
        kmImStr.add(OSportApplication.helper.getString(StringRes.kmdistanceunit))
        kmImStr.add(OSportApplication.helper.getString(StringRes.imdistanceunit))

        // Index 0 selects the kilometre label and 1 the imperial one; any other stored value makes
        // kmImStr[unitIndex] throw IndexOutOfBoundsException.
        val unitIndex = SpUtils.getInt("CURR_UNIT", 0)
        var distance1 = totalDistance
        var distanceGoal = this.distanceGoal

        // 统一处理换算
        if (unitIndex == 1) {
            // 10 km becomes 6.213712, shown as 6.21; the goal is scaled the same way so both
            // labels share one unit.
            distance1 *= 0.6213712f
            distanceGoal*=0.6213712f
        }

        mBind.tvGoalDistance.setText(AppUtils2.formatFloat(distanceGoal, "0.0"))
        mBind.tvTotalUnit.text = kmImStr[unitIndex]
        mBind.tvAverageUnit.text =  kmImStr[unitIndex]
        mBind.tvGoalUnit.text =  kmImStr[unitIndex]
        mBind.tvLatestUnit.text =   kmImStr[unitIndex]
        mBind.tvDistanceUnit.text =  kmImStr[unitIndex]
        mBind.tvTotalDistance.text = AppUtils2.formatFloat(distance1,"0.00")

        mBind.tvMonthDistance.text = AppUtils2.formatFloat(distance1,"0.00")



        // If no distance is negative, a positive total implies at least one bar, so the divisor is
        // at least 1. The total of all records is divided by the number of positive bars: 12 over
        // 3 bars gives 4.00.
        if (distance1 > 0) {
            val averageDistance = distance1 / barEntries.size
            mBind.tvGoalDistance.text = AppUtils2.formatFloat(distanceGoal, "0.0")
            mBind.tvAverageDistance.text = AppUtils2.formatFloat(averageDistance,"0.00")
        } else {
            mBind.tvGoalDistance.text = AppUtils2.formatFloat(distanceGoal, "0.0")
            mBind.tvAverageDistance.text = "0.00"
        }

    }

    /**
     * The same reuse rule as in the day screen applies: an existing first set only gets new
     * values, so color and the value text colour are applied only when the set is first created
     * with bars 0.5 wide.
     */
    fun setBarData(mBarChart: BarChart, yVals1: List<BarEntry>, color: Int) {
        val set1: BarDataSet?
        if (mBarChart.data != null && mBarChart.data.dataSetCount > 0) {
            set1 = mBarChart.data.getDataSetByIndex(0) as BarDataSet
            set1.values = yVals1
            mBarChart.data.notifyDataChanged()
            mBarChart.notifyDataSetChanged()
        } else {
            set1 = BarDataSet(yVals1)
            set1.color = color
            if (getglobalTextColor1() != "") set1.valueTextColor = AppUtils2.parseColorOrWhite(getglobalTextColor1()) // the figures over the bars, as the axes (black on the black theme's page)


            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)

            val data = BarData(dataSets)
            data.barWidth = 0.5f
            mBarChart.setData(data)
        }
        // Highlighting is turned off on every data set after each call, whether the set was reused
        // or newly built.
        for (dataSet in mBarChart.data.dataSets) {
            dataSet.isHighlightEnabled = false
        }
        mBarChart.setFitBars(true)
        mBarChart.invalidate()
    }
}
