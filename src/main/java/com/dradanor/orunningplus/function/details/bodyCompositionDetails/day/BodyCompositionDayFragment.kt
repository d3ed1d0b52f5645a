/*
 * Shows one day of body-composition BMI readings as a line chart, with a week bar for picking the
 * day. initView sets the colors and unit label, then calls loadEntries and setupChart in that
 * order. The EventBus handler repeats that pair when the unit changes or a new date arrives.
 * loadEntries fills the shared entries list from HealthDataStore for selectedDate, converting each
 * reading to the unit stored under CURR_UNIT_WEIGHT. setupChart then wraps that list in a new data
 * set and restyles the chart. weightUnit is read at construction and refreshed only by the unit
 * event, and unitLabel is set from it in initView and in that event.
 */
package com.dradanor.orunningplus.function.details.bodyCompositionDetails.day

import android.graphics.Color
import android.text.TextUtils
import android.widget.PopupWindow
import androidx.constraintlayout.core.a_2
import builders.StringBuilders
import clock.ClockUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.just.agentweb.R
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailDayBinding
import com.dradanor.orunningplus.manager.AppState
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateFormats
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SettingsStore
import com.dradanor.orunningplus.utils.SpUtils
import app.actions.BodyCompositionClickListener
import dayactions.BodyCompositionDayListener
import app.actions.ChartAxisFormatter
import debug.DebugLog
import event.EventMessage
import numbers.NumberFormatter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringRes
import time.TimeUtils
import welcome.WelcomeHelper
import java.util.Date

