package com.dradanor.orunningplus.function.main.todaySpecific

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import appcontext.AppContextProvider
import bitmap.CalendarUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.just.agentweb.R
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.PAIModel
import com.dradanor.db.model.PressureModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.details.sportDetails.AxisLabelFormatter
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateFormats
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import app.home.HomePresenter
import app.home.HomeView
import app.vallatia.LineGradientFillRenderer
import res.StringRes
import java.text.DecimalFormat
import java.util.Date

class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), HomeView {


    var distanceEnabled: Boolean = false
    var caloriesEnabled: Boolean = false

    var currentState: Int = 0
    var presenter: HomePresenter? = null
    var chartScale: Float = 0f


    var bloodGlucoseCardFlag = false

    var hasFeature9: Boolean = false

    val bpEntries = ArrayList<BPModel>()

    /**
     * This is true only on a non-dark theme whose sports config contains 1. It is checked together
     * with isDarkTheme before applying themed colors.
     */
    val hasHeartRate =
        !ConnHelper.isDarkTheme() && ConnHelper.getsportsconfiglist().contains(1)

    val isDarkTheme = ConnHelper.isDarkTheme()

    fun updateBarChart(
        barChart: BarChart?, values: java.util.ArrayList<BarEntry>,
        colorslist: ArrayList<Int>
    ) {


        barChart?.let {
            it.setNoDataText("")
            it.setTouchEnabled(false) // 禁止任何触摸，包括点击


            // When a data set already exists, only its values are replaced. colorslist and the bar
            // width from the first build are kept, and new colors are not applied on this path.
            if (it.data != null && it.data.dataSetCount > 0) {
                val barDataSet = it.data.getDataSetByIndex(0) as BarDataSet
                barDataSet.values = values
                it.data.notifyDataChanged()
                it.notifyDataSetChanged()
            } else {
                // 创建新的数据集

                val barDataSet = BarDataSet(values)
                barDataSet.setColors(colorslist)
                val dataSets = ArrayList<IBarDataSet>()
                dataSets.add(barDataSet)
                val data = BarData(dataSets)
                data.barWidth = 1f
                it.data = data
            }
            // The background is set only when a global text color is configured. All three
            // branches apply the same home cell color rule.
            if (getglobalTextColor1() != "") {
                if (hasHeartRate || (isDarkTheme)) {
                    if (getThemeColor()?.id == "babyblue") {
                        val homeCellBackColor1 = getHomeCellBackColor1()
                        it.setBackgroundColor(
                            if (homeCellBackColor1 != "" && !TextUtils.isEmpty(homeCellBackColor1))
                                Color.parseColor(homeCellBackColor1) else R.color.white
                        )
                    } else {
                        val homeCellBackColor11 = getHomeCellBackColor1()
                        it.setBackgroundColor(
                            if (homeCellBackColor11 != "" && !TextUtils.isEmpty(homeCellBackColor11))
                                Color.parseColor(homeCellBackColor11) else R.color.white
                        )
                    }

                } else {
                    val homeCellBackColor1 = getHomeCellBackColor1()
                    it.setBackgroundColor(
                        if (homeCellBackColor1 != "" && !TextUtils.isEmpty(homeCellBackColor1))
                            Color.parseColor(homeCellBackColor1) else R.color.white
                    )
                }
            }



            for (set in it.data.dataSets) {
                (set as BarDataSet).g = false
            }




            // 刷新图表
            it.d()
            it.invalidate()

            styleBarChartNoOffset(it)

        }
    }


    override fun onPaiData(model: PAIModel) {


    }

    @SuppressLint("SetTextI18n")
    override fun updatePressure(model: PressureModel, showValue: Int) {


        mBind.tvPressureValue.text = "${showValue}"

        // Stress bands: below 30 is relax, 30–59 is normal, 60–79 is medium, and 80 or above is
        // high.
        if (showValue < 30) {
            mBind.tvPressureLevel.text = OSportApplication.helper.getString(StringRes.stress_relax)
        } else if (showValue < 60) {
            mBind.tvPressureLevel.text = OSportApplication.helper.getString(StringRes.stress_normal)
        } else if (showValue < 80) {
            mBind.tvPressureLevel.text = OSportApplication.helper.getString(StringRes.stress_medium)
        } else {
            mBind.tvPressureLevel.text = OSportApplication.helper.getString(StringRes.stress_high)
        }
        mBind.tvPressureTime?.text = DateUtils.formatTime(Date(model.timestamp * 1000))


    }
    
