/*
 * Shows one week of distance as a seven-bar chart, with the week's total, a per-day average and
 * the distance of a chosen day. lazyLoadData runs loadWeekData first, which fills the shared
 * entries list, totalDistance, weekLabels and weekStartDate. It then runs setupChart, which reads
 * all of these to configure the chart, the unit labels and the summary texts. A sticky EventBus
 * event, received between onStart and onStop, sets selectedDate and the date bar's week. Theme
 * colours are applied only when a global text colour is set, and one package name swaps in a
 * different layout.
 */
package com.dradanor.orunningplus.function.details.distanceDeatails.week

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import appcontext.AppContextProvider
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.just.agentweb.R
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailWeekBinding
import com.dradanor.orunningplus.function.details.oslSleepDetails.month.AxisLabelFormatter
import com.dradanor.orunningplus.function.details.paintPlainTexts
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CustomBarChartRender
import datechange.DateChangeListener
import com.dradanor.orunningplus.utils.DateUtils as DateFormatter
import event.EventMessage
import globallayout.LayoutListener
import java.util.ArrayList
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.github.mikephil.charting.data.DataSet

class DistanceDetailWeekFragment : BaseFragment<FragmentDistanceDeatailWeekBinding>(), OnChartValueSelectedListener {
    /**
     * Read once when the fragment is created, and setupChart doubles it for the left axis ceiling.
     * loadWeekData declares a local of the same name, so this field is not changed there.
     */
    private val maxDistance = DeviceManager.getInstance().getUserConfig().maxDistance
    /**
     * Starts as the current time and is replaced by the sticky TodayDate event. loadWeekData
     * computes the week start from this field.
     */
    var selectedDate: Date = Date()
    /**
     * Holds seven day/month labels at indices 0 to 6 plus a blank eighth slot, matching the eight
     * label positions set on the x axis.
     */
    private val weekLabels = arrayOfNulls<String>(8)
    val packageName = ColorUtils.getPackageName(OSportApplication.helper.getAppContext())
    /**
     * First day of the shown week. The selection listener adds whole days to it to date a tapped
     * bar.
     */
    private var weekStartDate: Date = Date()
    /**
     * Filled by loadWeekData and read by setupChart, so loadWeekData has to run first. It is reset
     * at the start of each load so a reload does not add onto the previous week.
     */
    private var totalDistance = 0f
    /**
     * Cleared at the start of each load. Only days with positive distance get an entry here, and
     * setupChart divides the total by its size.
     */
    private val entries = ArrayList<BarEntry>()

    override fun getLayoutId(): Int {
        return com.dradanor.orunningplus.R.layout.fragment_distance_deatail_week
    }

    override fun initInjector() {
    }

