/*
 * Shows one month of body-composition BMI readings as a line chart, with one point per day of the
 * month. initView sets the colors and unit label and then calls loadEntries and setupChart. A
 * unit-change event from the EventBus repeats both calls, while a date event only updates
 * selectedDate and the month bar. loadEntries queries Realm for history records matching
 * AppState.macAddress within the month of selectedDate and keeps one value per day. setupChart
 * wraps the shared entries list in a new data set with an x axis from day 1 to 31.
 */
package com.dradanor.orunningplus.function.details.bodyCompositionDetails.month

import android.graphics.Color
import android.text.TextUtils
import androidx.constraintlayout.core.a_2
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
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailMonthBinding
import com.dradanor.orunningplus.manager.AppState
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateFormats
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SettingsStore
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import builders.StringBuilders
import data.RealmHolder
import debug.DebugLog
import event.EventMessage
import monthactions.MonthClickListener
import monthactions.MonthListener
import numbers.NumberFormatter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import range.MonthRange
import res.StringRes
import time.TimeUtils
import welcome.WelcomeHelper
import java.util.Calendar
import java.util.Date

class BodyCompositionMonthFragment :
    BaseFragment<FragmentBodyCompositionDeatailMonthBinding>(), OnChartValueSelectedListener {
    override fun viewResume() {
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_body_composition_deatail_month


    /**
     * The month shown is the one containing this date; it starts as the moment of construction and
     * is replaced by a TodayDate event.
     */
    var selectedDate = Date()
    private var monthDataList = ArrayList<BodyCompositionModel>()
    private var monthEntryList = ArrayList<Entry>()
    /**
     * Unit code from CURR_UNIT_WEIGHT, default 0: 1 gives lbs, 2 stones and anything else kg,
     * matching the labels set in initView and onGetEvent.
     */
    var weightUnit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)

    init {
        // Read only; the value is not kept.
        AppState.instance
    }

    /**
     * Captured once at construction.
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
     * Filled by loadEntries and handed to setupChart, which builds a new data set from it on each
     * call.
     */
    val entries = ArrayList<Entry>()
    var unitLabel: String = "kg/㎡"


    override fun initInjector() {

        mBind.month.setListener(MonthListener(this))


    }

    /**
     * 初始化View控件
     */
    override fun initView() {

        // Cell colors apply only when a global text color is set; an empty value falls back to
        // white, and a non-empty one must be a format Color.parseColor accepts, or it throws.
        if (getglobalTextColor1() != "") {
            mBind.vMonthTab.setBackgroundColor(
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

        // Both tabs use MonthClickListener, told apart by the index 0 or 1.
        mBind.vWeekly.setOnClickListener(MonthClickListener(this, 0))
        mBind.vMonth.setOnClickListener(MonthClickListener(this, 1))
        // Order matters: loadEntries fills entries and writes the unit label before setupChart
        // builds the chart from them.
        loadEntries()
        setupChart(mBind.lcBodyCompositionMonth, entries)

    }

    /**
     * Registers the fragment with the EventBus to receive events.
     * This should be called in the onStart() method.
     */
    override fun onStart() {
        super.onStart()
        // With the sticky subscription, the last EventMessage posted with postSticky is delivered
        // as soon as this registers.
        registerEventBus(this)
    }




    /**
     * Called when a value on the chart is selected.
     *
     * @param e The Entry object containing the selected data.
     * @param h The Highlight object representing the selected data.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {}
    /**
     * Called when nothing is selected on the chart.
     */
    override fun onNothingSelected() {}
    /**
     * Called when the fragment is lazyLoad.
     */
    override fun lazyLoadData() {
    }

    /**
     * Sets up the line chart with the provided data.
     *
     * @param chart The LineChart object to configure.
     * @param entries The data entries to display on the chart.
     */
    fun setupChart(chart: LineChart, entries: ArrayList<Entry>) {
        // A fresh data set per call means setData replaces the earlier points instead of adding to
        // them.
        val dataSet = LineDataSet(entries)
        dataSet.apply {
            setLineWidth(3f)
            setColor(AppUtils.getColorCompat(ColorRes.gray_heart_color))
            setCircleColor(AppUtils.getColorCompat(ColorRes.green_heart_color))
            F = true
        }

        val xAxis: XAxis = mBind.lcBodyCompositionMonth.xAxis
        xAxis.H = 2
        mBind.lcBodyCompositionMonth.axisRight.a = false
        mBind.lcBodyCompositionMonth.legend.a = false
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
        mBind.lcBodyCompositionMonth.description.a = false
        val leftAxis = WelcomeHelper.configureAxisLeft(mBind.lcBodyCompositionMonth, "getAxisLeft(...)", 10, false)
        leftAxis.s = false

        leftAxis.c(5f, 5f)

        // The y range is fixed by unit: 0 to 40 for unit 0, 0 to 7 for unit 2, and 0 to 80
        // otherwise.
        if (weightUnit == 0) {
            leftAxis.setAxisMinimum(0f)
            leftAxis.setAxisMaximum(40f)
        } else if (weightUnit == 2) {
            leftAxis.setAxisMinimum(0f)
            leftAxis.setAxisMaximum(7f)
        } else {
            leftAxis.setAxisMinimum(0f)
            leftAxis.setAxisMaximum(80f)
        }

        if (getglobalTextColor1() != "") {

            leftAxis.e = getglobalTextColor1().let {
                if (it != "" && !TextUtils.isEmpty(it)
                ) Color.parseColor(it) else Color.WHITE
            }
            // A null getThemeColor() leaves mainColor null, which TextUtils.isEmpty treats as
            // empty, so white is used.
            leftAxis.g = getThemeColor()?.mainColor.let {
                if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
            }
            leftAxis.i = getThemeColor()?.mainColor.let {
                if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE
            }

        }



        // invalidate after setData makes the chart redraw with the new points.
        chart.setData(LineData(dataSet).also { it.getEntryCount() }) // data
        chart.invalidate() // refresh

        dataSet.setCircleRadius(3F)


        chart.e(1000)
        chart.setScaleEnabled(false)
        chart.setTouchEnabled(false)
        chart.setNoDataText(AppUtils.getStringRes(StringRes.heart_rate_nozone))




        val rightAxis: YAxis = chart.getAxisLeft()
        rightAxis.setLabelCount(3, true)
        // x holds the day number, so the axis always runs from 1 to 31; in a 30-day month, day 31
        // simply has no point.
        xAxis.setAxisMaximum(31f)
        xAxis.setLabelCount(11)
        xAxis.setAxisMinimum(1f)
        xAxis.i()
        xAxis.setGranularity(xAxis.getGranularity())
    }


    /**
     * Handles events sent through the EventBus.
     * The method parameter defines which event types to listen for.
     *
     * @param event The EventMessage received.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {

        when (event.type) {
            "event_change_unit" -> {
                // POSTING runs this on the poster's thread, and it touches views, so events must
                // come from the main thread; the unit is re-read before the label, points and y
                // range are rebuilt.
                weightUnit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
                unitLabel = if (weightUnit == 1) "lbs/㎡" else if (weightUnit == 2) "st/㎡" else "kg/㎡"
                loadEntries()
                setupChart(mBind.lcBodyCompositionMonth, entries)
            }

            "TodayDate" -> {
                // event.data must be a Date, or this throws ClassCastException.
                selectedDate = event.data as Date
                // This branch changes only selectedDate and the month bar; it does not call
                // loadEntries or setupChart.
                mBind.month.setMonthTime(selectedDate)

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
     * Loads and processes the body composition data for the selected month.
     */
    fun loadEntries() {

        val date = selectedDate
        AppState.instance
        // Only records stored under this MAC address are queried.
        val mac = com.dradanor.orunningplus.manager.AppState.macAddress
        val db = RealmHolder.db
        // The arguments fill $0 to $2 in order: the MAC, the start of the month and the end of the
        // month, with both bounds inclusive; only records whose isHistory is true are returned.
        val weight = DbQueryUtils.query(
            arrayOf<Any?>(mac, MonthRange.startOfMonth(date), MonthRange.endOfMonth(date)), 3, db,
            BodyCompositionModel::class, "mac == \$0 AND time >= \$1 AND time <= \$2 AND isHistory == true"
        )

        // Written on every load, so a unit change shows the new label along with the new values.
        mBind.tvUnit.text = unitLabel
        // Cleared first, so a reload keeps no points from the previous unit.
        entries.clear()
        // Every record is scanned once for each day 1..31; when several records fall on one day,
        // the last one in query order sets the value.
        for (i in 1..31) {
            var currtime = 0.0f
            weight.forEach() {
                DateFormats.dateFormat
                // time is in seconds, so it is multiplied by 1000 for Date.
                if (DateUtils.getDayOfMonth(Date(it.time * 1000)) == (i)) {
                    currtime = it.bmi
                }

            }
            // Days with no record, or with a BMI of 0 or below, get no point, so the line skips
            // them.
            if (currtime > 0) {
                // The current day found here only goes into the log line.
                val calendar = Calendar.getInstance()
                calendar.time = Date()
                val today = calendar[Calendar.DAY_OF_MONTH]
                LogTags.LINE_SEPARATOR
                LogUtils.log("输出monthDay=${i}  ${today}")
                // For example, a reading on the 15th gives x = 15.
                val x = (i).toFloat()
                userInfo.height
                var text: String
                // Unit 0 keeps the BMI value, formatted with the pattern 0.0.
                if (weightUnit == 0) {
                    text = TimeUtils.normalize(NumberFormatter.format(currtime, "0.0"))
                } else if (weightUnit == 2) {
                    // Stones: the pounds left over are shown after the decimal point
                    val pounds = currtime * 2.2046225f
                    // Example: value 15 gives 33.07 lb, and 33.07 % 14 = 5.07 is not over 9, so
                    // stones = 2, stoneValue = 2.507 and the text is 2.5.
                    val remainder = pounds % 14f
                    if (!(remainder.toString().toFloat() > 9f)
                        && !(remainder.toString().toFloat() < -9f)
                    ) {
                        val stones = (pounds - remainder) / 14f
                        val stoneValue = remainder / 10f + stones
                        text = TimeUtils.normalize(NumberFormatter.format(stoneValue, "0.0"))
                        val builder = StringBuilders.start("输出texttext=", stoneValue, "++", pounds, "+")
                        DebugLog.append(builder, stones, "+", remainder, " +")
                        LogUtils.log(builder.append(remainder).toString())
                    } else {
                        // Reached for remainders over 9. Value 25 gives 55.12 lb, remainder 13.12
                        // and stoneValue 3.13. Because the remainder is above 13, a_2.j receives 3
                        // + 1 = 4. A remainder below 11 sends the whole stones with ".10", and
                        // from 11 to 13 the value is formatted to two decimals.
                        val stoneValue = remainder / 100f + (pounds - remainder) / 14f
                        text = if (remainder < 11f) a_2.j(stoneValue.toInt(), ".10")
                        else TimeUtils.normalize(NumberFormatter.format(stoneValue, "0.00"))
                        if (remainder > 13f) {
                            text = a_2.j(stoneValue.toInt() + 1, ".0")
                        }
                    }
                } else {
                    // Other units divide by 0.45359236, the kilograms in one pound, so 25 becomes
                    // about 55.1.
                    text = TimeUtils.normalize(NumberFormatter.format(currtime / 0.45359236f, "0.0"))
                }
                // Parsing the text back means the plotted y is the rounded value.
                entries.add(
                    Entry(
                        x,
                        text.toFloat()
                    )
                )

            }

        }
    }


}