    fun refreshBloodPressure(date: Date) {
        val bpList = HealthDataStore.getDistinctBpByDay(
            DeviceManager.getInstance().syncDataState.mac,
            date
        )
        // The reading with the highest systolic value is chosen, not the latest one. Its time is
        // shown, and "00:00" is shown when the day has no readings.
        val bpdata = bpList.maxByOrNull { it.highPressure }
        if (bpdata != null) {
            val date = Date(bpdata.timestamp * 1000)
            val time = DateFormats.timeFormat.format(date)
            mBind.tvBloodPressureTime?.text = time
        } else {
            mBind.tvBloodPressureTime?.text = "00:00"
        }

        // The list is cleared before refilling so that repeated refreshes for a day do not
        // duplicate readings. Points appended by onBloodPressure are replaced by the next refresh.
        bpEntries.clear()
        bpEntries.addAll(bpList)
        mBind.homePageBpView?.setBPData(bpEntries)

    }

    val bloodGlucoseEntries = ArrayList<Entry>() // 血糖图表数据
    @SuppressLint("SetTextI18n")
    fun refreshBloodGlucose(date: Date) {

        // 读取当天的血糖数据
        val bloodGlucoseList = HealthDataStore.getBloodGlucoseByDate(date)
        // Entries are rebuilt from scratch on every refresh so that another day's points do not
        // carry over.
        bloodGlucoseEntries.clear() // 清空集合
        // 如果有数据，添加到图表,取最新的一条数据
        if (bloodGlucoseList.isNotEmpty()) {
            LogUtils.d("showbloodGlucosesdate $bloodGlucoseList")
            // This is a placeholder. The loop below overwrites it once per reading, so the label
            // ends up showing the time of the last element in the list.
            mBind.tvBloodGlucoseTime.text = "00:00"
            for (glucose in bloodGlucoseList as List<BloodGlucoseModel>) {

                val currentDate = Date((glucose.timestamp * 1000))
                val currentHour: Int =
                    CalendarUtils.getHour(currentDate)
                val currentMinute: Int =
                    CalendarUtils.getMinute(currentDate)

                val time = currentHour * 60 + currentMinute
                // X is the minute of the day divided by 10, so 13:25 gives 805 minutes and x =
                // 80.5. Timestamps are in seconds and are multiplied by 1000 for Date.
                bloodGlucoseEntries.add(Entry(time.toFloat() / 10, glucose.value))
                mBind.tvBloodGlucoseTime.text = DateUtils.formatTime(currentDate)

            }
            setupGlucoseLineChart(mBind.lcSpecificBloodGlucose, bloodGlucoseEntries)
        } else {
            // With no readings for the day, the value resets to "0" and the time resets to
            // "00:00".
            mBind.lcSpecificBloodGlucose.g()
            mBind.tvBloodGlucoseTime.text = "00:00"
            mBind.tvBloodGlucoseValue.text = "0"

        }
    }
    override fun onBloodGlucose(model: BloodGlucoseModel?) {
        model?.let {
            // The card is revealed only when it is hidden and hasFeature9 is set. Bit 9 of
            // currentState is then set and persisted under "SPECIFIC_MODEL", so the visibility
            // choice is saved.
            if (mBind.bloodGlucoseCard?.visibility == View.GONE) {
                if (hasFeature9) {
                    mBind.bloodGlucoseCard?.visibility = View.VISIBLE

                    currentState = setBitValue(9, currentState, true)
                    SpUtils.putInt(currentState, "SPECIFIC_MODEL")
                } else {
                    mBind.bloodGlucoseCard?.visibility = View.GONE
                }
            }
            val bloodGlucoseValue = it.value
            val currentDate = Date((it.timestamp * 1000))
            mBind.tvBloodGlucoseTime.text = DateUtils.formatTime(currentDate)
            try {
                // FLOOR truncates instead of rounding, so 5.67 shows as "5.6". The optional
                // fraction digit drops a zero decimal, so 6.0 shows as "6".
                val df = DecimalFormat("#.#") // 设置格式，整数部分保留所有数字，小数部分保留一位
                df.roundingMode = java.math.RoundingMode.FLOOR // 设置舍入

                mBind.tvBloodGlucoseValue.text = df.format(bloodGlucoseValue).toString()
            } catch (e: Exception) {
                mBind.tvBloodGlucoseValue.text = "0"
            }

            LogUtils.d("showBloodGlucose $bloodGlucoseValue")
        }


    }