class BodyCompositionDayFragment :
    BaseFragment<FragmentBodyCompositionDeatailDayBinding>(), OnChartValueSelectedListener {
    override fun viewResume() {
    }

    override fun getLayoutId(): Int =LayoutIds.fragment_body_composition_deatail_day


    /**
     * The day whose readings are charted; it starts as the moment of construction and is replaced
     * only by a TodayDate event.
     */
    var selectedDate = Date()

    init {
        // Read only; the value is not kept.
        AppState.instance
    }

    /**
     * Fetched once when the fragment is constructed and not refreshed afterwards.
     */
    val userInfo: UserInfoModel = WelcomeHelper.currentUser()

    init {
        // Read only; the values are not kept.
        SettingsStore.globalLock
        DateUtils.getThemeStore().getThemeColor()
        SpUtils.getBoolean("IS_NIGHT", false)
        DateUtils.getThemeStore().getBackgroundColor()
    }

    /**
     * Shared state: loadEntries clears and refills it, and setupChart builds the chart's data set
     * from it on every call.
     */
    val entries = ArrayList<Entry>()
    var unitLabel: String = "kg/㎡"
    /**
     * Read once at construction, default 0; onGetEvent re-reads it on a unit change, so both the
     * point values and the y-axis range follow it.
     */
    var weightUnit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)

    init {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the window is not stored.
        PopupWindow(-1, -2)
    }


    override fun initInjector() {

        mBind.weekly.setListener(BodyCompositionDayListener(this))


    }

    /**
     * 初始化View控件
     */
    override fun initView() {

        // Cell backgrounds change only when a global text color is set; an empty cell color falls
        // back to white, and a non-empty one must be a format Color.parseColor accepts, such as
        // #RRGGBB, or it throws.
        if (getglobalTextColor1() != "") {
            mBind.vWeekday.setBackgroundColor(
                getHomeCellBackColor1().let {
                    if (it != "" && !TextUtils.isEmpty(it)
                    ) Color.parseColor(it) else Color.WHITE
                }
            )

            mBind.vWeekly.setBackgroundColor(
                getHomeCellBackColor1().let {
                    if (it != "" && !TextUtils.isEmpty(it)
                    ) Color.parseColor(it) else Color.WHITE
                }
            )


        }

        // Weight unit: 1 = lbs, 2 = st, otherwise kg
        if (weightUnit == 1) unitLabel = "lbs/㎡"
        else if (weightUnit == 2) unitLabel = "st/㎡"
        else unitLabel = "kg/㎡"

        // Both tabs get the same listener type, told apart by the index 0 or 1.
        mBind.vWeekly.setOnClickListener(BodyCompositionClickListener(this, 0))
        mBind.vWeekday.setOnClickListener(BodyCompositionClickListener(this, 1))
        // Must run before setupChart, because it fills entries and writes the unit text the chart
        // is drawn from.
        loadEntries()
        setupChart(mBind.lcBodyCompositionDay, entries)

    }

    /**
     * Registers the fragment with the EventBus to receive events.
     * This should be called in the onStart() method.
     */
    override fun onStart() {
        super.onStart()
        // The subscription is sticky, so registering here delivers the last EventMessage posted
        // with postSticky at once, and a date picked elsewhere is applied when the fragment
        // starts.
        registerEventBus(this)
    }
    /**
     * Called when a value on the chart is selected.
     *
     * @param e The Entry object containing the selected data.
     * @param h The Highlight object representing the selected data.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {


    }
    /**
     * Called when nothing is selected on the chart.
     */
    override fun onNothingSelected() {

    }
    override fun lazyLoadData() {
    }

    /**
     * Sets up the line chart with the provided data.
     *
     * @param chart The LineChart object to configure.
     * @param entries The data entries to display on the chart.
     */
    fun setupChart(chart: LineChart, entries: ArrayList<Entry>) {
        // A new data set is built on each call, so setData replaces the chart's points instead of
        // adding to them.
        val dataset = LineDataSet(entries)
        dataset.setLineWidth(3f)
        dataset.setColor(AppUtils.getColorCompat(ColorRes.gray_heart_color))
        dataset.setCircleColor(AppUtils.getColorCompat(ColorRes.green_heart_color))
        dataset.F = true
        val xAxis: XAxis = mBind.lcBodyCompositionDay.xAxis
        xAxis.H = 2
        mBind.lcBodyCompositionDay.axisRight.a = false
        mBind.lcBodyCompositionDay.legend.a = false
        xAxis.s = true
        xAxis.r = false
        xAxis.setAxisMinimum(-0.5f)
        if (getglobalTextColor1() != "") {
            xAxis.e = getglobalTextColor1().let {
                if (it != "" && !TextUtils.isEmpty(it)
                ) Color.parseColor(it) else Color.WHITE
            }
            xAxis.i = getglobalTextColor1().let {
                if (it != "" && !TextUtils.isEmpty(it)
                ) Color.parseColor(it) else Color.WHITE
            }
        }
        mBind.lcBodyCompositionDay.description.a = false
        val yAxisLeft = WelcomeHelper.configureAxisLeft(mBind.lcBodyCompositionDay, "getAxisLeft(...)", 10, false)
        yAxisLeft.s = false

        yAxisLeft.c(5f, 5f)

        // The y range is fixed by unit: 0 to 40 for unit 0, 0 to 7 for unit 2, and 0 to 80 for
        // anything else.
        if (weightUnit == 0) {
            yAxisLeft.setAxisMinimum(0f)
            yAxisLeft.setAxisMaximum(40f)
        } else if (weightUnit == 2) {
            yAxisLeft.setAxisMinimum(0f)
            yAxisLeft.setAxisMaximum(7f)
        } else {
            yAxisLeft.setAxisMinimum(0f)
            yAxisLeft.setAxisMaximum(80f)
        }

        if (getglobalTextColor1() != "") {

            yAxisLeft.e = getglobalTextColor1().let {
                if (it != "" && !TextUtils.isEmpty(it)
                ) Color.parseColor(it) else Color.WHITE
            }
            // If getThemeColor() returns null, mainColor is null, TextUtils.isEmpty(null) is true,
            // and white is used.
            yAxisLeft.g = getThemeColor()?.mainColor.let {
                if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
            }
            yAxisLeft.i = getThemeColor()?.mainColor.let {
                if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
            }

        }



        // setData is followed by invalidate so the chart redraws with the new points.
        chart.setData(LineData(dataset).also { it.getEntryCount() }) // data
        chart.invalidate() // refresh


        dataset.setCircleRadius(3F)

        chart.e(1000)
        chart.setScaleEnabled(false)
        chart.setTouchEnabled(false)
        chart.setNoDataText(AppUtils.getStringRes(StringRes.heart_rate_nozone))


        val rightAxis: YAxis = chart.getAxisLeft()
        rightAxis.setLabelCount(3, true)
        xAxis.i()
        xAxis.setAxisMinimum(-0.5f)
        // x values are minutes of the day divided by 10, so 0 to 144 covers 24 hours (1440 / 10);
        // the -0.5 minimum leaves room before the first point at midnight.
        xAxis.setAxisMaximum(144 * 1f)
        xAxis.setLabelCount(5)
        xAxis.f = ChartAxisFormatter(0)
    }

    /**
     * Handles events sent through the EventBus.
     * The method parameter defines which event types to listen for.
     *
     * @param event The EventMessage received.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {

        // A new date updates selectedDate and the week bar, then reloads the chart's points.
        when (event.type) {
            "event_change_unit" -> {
                // ThreadMode.POSTING runs this on the poster's thread, and both branches touch
                // views, so these events must be posted from the main thread.
                weightUnit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
                // The label is set before loadEntries, which writes it to vUnits; setupChart then
                // picks the y range from the new weightUnit.
                unitLabel = if (weightUnit == 1) "lbs/㎡" else if (weightUnit == 2) "st/㎡" else "kg/㎡"
                loadEntries()
                setupChart(mBind.lcBodyCompositionDay, entries)
            }

            "TodayDate" -> {
                // event.data must be a Date here; any other type throws ClassCastException.
                selectedDate = event.data as Date
                mBind.weekly.setDayTime(selectedDate)
                loadEntries()
                setupChart(mBind.lcBodyCompositionDay, entries)

            }
        }

    }

    /**
     * Called when the fragment is detached from its activity.
     * It unregisters the fragment from receiving events.
     */
    override fun onDetach() {
        super.onDetach()
        // Pairs with the registration in onStart.
        unRegisterEventBus(this)
    }

    /**
     * Loads and processes the body composition data for the selected date.
     */
    fun loadEntries() {

        // Each record's time is in seconds, as it is multiplied by 1000 before building a Date.
        val weight = HealthDataStore.queryBodyComposition(selectedDate)

        mBind.vUnits.text = unitLabel
        DateFormats.dateFormat
        DateUtils.getMonDayOfThisWeek(selectedDate)

        // time_format_week picks the week start: 0 gives Sunday, 1 (the default) Monday, and any
        // other value Saturday; the result goes into the log line below.
        val weekStartDate: Date = if (SpUtils.getInt("time_format_week", 1) == 0) DateUtils.getSundayOfThisWeek(selectedDate)
        else if (SpUtils.getInt("time_format_week", 1) == 1) DateUtils.getMonDayOfThisWeek(selectedDate)
        else DateUtils.getSaturDayOfThisWeek(selectedDate)
        val weightlist=ArrayList<BodyCompositionModel>()
        LogTags.LINE_SEPARATOR
        LogUtils.log("weekStart" + "weight=${weight}" + " +${DateUtils.getWeekOfYear(selectedDate)}  ${DateUtils.formatDate("yyyy-MM-dd", weekStartDate)}")
        // Both lists are cleared before the loop, so a reload keeps no points from the previous
        // date or unit.
        weightlist.clear()
        entries.clear()
        // x example: a reading at 14:30 gives (14 * 60 + 30) / 10 = 87.
        weight.forEach() {
            weightlist.add(it)
            // x position: minutes of the day in steps of ten
            val x = (ClockUtils.hourOf(Date(it.time * 1000)) * 60 + ClockUtils.minuteOf(
                Date(
                    it.time * 1000
                )
            )).toFloat() / 10f
            val value = it.bmi
            userInfo.height
            var text: String
            // Unit 0 keeps the BMI value, formatted with the pattern 0.0.
            if (weightUnit == 0) {
                text = TimeUtils.normalize(NumberFormatter.format(value, "0.0"))
            } else if (weightUnit == 2) {
                // Stones: the pounds left over are shown after the decimal point
                val pounds = value * 2.2046225f
                // Example: value 15 gives 33.07 lb and 33.07 % 14 = 5.07, so this branch takes
                // stones = 2 and stoneValue = 2.507, shown as 2.5.
                val remainder = pounds % 14f
                if (!(remainder.toString().toFloat() > 9f) && !(remainder.toString().toFloat() < -9f)) {
                    val stones = (pounds - remainder) / 14f
                    val stoneValue = remainder / 10f + stones
                    text = TimeUtils.normalize(NumberFormatter.format(stoneValue, "0.0"))
                    LogTags.LINE_SEPARATOR
                    val builder = StringBuilders.start("输出texttext=", stoneValue, "++", pounds, "+")
                    DebugLog.append(builder, stones, "+", remainder, " +")
                    LogUtils.log(builder.append(remainder).toString())
                } else {
                    // Reached when the remainder is over 9. Value 25 gives 55.12 lb, remainder
                    // 13.12 and stoneValue 3.13. A remainder below 11 sends a_2.j the whole stones
                    // and ".10", from 11 to 13 it is formatted to two decimals, and above 13, as
                    // here, a_2.j gets 3 + 1 = 4.
                    val stoneValue = remainder / 100f + (pounds - remainder) / 14f
                    text = if (remainder < 11f) a_2.j(stoneValue.toInt(), ".10")
                    else TimeUtils.normalize(NumberFormatter.format(stoneValue, "0.00"))
                    if (remainder > 13f) {
                        text = a_2.j(stoneValue.toInt() + 1, ".0")
                    }
                }
            } else {
                // Any other unit divides by 0.45359236, the kilograms in one pound; for example,
                // 25 gives about 55.1.
                text = TimeUtils.normalize(NumberFormatter.format(value / 0.45359236f, "0.0"))
            }
            // The text is parsed back to a float, so the plotted y is the rounded value.
            entries.add(
                Entry(
                    x,
                    text.toFloat()
                )
            )

        }

        // With no readings the list stays empty and the chart gets an empty data set.
        if (weight.isEmpty()) {
            entries.clear()
        }


        LogTags.LINE_SEPARATOR
        LogUtils.log("输出entries==${entries}")
        weightlist.clear()




    }


}
