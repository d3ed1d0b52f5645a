/*
 * Shows one day of temperature readings as summary values, a list and an hourly line chart. The
 * date selector's listener calls showDayData with the selector's date. A sticky "TodayDate" event
 * instead stores the date and moves the selector. showDayData reads the day from HealthDataStore,
 * fills the max, min and average labels through setStatsText, hands the same readings to the
 * adapter and rebuilds the chart from them. initView picks the unit string before its first
 * showDayData call, so the unit labels are already right on the first draw.
 */
package com.dradanor.orunningplus.function.details.tempDeatails.day

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTempDeatailDayBinding
import com.dradanor.orunningplus.function.details.sportDetails.AxisLabelFormatter
import com.dradanor.orunningplus.function.details.tempDeatails.TempAdapter
import com.dradanor.orunningplus.manager.AppState
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.SettingsStore
import com.dradanor.orunningplus.view.DayMonthYearSelectTimeView
import com.dradanor.orunningplus.view.DbQueryUtils
import event.EventMessage
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringRes
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

class TempDetailDayFragment : BaseFragment<FragmentTempDeatailDayBinding>() {
    private val settingStore = SettingsStore.CREATOR
    private val dateUtils = DateUtils.getInstance()
    private val isNight = PreferenceUtils2.getBoolean("IS_NIGHT", false)
    /**
     * Defaults to the moment the fragment is created; initView draws this date, and onGetEvent
     * replaces it when a "TodayDate" event arrives.
     */
    var currentDate : Date = Date()
    private val appState = AppState.instance
    var adapter: TempAdapter? = null
    /**
     * The adapter starts with this empty list; showDayData later hands it the day's readings
     * through setNewData rather than filling this list.
     */
    val items = ArrayList<TempModel>()
    val deviceType =  DbQueryUtils.getDeviceType()
    /**
     * Holds the Celsius label by default; initView swaps in the Fahrenheit label when the unit
     * preference is 1, and setStatsText copies it onto every unit label.
     */
    var tempUnit = ConnHelper.getString(OSportApplication.CREATOR, StringRes.temp_unit, "getString(...)")
    /**
     * Kept as a field and cleared at the start of each chart build, so switching days never mixes
     * in points from an earlier day.
     */
    val chartEntries = ArrayList<Entry>()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_temp_deatail_day
    }

    override fun initInjector() {
        mBind.dateSelectView.setListener(object : DayMonthYearSelectTimeView.DayMonthYearSelectTimeListener {
            // Each selector change redraws the whole screen for the selector's current date.
            override fun halfMonthChange() {
                showDayData(mBind.dateSelectView.currDate)
            }
        })
    }

    override fun initView() {
        // Theme colours are applied only when a global text colour is set; otherwise the layout's
        // own colours stay. Labels, units and the list hint get the gray colour, and values and
        // titles get the main one.
        if (getglobalTextColor1() != "") {
            mBind.maxLabelText.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.infoButton.setTextColor(ColorUtils.parseColor(getglobalTextColor1())) // "About these readings", as "Learn more"
            mBind.minLabelText.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.maxUnitText.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.minUnitText.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))

            mBind.linkText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.minTempText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.maxTempText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.avgTempText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.titleText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.currentTempText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.avgUnitText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.currentTempLabel.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.listTitleText.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.listHintText.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        }

        // Must run before the showDayData call below, since setStatsText reads tempUnit when it
        // writes the unit labels.
        if (PreferenceUtils2.getInt("CURR_UNIT_TEMP", 0) == 1){ // 华氏度
            tempUnit = ConnHelper.getString(OSportApplication.CREATOR, StringRes.temp_fahrenheit_unit, "getString(...)")
        }
        mBind.tempRecyclerView.layoutManager = LinearLayoutManager(AppHelper.getAppContext())
        adapter = TempAdapter(LayoutIds.item_temp, items)
        adapter?.openLoadAnimation(4)
        mBind.tempRecyclerView.adapter = adapter
        showDayData(currentDate)
        // The action row is shown either for this device type or when the temp support flag is
        // stored; neither check hides it again.
        if (deviceType == "DEVICE_EVMERO") {
            mBind.tempActionLayout.visibility = View.VISIBLE
        }
        if (PreferenceUtils2.getBoolean("is_temp_support", false)){
            mBind.tempActionLayout.visibility = View.VISIBLE
        }
        mBind.tempActionLayout.setOnClickListener {
        }
        mBind.linkText.setOnClickListener {

        }
        mBind.linkText.paintFlags = mBind.linkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        mBind.infoButton.setOnClickListener {

        }
    }

    override fun lazyLoadData() {

    }

    override fun viewResume() {

    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    /**
     * Because the subscription is sticky, EventBus hands over the most recent matching event when
     * this object registers, so a date posted before onStart still arrives.
     */
    @Subscribe(threadMode = ThreadMode.POSTING,sticky = true )
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "TodayDate" -> {
                // Only stores the date and moves the selector; the cast requires the event's data
                // to be a Date.
                currentDate = event.data as Date
                mBind.dateSelectView.setDayTime(currentDate)
            }
        }
    }

    fun showDayData(date: Date) {
        // 获取选中日期的温度数据
        val tempModels = HealthDataStore.getTempList(date, true)
        // 获取当天温度的最高、最低和平均值
        val maxTemp = tempModels.maxByOrNull { it.tempValue }
        val minTemp = tempModels.minByOrNull { it.tempValue }
        // average() on an empty list gives NaN, but that value is only formatted in the branch
        // below, where max and min exist and the list is therefore non-empty.
        val avgTemp = tempModels.map { it.tempValue }.average()

        if (maxTemp != null && minTemp != null) {
            ColorUtils.formatTemp(maxTemp.tempValue)
            val maxTempText = ColorUtils.formatTemp(maxTemp.tempValue).toString()
            // The model's time is in seconds, so it is multiplied by 1000 to get milliseconds for
            // Date before being formatted as HH:mm.
            mBind.maxTimeText.text = DateUtils.format("HH:mm", Date(maxTemp.time * 1000L))
            val minTempText = ColorUtils.formatTemp(minTemp.tempValue).toString()
            mBind.minTimeText.text = DateUtils.format("HH:mm", Date(minTemp.time * 1000L))
            setStatsText(
                maxTempText, minTempText,
                ColorUtils.formatTemp( avgTemp.toFloat()).toString())
        } else {
            // With no readings, both times show "-" and all three values show the "00.0"
            // placeholder.
            mBind.maxTimeText.text = "-"
            mBind.minTimeText.text = "-"

            setStatsText(
                "00.0", "00.0",
                "00.0")
        }

        ConnHelper.log("showtempdate ", tempModels)
        // The adapter gets the same list used for the stats, so the list, stats and chart all
        // describe the same day.
        adapter?.setNewData(tempModels)
        chartEntries.clear()
        // Buckets readings by local hour of day: for each of the 24 hours the whole list is
        // filtered again, building a Calendar per reading.
        for (hour in 0..23) {
            val hourlyData = tempModels.filter {
                val cal = Calendar.getInstance()
                cal.timeInMillis = it.time * 1000L
                DateUtils.getHour(cal.time) == hour
            }

            // 取当前小时内的 tempValue
            val tempValues = hourlyData.mapNotNull {
                val v = it.tempValue // Float
                // Zero or negative values are dropped. If an hour keeps none, no entry is added
                // for it. Example: readings of 36.2 at 08:05 and 36.6 at 08:40 give the point (8,
                // 36.2), while an hour holding only 0 gives no point.
                if (v > 0f) v else null
            }

            // 取该小时内第一个有效温度作为代表值
            val representativeTemp = tempValues.firstOrNull() ?: 0f

            if (representativeTemp != 0f) {
                // Entry 的 X 轴使用小时，Y 轴使用温度
                chartEntries.add(Entry(hour.toFloat(), representativeTemp))
            }
        }
        mBind.tempLineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
            }
            override fun onNothingSelected() {
            }
        })
        // Configure the Y-axis
        val yAxis = mBind.tempLineChart.getAxisLeft()
        // Zoom is disabled. Because setLabelCount's second argument is false, the ten labels are a
        // target rather than a forced count.
        mBind.tempLineChart.setScaleEnabled(false)
        yAxis.setLabelCount(10, false)
        yAxis.s = false
        yAxis.c(5f, 5f)
        if (getThemeColor()?.color != null) {
            yAxis.e = getThemeColor()?.color.let {
                // An empty colour string falls back to white.
                if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
            }
            yAxis.g = getThemeColor()?.color.let {
                if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
            }
            yAxis.i = getThemeColor()?.color.let {
                if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
            }
        }

        // Check the temperature unit and set the Y-axis range accordingly
        if (PreferenceUtils2.getInt("CURR_UNIT_TEMP", 0) == 1) {
            // 华氏
               // Convert the temperature values from Celsius to Fahrenheit
                for (i in 0..<chartEntries.size){
                    chartEntries[i].a = (chartEntries[i].getY() * 1.8f + 32).toFloat()
                }

                // 32 and 104 are the Celsius range 0 to 40 put through the formula above: 0 × 1.8
                // + 32 = 32 and 40 × 1.8 + 32 = 104. A reading of 36.5 becomes 36.5 × 1.8 + 32 =
                // 97.7.
                yAxis.setAxisMinimum(32f)
                yAxis.setAxisMaximum(104f)
        } else {
            // 摄氏
            yAxis.setAxisMinimum(0f)
            // The range is fixed at 0 to 40 whatever the day's values are.
            yAxis.setAxisMaximum(40f)
        }

        // Create the data set with the entries
        val dataSet = LineDataSet(chartEntries).apply {
            setColor(ColorUtils.parseColor("#ff5500")) // Customize color
            setCircleColor(ColorUtils.parseColor("#ff5500"))
            setLineWidth(1f)
            x= true
            F = false
            setFillColor(ColorUtils.parseColor("#ff5500"))
            v = 80
            g= true
            y = 3
        }

        // Configure the X-axis
        val xAxis = mBind.tempLineChart.xAxis
        xAxis.H = 2
        mBind.tempLineChart.getAxisRight().a = false  // 隐藏Y轴右轴
        mBind.tempLineChart.getLegend().a = false // 隐藏图例
        xAxis.s = true
        xAxis.r = false
        // A minimum of -0.5 leaves room left of hour 0; the range is set again after the data is
        // attached.
        xAxis.setAxisMinimum(-0.5f)
        if (getThemeColor()?.color != null) {
            xAxis.e =  ColorUtils.parseColor(getThemeColor()?.color)
            xAxis.i =  ColorUtils.parseColor(getThemeColor()?.color)
        }

        // Remove the chart description
        mBind.tempLineChart.getDescription().a = false

        // Set data for the chart
        val chartData = LineData(dataSet)
        chartData.getEntryCount()
        // The data is attached before invalidate, so the redraw uses the new entries.
        mBind.tempLineChart.data = chartData

        // Refresh the chart
        mBind.tempLineChart.invalidate()
        mBind.tempLineChart.e(500)

        // Configure the X-axis range and labels
        xAxis.setAxisMaximum(25f)
        xAxis.setAxisMinimum(-0.5f)
        xAxis.setLabelCount(5)
        xAxis.f = AxisLabelFormatter(17)
        mBind.tempIndicatorView.setCurrX(0)

            // This placeholder stays when the day has no readings.
            mBind.currentTempText.text = "-"
        // The current value is the last model in the list that getTempList returned, so it depends
        // on that list's order.
        val model =tempModels.lastOrNull()
        if (model!=null){
            mBind.currentTempText.text = "${ColorUtils.formatTemp( model.tempValue.toFloat())}"
            ColorUtils.setTempIndicator(mBind.currentTempMarker, model.tempValue, mBind.tempIndicatorView)
        }
    }

    /**
     * Sets the three value texts and writes tempUnit onto all four unit labels, including the
     * current-temperature one that showDayData fills separately.
     */
    fun setStatsText(high: String, low: String, average: String) {
        mBind.maxTempText.text = high
        mBind.minTempText.text = low
        mBind.avgTempText.text = average
        mBind.maxUnitText.text = tempUnit
        mBind.minUnitText.text = tempUnit
        mBind.avgUnitText.text = tempUnit
        mBind.currentUnitText.text = tempUnit
    }
}