    fun updateBloodOxygenChart(showList: MutableList<Any?>) {


        // Both lists are rebuilt on each call from showList, which must hold only BOModel items.
        val entries = ArrayList<BarEntry>()
        val colors = ArrayList<Int>()
        var currentDate: Date
        var maxOxygenValue: Float
        (showList as List<BOModel>)
            .forEach {
                currentDate = Date((it.timestamp * 1000))
                mBind.tvBloodOxygenTime?.text = DateUtils.formatTime(currentDate)
                // Minutes since midnight, for example 08:30 gives 510. It is divided by 10 below
                // to match the same x scale as the glucose chart.
                val time = (DateUtils.getHourOfDay(currentDate) * 60.0F) + DateUtils.getMinuteOfHour(currentDate)
                // The bar is drawn as the negative shortfall from 100, so a reading of 97 gives a
                // bar of -3 and a reading of 88 gives -12.
                maxOxygenValue = -(100 - it.value).toFloat()
                // Readings stamped exactly 00:00 are skipped. A color is added only together with
                // an entry, so colors stay index-aligned with entries. The time label above is
                // still updated for skipped readings.
                if (time > 0) {
                    entries.add(BarEntry(time / 10, maxOxygenValue))
                    // A reading of 90 or more gets the green color and anything lower gets the
                    // yellow one. If the context lookup throws, the resource id falls back to the
                    // app color helper.
                    if (it.value >= 90) {
                        var color = ColorRes.distance_deep_green
                        try {
                            color = ContextCompat.getColor(
                                AppContextProvider.getInstance().context,
                                color
                            )
                        } catch (e: Exception) {
                            LogUtils.d(
                                "getColor Exception :${e.message}"
                            )
                            color = OSportApplication.helper.getAppColor(color)
                        }
                        colors.add(color)

                    } else {
                        var color = ColorRes.colorLyellow
                        try {
                            color = ContextCompat.getColor(
                                AppContextProvider.getInstance().context,
                                color
                            )
                        } catch (e: Exception) {
                            LogUtils.d(
                                "getColor Exception :${e.message}"
                            )
                            color = OSportApplication.helper.getAppColor(color)
                        }
                        colors.add(color)

                    }
                }
            }
        // 更新图表的数据集的方法
        mBind.bcBloodOxygen?.let {



            it.setTouchEnabled(false) // 禁止任何触摸，包括点击

            // 判断是否已经有数据

            if (it.data != null && it.data.dataSetCount > 0) {
                val barDataSet = it.data.getDataSetByIndex(0) as BarDataSet
                barDataSet.values = entries
                it.data.notifyDataChanged()
                it.notifyDataSetChanged()
            } else {
                // 创建新的数据集

                val barDataSet = BarDataSet(entries)
                barDataSet.setColors(colors)
                val dataSets = ArrayList<IBarDataSet>()
                dataSets.add(barDataSet)
                val data = BarData(dataSets)
                // Oxygen bars are half width, while the bars in updateBarChart use a width of 1.
                data.barWidth = 0.5f
                it.data = data
            }



            for (set in it.data.dataSets) {
                (set as BarDataSet).g = false
            }



            it.d()
            it.invalidate()

            styleBarChartWithOffset(mBind.bcBloodOxygen)

        }





    }

    override fun onBloodPressure(model: BPModel, maxPressureValue: Int, maxBPValue: Int) {

        // 数据变化时调用这个方法
        activity?.runOnUiThread {
            bpEntries.add(model)
            mBind.tvBloodPressureTime?.text = DateUtils.formatTime(Date(model.timestamp * 1000))
            // 更新血压图表
            mBind.homePageBpView?.setBPData(bpEntries)

        }
    }