    override fun initView() {
        mBind.cdateTime.listener =
            DateChangeListener(this)
        // Every recolouring below is skipped when no global text colour is set, leaving the
        // layout's own colours.
        if (getglobalTextColor1() != "") {
            mBind.tvDistanceWeek.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.itemSetting.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvTargetTitle.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvTargetValue.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvTodayDistanceValue.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvTodayDistanceTitle.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.todayunit.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvDetails.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvAverageTitle.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvAverageUnit.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvTotalUnit.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            // the shown total's and average's labels, units and average (their default lay dark on the black theme's page)
            paintPlainTexts(mBind.root as android.view.ViewGroup, getgrayTextColor1())
            // Set after paintPlainTexts, so these colours win over whatever it applies to the same
            // views.
            mBind.tvWeekTotalUnit.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvWeekAverageUnit.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvAverageValue.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
        }

        // For this one package, the include layout replaces the target row and today's title, and
        // a layout listener is attached to the content.
        if(packageName.equals("com.example.partnerapp")){
            mBind.includeLayout.visibility=View.VISIBLE
            mBind.targetLayout.visibility=View.GONE
            mBind.tvTodayDistanceTitle.visibility=View.GONE
            mBind.targetIcon.visibility=View.GONE
            mBind.targetArrow.visibility=View.GONE
            mBind.tvTargetTitle.visibility=View.GONE
            mBind.tvTargetValue.visibility=View.GONE
            mBind.contentLayout.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this, 10))
        }

    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun lazyLoadData() {
        loadWeekData(selectedDate)
        setupChart()
    }

    override fun onNothingSelected() {

    }

    /**
     * Sticky, so an event posted before registration is still delivered once onStart registers. It
     * updates only selectedDate and the date bar, and does not reload the chart itself.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.tag.equals("TodayDate")) {
            selectedDate = event.data as Date
            mBind.cdateTime.weekTime = selectedDate
        }
    }

    public override fun onStart() {
        super.onStart()
        // Pairs with the unregister in onStop, so events arrive only while the fragment is
        // started.
        registerEventBus(this@DistanceDetailWeekFragment)
    }

    public override fun onStop() {
        super.onStop()
        unRegisterEventBus(this@DistanceDetailWeekFragment)
    }

    private fun loadWeekData(date: Date) {
        totalDistance = 0f
        entries.clear()
        // These placeholders stay when no day of the week has a positive distance.
        mBind.tvTodayDistanceValue.setText("--")
        mBind.tvTodayDistanceTitle.setText("--")
        // The week start comes from the selected date, as the date bar's, and the query reads that week
        val sundayFormat = if (SpUtils.getInt("time_format_week", 1) == 0) { DateUtils.getWeekStartSunday(selectedDate)
        } else if (SpUtils.getInt("time_format_week", 1) == 1) {
            DateUtils.getWeekStartMonday(selectedDate)
        } else {
            DateUtils.getWeekStartFallback(selectedDate)
        }
        weekStartDate = sundayFormat
        val weekDates = ArrayList<Date>()
        var day = sundayFormat
        // Builds seven consecutive days from the week start. Each label is day/month, as the steps week's.
        for (i in 0..6) {
            weekDates.add(day)
            weekLabels[i] =
                DateUtils.getDay(day).toString() + "/" + DateUtils.getMonth(day).toString()
            day = DateUtils.getNextDay(day)
        }
        // Blank label for the eighth slot, past the last bar.
        weekLabels[7] = ""
        val list = HealthDataStore.queryWeekSteps(weekStartDate)

        // Sums every record's distance, including days that get no bar, into totalDistance.
        var maxDistance = 0.0
        list.forEach {
            maxDistance += it.distance.toDouble()
        }
        totalDistance = maxDistance.toFloat()
        var currentIndex = 0f
        list.forEach { weekday ->
            val date = Date(weekday.time * 1000L)
            var indexOf = 0
            // Scans all seven days, so currentIndex becomes the zero-based position of the
            // matching day: the third day gives indexOf 3 and index 2.
            for (weekdayItem in weekDates) {
                indexOf++
                if (DateUtils.isSameDay(weekdayItem, date)) {
                    currentIndex = (indexOf - 1).toFloat()
                }
            }
            // Only positive distances become bars, and the today texts end up showing the last
            // positive record in list order.
            if (weekday.distance > 0f) {
                entries.add(BarEntry(currentIndex, weekday.distance))
                mBind.tvTodayDistanceValue.setText(
                    ColorUtils.formatFloat(weekday.distance, "0.00")
                        .toString()
                )
                mBind.tvTodayDistanceTitle.setText(
                    DateFormatter.format(
                        "dd/MM",
                        Date(weekday.time * 1000L)
                    ).toString()
                )
            }

        }
        LogUtils.log("输出totalDistance=" + totalDistance + "+" + list.size)
    }

    override fun viewResume() {

    }

    /**
     * 设置图表
     */
    private fun setupChart() {
        // The anonymous listener set next replaces this one, since the chart keeps a single
        // selection listener, so taps are handled there.
        mBind.bcDistanceWeekDetail.setOnChartValueSelectedListener(this)
        mBind.bcDistanceWeekDetail.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(entry: Entry?, h: Highlight?) {
                if (entry == null) {
                    return
                }
                mBind.tvTodayDistanceValue.setText(ColorUtils.formatFloat(entry.y, "0.00").toString())
                mBind.tvTodayDistanceTitle.setText(
                    DateFormatter.format(
                        "dd/MM",
                        Date(weekStartDate.time + 3600L * 24 * 1000 * entry.x.toInt())
                    ).toString()
                )
            }

            override fun onNothingSelected() {
            }
        })
        mBind.bcDistanceWeekDetail.setDrawBarShadow(false)
        mBind.bcDistanceWeekDetail.setDrawValueAboveBar(true)
        mBind.bcDistanceWeekDetail.setScaleXEnabled(false)
        mBind.bcDistanceWeekDetail.description.a = false
        mBind.bcDistanceWeekDetail.setMaxVisibleValueCount(24)
        mBind.bcDistanceWeekDetail.setPinchZoom(false)
        mBind.bcDistanceWeekDetail.setDrawGridBackground(false)
        // The custom renderer, with radius 30, replaces the chart's default bar renderer.
        val customBarChartRender = CustomBarChartRender(mBind.bcDistanceWeekDetail, mBind.bcDistanceWeekDetail.animator, mBind.bcDistanceWeekDetail.viewPortHandler)
        customBarChartRender.setRadius(30)
        mBind.bcDistanceWeekDetail.renderer = customBarChartRender


        val xAxis = mBind.bcDistanceWeekDetail.xAxis
        xAxis.H = 2
        xAxis.r = false
        xAxis.i()
        xAxis.setLabelCount(8)
        // With the range -0.5 to 7, the bars at 0 to 6 fit, leaving half a slot before the first
        // bar.
        xAxis.setAxisMaximum(7f)
        xAxis.setAxisMinimum(-0.5f)
        xAxis.f = AxisLabelFormatter(9, weekLabels)

        if (getglobalTextColor1() != "") {
            val textColor = getglobalTextColor1()
            // Falls back to white when the colour string is empty.
            xAxis.e = if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else Color.WHITE
            val lineColor = getglobalTextColor1()
            xAxis.i = if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor) else Color.WHITE
        }

        val axisLeft = mBind.bcDistanceWeekDetail.axisLeft
        axisLeft.s = false
        axisLeft.setLabelCount(6, false)
        axisLeft.J = 1
        axisLeft.H = 10f
        axisLeft.setAxisMinimum(0f)
        // The ceiling is twice the configured maximum distance, so a maximum of 10 gives an axis
        // from 0 to 20.
        axisLeft.setAxisMaximum((maxDistance * 2).toFloat())
        axisLeft.c(5f, 5f)

        if (getglobalTextColor1() != "") {
            val textColor = getglobalTextColor1()
            axisLeft.e = if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor) else Color.WHITE
            // The grid and axis line use the theme's line colour, not the text colour. A null or
            // empty value gives white.
            val gridColor = getThemeColor()?.lineColor
            axisLeft.g = if (gridColor != "" && !TextUtils.isEmpty(gridColor)) Color.parseColor(gridColor) else Color.WHITE
            val lineColor = getThemeColor()?.lineColor
            axisLeft.i = if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor) else Color.WHITE
        }

        mBind.bcDistanceWeekDetail.axisRight.a = false
        mBind.bcDistanceWeekDetail.legend.a = false
        mBind.bcDistanceWeekDetail.setScaleEnabled(false)

        // Both branches resolve the same colour and draw the same data.
        if(packageName.equals("com.example.partnerapp")) {
            var blueHeartColor = com.dradanor.orunningplus.R.color.blue_heart_color
            // blueHeartColor still holds the resource id if this call throws, so the fallback
            // below resolves the same id through the application context.
            try {
                blueHeartColor = ContextCompat.getColor(AppContextProvider.getInstance().context, blueHeartColor)
            } catch (e: Exception) {
                LogUtils.log("getColor Exception :" + e.message)
                blueHeartColor = ContextCompat.getColor(OSportApplication.helper.getAppContext(), blueHeartColor)
            }
            setChartData(mBind.bcDistanceWeekDetail, entries, blueHeartColor)
        }else {
            var blueHeartColor = com.dradanor.orunningplus.R.color.blue_heart_color
            try {
                blueHeartColor = ContextCompat.getColor(AppContextProvider.getInstance().context, blueHeartColor)
            } catch (e: Exception) {
                LogUtils.log("getColor Exception :" + e.message)
                blueHeartColor = ContextCompat.getColor(OSportApplication.helper.getAppContext(), blueHeartColor)
            }
            setChartData(mBind.bcDistanceWeekDetail, entries, blueHeartColor)
        }

        val units=arrayOf(
            OSportApplication.helper.getString(com.dradanor.orunningplus.R.string.kmdistanceunit),
            OSportApplication.helper.getString(com.dradanor.orunningplus.R.string.imdistanceunit)
        )

        // 0 selects the kilometre label and 1 the imperial label from units. Only 1 converts the
        // total.
        var currUnits = SpUtils.getInt("CURR_UNIT", 0)
        var showTotalDistance = totalDistance;
        if (currUnits == 1) {
            // Converts kilometres to miles, so 10 km shows as 6.21.
            showTotalDistance = totalDistance * 0.6213712f
        }

        mBind.tvAverageTitle.text=units[currUnits]
        mBind.tvAverageUnit.text=units[currUnits]
        mBind.tvWeekTotalUnit.text=units[currUnits]
        mBind.tvWeekAverageUnit.text=units[currUnits]
        mBind.itemSetting.text=units[currUnits]


        mBind.tvDistanceWeek.text = ColorUtils.formatFloat(showTotalDistance.toFloat(), "0.00")
        mBind.tvTotalValue.text = ColorUtils.formatFloat(showTotalDistance.toFloat(), "0.00")

        if (showTotalDistance> 0) {
            // Divides by the number of bars (days with positive distance), not by seven: 12 km
            // over 3 such days gives 4.00.
            val val2 = showTotalDistance / entries.size
            mBind.tvTotalUnit.text = ColorUtils.formatFloat(val2, "0.00")
            mBind.tvAverageValue.text = ColorUtils.formatFloat(val2, "0.00")
        } else {
            mBind.tvTotalUnit.text = "0.00"
            mBind.tvAverageValue.text = "0.00"
        }
    }

    /**
     * Draws the entries as one bar set in the given colour.
     */
    fun setChartData(mBarChart: BarChart, yVals1: List<BarEntry>, colour: Int) {
        // Reuses the first existing set by swapping its entries and notifying the data. The colour
        // and bar width chosen when the set was first created stay as they were.
        if (mBarChart.data != null && mBarChart.data.getDataSetCount() > 0) {
            val set = mBarChart.data.getDataSetByIndex(0)
            (set as BarDataSet).setEntries(yVals1)
            mBarChart.data.notifyDataChanged()
            mBarChart.n()
        } else {
            // On first load, builds a single set with bars half a slot wide.
            val set = BarDataSet(yVals1)
            set.setColors(colour)
            val dataSets = ArrayList<BarDataSet>()
            dataSets.add(set)
            val barData = BarData(dataSets)
            barData.setBarWidth(0.5f)
            mBarChart.data = barData
        }
        val sets = mBarChart.data.getDataSets()
        // Applied to each set on both paths before the chart is redrawn.
        for (set in sets) { (set as DataSet<*>).g = false }
        mBarChart.d()
        mBarChart.invalidate()
    }
}
