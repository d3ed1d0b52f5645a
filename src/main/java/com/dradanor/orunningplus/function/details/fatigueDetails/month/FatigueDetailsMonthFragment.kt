/*
 * Builds a one-month view of stored fatigue records. loadMonthData is the single path. It filters
 * the records to the month of a given date and walks days 1 to 31, grouping each day's readings
 * into ranges for chart g. It also sorts each day into one of four bands by its peak value, then
 * fills the pie chart h, the four percentage bars and the max/min/average labels. It runs once for
 * the current date in initView and again whenever binding view a's listener reports a date.
 * maxFatigue, minFatigue, avgFatigue and monthEntries are reset and rebuilt on every call.
 */
package com.dradanor.orunningplus.function.details.fatigueDetails.month

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.FatigueModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.databinding.FragmentFatigueDetailsMonthBinding
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogUtils

import appcontext.AppContextProvider

import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import event.EventMessage

import java.util.Calendar
import java.util.Date

import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.Subscribe

import vj.ChartSelectListener

import app.ble2.BleHelper

import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.formatter.PercentFormatter

/**
 * The fragment implements the MPAndroidChart selection callbacks with empty bodies. Selection on
 * chart g is handled by the ChartSelectListener attached in loadMonthData.
 */
class FatigueDetailsMonthFragment : BaseFragment<FragmentFatigueDetailsMonthBinding?>(), OnChartValueSelectedListener {
    /**
     * Highest positive fatigue value in the loaded month, or 0 if the month has none.
     * loadMonthData uses 0 to show "-" in the summary labels.
     */
    var maxFatigue = 0
    /**
     * Lowest positive fatigue value in the month. It is seeded by the first record met, so it
     * stays 0 only when no record has a positive value.
     */
    var minFatigue = 0
    /**
     * Integer mean of all positive readings in the month, truncated toward zero.
     */
    var avgFatigue = 0
    /**
     * Passed to chart g together with monthEntries on every load.
     */
    val listType = 2

    /**
     * This runs when the fragment object is constructed, before any view exists, so the data
     * source is asked to load before initView first reads fatigue data.
     */
    init {
        ServiceLocator.getSyncManager().getDataSource().loadData()
    }

    /**
     * The starting element is discarded, because loadMonthData clears the list before refilling
     * it. After each load it holds exactly 31 entries, one per day number 1 to 31.
     */
    val monthEntries: ArrayList<HeartRateEntry> = arrayListOf(HeartRateEntry())
    /**
     * Written only by the sticky "TodayDate" event. loadMonthData takes its date from its argument
     * instead.
     */
    var todayDate: Date = Date()