    fun setupGlucoseLineChart(
        lineChart: LineChart, entries: ArrayList<Entry>
    ) {


        val c = AppUtils.getColorCompat(ColorRes.red_heart_color)
        val dataSet = LineDataSet(entries).apply {
            m(AppUtils.getColorCompat(ColorRes.gray_heart_color))
            q(c)
            t(3f)
            F = true
        }

        // 配置图表的 X 轴和 Y 轴
        val xAxis = lineChart.xAxis
        val leftAxis = lineChart.axisLeft


        lineChart.description.isEnabled = false
        val animator = lineChart.animator // 获取动画控制器

        // 使用自定义的 Renderer
        lineChart.renderer = LineGradientFillRenderer(
            lineChart, animator, lineChart.viewPortHandler, 2
        )

        // 设置坐标轴
        leftAxis.setLabelCount(1, false)
        leftAxis.s = false
        leftAxis.i = 0
        leftAxis.c(5f, 5f)
        leftAxis.h(1f)
        leftAxis.g(10f)
        xAxis.e = 0
        // 按主题设置左侧 Y 轴颜色
        if (getglobalTextColor1() != "") {
            if (hasHeartRate || isDarkTheme) {
                // Themes other than babyblue take axis colors from the configured strings.
                // babyblue and the remaining themes use fixed resource colors.
                if (getThemeColor()?.id != "babyblue") {
                    val homeCellBackColor1 = getHomeCellBackColor1()
                    leftAxis.e =
                        if (homeCellBackColor1 != "" && !TextUtils.isEmpty(homeCellBackColor1))
                            Color.parseColor(homeCellBackColor1) else R.color.white
                    val textColor1 = getglobalTextColor1()
                    leftAxis.g =
                        if (textColor1 != "" && !TextUtils.isEmpty(textColor1))
                            Color.parseColor(textColor1) else R.color.white
                    val textColor2 = getglobalTextColor1()
                    leftAxis.i =
                        if (textColor2 != "" && !TextUtils.isEmpty(textColor2))
                            Color.parseColor(textColor2) else R.color.white
                } else {
                    leftAxis.e = AppUtils.getColorCompat(ColorRes.white_bg_color)
                    leftAxis.g = AppUtils.getColorCompat(ColorRes.toolbarTextTitle)
                    leftAxis.i = AppUtils.getColorCompat(ColorRes.white_bg_color)
                }
            } else {
                leftAxis.e = AppUtils.getColorCompat(ColorRes.white_bg_color)
                leftAxis.g = AppUtils.getColorCompat(ColorRes.toolbarTextTitle)
                leftAxis.i = AppUtils.getColorCompat(ColorRes.white_bg_color)
            }
        }
        xAxis.H = 2
        lineChart.axisRight.isEnabled = false // 禁用右侧 Y 轴
        lineChart.legend.isEnabled = false // 禁用数据图例
        xAxis.s = true
        xAxis.r = false
        xAxis.h(-0.1f)
        xAxis.b()

        // 按主题设置 X 轴颜色和图表背景
        if (getglobalTextColor1() != "") {
            if (hasHeartRate || isDarkTheme) {
                if (getThemeColor()?.id != "babyblue") {
                    val textColor1 = getglobalTextColor1()
                    xAxis.e =
                        if (textColor1 != "" && !TextUtils.isEmpty(textColor1))
                            Color.parseColor(textColor1) else R.color.white
                    val textColor2 = getglobalTextColor1()
                    xAxis.i =
                        if (textColor2 != "" && !TextUtils.isEmpty(textColor2))
                            Color.parseColor(textColor2) else R.color.white
                    val homeCellBackColor1 = getHomeCellBackColor1()
                    lineChart.setBackgroundColor(
                        if (homeCellBackColor1 != "" && !TextUtils.isEmpty(homeCellBackColor1))
                            Color.parseColor(homeCellBackColor1) else R.color.white
                    )
                } else {
                    xAxis.e = AppUtils.getColorCompat(ColorRes.toolbarTextTitle)
                    xAxis.i = AppUtils.getColorCompat(ColorRes.toolbarTextTitle)
                }
            } else {
                xAxis.e = AppUtils.getColorCompat(ColorRes.toolbarTextTitle)
                xAxis.i = AppUtils.getColorCompat(ColorRes.toolbarTextTitle)
            }
        }
        lineChart.description.isEnabled = false

        // 应用数据集到图表
        val data = LineData(dataSet)
        data.i()
        lineChart.data = data
        lineChart.invalidate() // 刷新图表

        lineChart.e(1000)

        // 禁止缩放和拖动
        lineChart.setScaleEnabled(false)
        lineChart.setTouchEnabled(false)

        // This replaces the earlier single unforced label setting with exactly two forced labels.
        lineChart.axisLeft.setLabelCount(2, true)
        lineChart.setNoDataText("")

        xAxis.g(144f)
        xAxis.j(5)
        xAxis.f = AxisLabelFormatter(13) // 对于 X 轴

    }
}