    override fun onStart() {
        super.onStart()
        // The subscription is tied to onStart, and the removal happens in onDestroy.
        registerEventBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /**
     * Because the subscription is sticky, EventBus hands over the last posted "TodayDate" message
     * as soon as registration happens. It arrives on the posting thread, so onStart can receive a
     * date posted earlier.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.key.equals("TodayDate")) {
            // The cast assumes every "TodayDate" message carries a Date. Any other payload type
            // throws ClassCastException here.
            todayDate = event.data as Date
            LogUtils.log("onGetEvent $todayDate")
            mBind!!.a.setMonthTime(todayDate)
        }
    }

    override fun initView() {
        // The time model is set before the first load, and the first load uses the current date
        // rather than todayDate.
        mBind!!.a.setTimeModel(2)
        loadMonthData(Date())
        // Both direction codes 1 and 2 reload the month of the date the listener passes. Any other
        // code is ignored.
        mBind!!.a.setListener { dir, todayDate ->
            when (dir) {
                1 -> {
                    loadMonthData(todayDate)
                }

                2 -> {
                    loadMonthData(todayDate)
                }
            }
        }
        mBind!!.y.setOnClickListener { activity?.finish() }
        // Custom colors are applied only when a global text color is configured. Some views take
        // the global color and others the gray one, and b to e get the gray color as a background.
        if (getglobalTextColor1() != "") {
            mBind!!.k.setTextColor(AppUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind!!.l.setTextColor(AppUtils.parseColorOrWhite(getgrayTextColor1()))

            mBind!!.C.setTextColor(AppUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind!!.M.setTextColor(AppUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind!!.v.setTextColor(AppUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind!!.H.setTextColor(AppUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind!!.r.setTextColor(AppUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind!!.x.setTextColor(AppUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind!!.q.setTextColor(AppUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind!!.j.setTextColor(AppUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind!!.P.setTextColor(AppUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind!!.m.setTextColor(AppUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind!!.n.setTextColor(AppUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind!!.o.setTextColor(AppUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind!!.p.setTextColor(AppUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind!!.O.setTextColor(AppUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind!!.z.setTextColor(AppUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind!!.A.setTextColor(AppUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind!!.D.setTextColor(AppUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind!!.J.setTextColor(AppUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind!!.K.setTextColor(AppUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind!!.N.setTextColor(AppUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind!!.s.setTextColor(AppUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind!!.t.setTextColor(AppUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind!!.w.setTextColor(AppUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind!!.E.setTextColor(AppUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind!!.F.setTextColor(AppUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind!!.I.setTextColor(AppUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind!!.b.setBackgroundColor(AppUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind!!.c.setBackgroundColor(AppUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind!!.d.setBackgroundColor(AppUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind!!.e.setBackgroundColor(AppUtils.parseColorOrWhite(getgrayTextColor1()))
        }
    }

    public override fun viewResume() {

    }

    @SuppressLint("SetTextI18n")
    fun loadMonthData(currentDate: Date) {
        // Every call reads the full fatigue list from the sync manager's data source and narrows
        // it to the month of currentDate.
        val manager = ServiceLocator.getSyncManager()
        @SuppressLint("SetTextI18n")
        val monthFatigueList: List<FatigueModel> =
            HealthDataStore.filterMonth(manager.getDataSource().getFatigueData(), currentDate)
        // These are reset because the fields persist between calls. Without the reset, a previous
        // month's extremes would leak into this one.
        maxFatigue = 0
        minFatigue = 0
        avgFatigue = 0
        // These are per-day counters. Each day with readings increments exactly one of them,
        // according to its peak value.
        var lowFatigue = 0
        var midFatigue = 0
        var highFatigue = 0
        var highestFatigue = 0
        // calMax is the running sum and calAvg the count of positive readings. Together they give
        // avgFatigue.
        var calMax = 0
        var calAvg = 0
        monthEntries.clear()
        val dailyData = ArrayList<ListHeartRate>()
        // Calendar.getInstance uses the device's default time zone, so a record falls on the day
        // number local to that zone.
        val calendar = Calendar.getInstance()
        for (day in 1..31) {
            // Filter entries for the current day
            val todayEntries = monthFatigueList.filter {
                // time is in seconds, so it is scaled to milliseconds for Calendar. The one
                // Calendar is reused for every record, and the whole month list is rescanned once
                // per day.
                calendar.timeInMillis = it.time * 1000
                calendar[Calendar.DAY_OF_MONTH] == day && it.fatigue > 0
            }

            // Add entry for the current day if there are valid entries
            if (todayEntries.isNotEmpty()) {
                // Non-null is guaranteed here because todayEntries is non-empty. The names mention
                // heart rate, but the values are fatigue.
                val minHeartRate = todayEntries.minByOrNull { it.fatigue }!!.fatigue
                val maxHeartRate = todayEntries.maxByOrNull { it.fatigue }!!.fatigue
                val daily =
                    todayEntries.map { it.fatigue }.filter { it > 0 }
                // The day's ranges are attached below via listHr, after the entry is added.
                monthEntries.add(HeartRateEntry(day, minHeartRate, maxHeartRate, arrayListOf()))
                // dailyData is reused for each day. addAll below copies its elements into this
                // day's own list, so clearing it for the next day leaves earlier entries intact.
                dailyData.clear()
                var startHeart: Int
                var endHeart: Int
                var i = 0
                // Groups the day's readings, in record order, into ranges. Each following value
                // differing from the current range end by less than 5 is absorbed until one is
                // not, and i jumps to the last one absorbed. A drop also counts, since the difference is then
                // negative, so a range's start can exceed its end. Example: [10, 12, 30, 31] gives
                // (10,12) and (30,31); [50, 20] gives the single range (50,20).
                while (i < daily.size) {
                    startHeart = daily[i]
                    endHeart = daily[i]
                    // Merge consecutive values within a difference of 5
                    for (j in i + 1 until daily.size) {
                        if (daily[j] - endHeart < 5) {
                            endHeart = daily[j]
                            i = j
                        } else {
                            break
                        }
                    }
                    dailyData.add(ListHeartRate(day, startHeart, endHeart))
                    // i was advanced to the last absorbed index, so the increment starts the next
                    // range at the first value that was not absorbed.
                    i++
                }
                monthEntries.last().listHr.addAll(dailyData)
                // The band is chosen from the day's peak. For example, a peak of 45 is not below
                // 30 but is below 60, so the day counts as mid. Peaks of 80 or more count as
                // highest.
                when {
                    maxHeartRate < 30 -> lowFatigue++
                    maxHeartRate < 60 -> midFatigue++
                    maxHeartRate < 80 -> highFatigue++
                    else -> highestFatigue++
                }
            } else {
                // Days with no positive reading still get a zero entry, which keeps monthEntries
                // aligned to day numbers 1 to 31.
                monthEntries.add(HeartRateEntry(day, 0, 0, arrayListOf()))
            }

            // Update the month's max, min and running total
            todayEntries.forEach {
                val fatigue = it.fatigue
                // todayEntries holds only positive values, so this seeds the minimum from the
                // first record seen. The check on the next line always passes.
                if (minFatigue == 0) {
                    minFatigue = fatigue
                }
                if (fatigue > 0) {
                    if (fatigue < minFatigue) minFatigue = fatigue
                    if (fatigue > maxFatigue) maxFatigue = fatigue
                    calMax += fatigue
                    calAvg++
                }
            }
        }
        // Integer division truncates. For example, readings 40, 45 and 52 sum to 137 over 3
        // readings, giving 45.
        avgFatigue = if (calAvg > 0) {
            calMax / calAvg
        } else {
            0
        }
        mBind!!.g.setCharViewValue(100, 100, 25)
        //设置颜色1
        if (getglobalTextColor1() != "") {
            val parsedColor: Int
            //可以解析颜色
            val textColor = getglobalTextColor1()
            // If the configured string is empty, white is used. Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            parsedColor = if (textColor != "" && !TextUtils.isEmpty(textColor)) {
                Color.parseColor(textColor)
            } else {
                Color.WHITE
            }
            mBind!!.g.setRightColorBottom(parsedColor)
            mBind!!.g.setSelectLeftColor(parsedColor)
            mBind!!.g.setLineColor(parsedColor)
        } else {
            // Without a configured color, only the line color is set, and it uses the red
            // resource.
            mBind!!.g.setLineColor(resources.getColor(ColorRes.red_heart_color))
        }
        mBind!!.g.setSelectRightColor(resources.getColor(ColorRes.red_heart_color))
        mBind!!.g.setModel(0)
        val rangeDetailsVM = Ref.ObjectRef<Any>()
        // Container i is emptied and labels k and l are reset to "--", so nothing from the
        // previous month's selection remains after a reload.
        mBind!!.i.removeAllViews()
        mBind!!.k.text = "--"
        mBind!!.l.text = "--"
        mBind!!.g.setList(monthEntries, listType)
        // The listener shares rangeDetailsVM, an empty holder, together with container i and this
        // fragment.
        mBind!!.g.setListener(ChartSelectListener(mBind!!.i, rangeDetailsVM, this))

        val mColors: ArrayList<Int> = ArrayList()
        val list: MutableList<PieEntry> = ArrayList()
        // This counts days that had readings, not individual readings.
        val totalEntries = lowFatigue + midFatigue + highFatigue + highestFatigue
        LogUtils.log("百分比数据 $totalEntries $lowFatigue $midFatigue $highFatigue $highestFatigue")
        // Each band with days adds one pie slice and one color, in the same order: low, mid, high,
        // highest. Bands with no days add no slice, and their bar and label are set to zero.
        if (totalEntries != 0) {
            //累计不等于0
            var percentageLow = 0
            var percentageMid = 0
            var percentageHigh = 0
            var percentageHighest = 0

            if (lowFatigue != 0) {
                //有值
                percentageLow = lowFatigue * 100 / totalEntries
                list.add(PieEntry(percentageLow.toFloat()))
                // If the color lookup through the application context throws, the same resource is
                // fetched through ConnHelper instead.
                val lowColor = try {
                    ContextCompat.getColor(
                        AppContextProvider.getInstance().getContext(), ColorRes.colorStep
                    )
                } catch (e: Exception) {
                    LogUtils.log("getColor Exception :" + e.message)
                    ConnHelper.getColor(OSportApplication.instance, ColorRes.colorStep)
                }
                mColors.add(lowColor)
                mBind!!.B.setProgress(percentageLow)
                BleHelper.setIntTextWithSuffix(percentageLow, "%", mBind!!.D)
            } else {
                //没有值
                mBind!!.B.setProgress(0)
                mBind!!.D.text = "0%"
                percentageLow = 0
            }
            if (midFatigue != 0) {
                //有值
                percentageMid = midFatigue * 100 / totalEntries
                list.add(PieEntry(percentageMid.toFloat()))
                val lowColor = try {
                    ContextCompat.getColor(
                        AppContextProvider.getInstance().getContext(), ColorRes.scale_nomal
                    )
                } catch (e: Exception) {
                    LogUtils.log("getColor Exception :" + e.message)
                    ConnHelper.getColor(OSportApplication.instance, ColorRes.scale_nomal)
                }
                mColors.add(
                    lowColor
                )
                mBind!!.L.setProgress(percentageMid)
                BleHelper.setIntTextWithSuffix(percentageMid, "%", mBind!!.N)
            } else {
                //没有值
                mBind!!.L.setProgress(0)
                mBind!!.N.text = "0%"
                percentageMid = 0
            }
            if (highFatigue != 0) {
                //有值
                percentageHigh = highFatigue * 100 / totalEntries
                list.add(PieEntry(percentageHigh.toFloat()))
                val lowColor = try {
                    ContextCompat.getColor(
                        AppContextProvider.getInstance().getContext(), ColorRes.chartViewPurple
                    )
                } catch (e: Exception) {
                    LogUtils.log("getColor Exception :" + e.message)
                    ConnHelper.getColor(OSportApplication.instance, ColorRes.chartViewPurple)
                }
                mColors.add(
                    lowColor
                )
                mBind!!.u.setProgress(percentageHigh)
                BleHelper.setIntTextWithSuffix(percentageHigh, "%", mBind!!.w)
            } else {
                //没有值
                mBind!!.u.setProgress(0)
                mBind!!.w.text = "0%"
                percentageHigh = 0
            }
            if (highestFatigue != 0) {
                //有值
                percentageHighest = highestFatigue * 100 / totalEntries
                list.add(PieEntry(percentageHighest.toFloat()))
                val lowColor = try {
                    ContextCompat.getColor(
                        AppContextProvider.getInstance().getContext(), ColorRes.colorBred
                    )
                } catch (e: Exception) {
                    LogUtils.log("getColor Exception :" + e.message)
                    ConnHelper.getColor(OSportApplication.instance, ColorRes.colorBred)
                }
                mColors.add(lowColor)
                mBind!!.G.setProgress(percentageHighest)
                BleHelper.setIntTextWithSuffix(percentageHighest, "%", mBind!!.I)
            } else {
                //没有值
                mBind!!.G.setProgress(0)
                mBind!!.I.text = "0%"
                percentageHighest = 0
            }
            // Truncation can make the four shares total less than 100. The shortfall is added to
            // the largest shares, but only in labels D, N, w and I. The pie slices and progress
            // bars keep the truncated values.
            if (percentageLow + percentageMid + percentageHigh + percentageHighest < 100) {
                //不满100，修复
                var temp = intArrayOf(
                    percentageLow, percentageMid, percentageHigh, percentageHighest
                )
                val dotemp = temp.sortedDescending()
                //相差数量
                val chaxzh = 100 - percentageLow - percentageMid - percentageHigh - percentageHighest
                // Each unit of the shortfall goes to the first band whose value still equals its
                // original share and matches the next-largest share. For example, days 1, 1, 1 and
                // 0 give 33, 33, 33 and 0. The sorted list is [33, 33, 33, 0], the shortfall is 1,
                // and low becomes 34, so the labels read 34%, 33%, 33% and 0%.
                for (i in 1..chaxzh) {
                    if (percentageLow == temp[0] && percentageLow == dotemp[i - 1]) {
                        temp[0] += 1
                    } else if (percentageMid == temp[1] && percentageMid == dotemp[i - 1]) {
                        temp[1] += 1
                    } else if (percentageHigh == temp[2] && percentageHigh == dotemp[i - 1]) {
                        temp[2] += 1
                    } else {
                        temp[3] += 1
                    }
                }
                mBind!!.D.text = "${temp[0]}%"
                mBind!!.N.text = "${temp[1]}%"
                mBind!!.w.text = "${temp[2]}%"
                mBind!!.I.text = "${temp[3]}%"
            }
        } else {
            //没有数据q
            list.add(PieEntry(100f))
            val lowColor = try {
                ContextCompat.getColor(
                    AppContextProvider.getInstance().getContext(), ColorRes.colorLimitStep
                )
            } catch (e: Exception) {
                LogUtils.log("getColor Exception :" + e.message)
                ConnHelper.getColor(OSportApplication.instance, ColorRes.colorLimitStep)
            }
            mColors.add(
                lowColor
            )
            mBind!!.B.setProgress(0)
            mBind!!.D.text = "0%"
            mBind!!.L.setProgress(0)
            mBind!!.N.text = "0%"
            mBind!!.u.setProgress(0)
            mBind!!.w.text = "0%"
            mBind!!.G.setProgress(0)
            mBind!!.I.text = "0%"
        }

        val pieChart = mBind!!.h
        val dataSet = PieDataSet(list, "Label")
        // The colors are assigned in the order the slices were added, so each band keeps its own
        // color whether or not other bands are present.
        dataSet.a = mColors
        val pieData: PieData = PieData(dataSet)
        val description = Description()
        description.a = false
        pieChart.setDescription(description)
        pieChart.setTransparentCircleRadius(0f)
        pieChart.setRotationAngle(-15f)
        // A transparent hole at 70 percent with no transparent circle draws the pie as a ring.
        // Rotation is fixed at -15 degrees because user rotation is turned off below.
        pieChart.setHoleRadius(70f)
        pieChart.setHoleColor(Color.TRANSPARENT)
        dataSet.v = 80f

        dataSet.t = 0
        dataSet.s = 2
        dataSet.q()

        //图例不显示
        pieChart.getLegend().a = false
        pieChart.o()
        pieChart.setRotationEnabled(false)//设置是否可旋转

        // Tapping slices, entry labels and center text are all disabled, so the pie only displays
        // the shares.
        pieChart.setHighlightPerTapEnabled(false)
        pieChart.setDrawEntryLabels(false)
        pieChart.setDrawCenterText(false)

        pieData.getEntryCount()
        pieData.setValueFormatter(PercentFormatter())
        pieData.getYMax()
        pieData.getYMin()
        pieChart.setData(pieData)
        // postInvalidate schedules a redraw so the new data is shown.
        pieChart.postInvalidate()
        // The date is handed to chart g after its entries and listener have been set for this
        // month.
        mBind!!.g.setDate(currentDate)
        // maxFatigue stays 0 only when no positive reading exists, so all three summary labels
        // show "-" rather than zeros.
        if (maxFatigue == 0) {
            mBind!!.r.setText("-")
            mBind!!.x.setText("-")
            mBind!!.q.setText("-")
        } else {
            mBind!!.r.setText("$maxFatigue")
            mBind!!.x.setText("$minFatigue")
            mBind!!.q.setText("$avgFatigue")
        }
    }

    /**
     * This is intentionally empty, since selection on chart g goes through ChartSelectListener
     * instead.
     */
    override fun onNothingSelected() {
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    /**
     * This is the layout the base class inflates for FragmentFatigueDetailsMonthBinding.
     */
    override fun getLayoutId(): Int = LayoutIds.fragment_fatigue_details_month

    override fun initInjector() {
    }

    /**
     * Data is loaded in initView rather than here, so this hook does nothing.
     */
    override fun lazyLoadData() {
    }
}
