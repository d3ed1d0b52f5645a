/*
 * Builds a one-week fatigue view: a per-day range chart, a pie chart with matching percentage bars
 * for four fatigue bands, and week-wide max, min and average labels. `loadWeekData` does all of
 * the work. It finds the week's bounds from a stored week-start preference, queries the week's
 * fatigue records, and groups them into seven calendar days. Each day becomes one chart entry and
 * adds to one band count. The fragment loads the current week when its view is created. It also
 * listens for a sticky "TodayDate" event, which moves the week switcher to the posted date. The
 * event bus is registered in `onStart` and unregistered in `onDestroy`.
 */
package com.dradanor.orunningplus.function.details.fatigueDetails.week

import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import appcontext.AppContextProvider
import app.click.ClickHandler
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.FatigueModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.databinding.FragmentFatigueDetailsWeekBinding
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.DateUtils as DateHelper
import event.EventMessage
import listeners.ChartListener
import listeners.WeekChangeListener
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.formatter.PercentFormatter

class FatigueDetailsWeekFragment : BaseFragment<FragmentFatigueDetailsWeekBinding>(), OnChartValueSelectedListener {
    /**
     * Week-wide fatigue statistics, reset to 0 at the start of every load. They stay 0 when the
     * week has no positive readings, and the bottom labels read that 0 as "no data".
     */
    var maxHeartRate = 0
    var minHeartRate = 0
    var avgHeartRate = 0
    /**
     * Passed both to the week switcher and to the range chart's `setList`, so the two agree on the
     * time model.
     */
    val showMode = 1

    /**
     * Runs at construction, before any view exists, so the sync manager is started for every
     * instance of this fragment.
     */
    init {
        ServiceLocator.getInstance().getSyncManager().start()
    }

    /**
     * Starts with one default entry, but `loadWeekData` clears it before filling it. After a load
     * it holds exactly seven entries, one per day.
     */
    val listHeartRate = arrayListOf(HeartRateEntry())
    /**
     * Changed only by the "TodayDate" event handler.
     */
    var currentDate: Date = Date()
    /**
     * Keeps the first day of the last loaded week. The loop in `loadWeekData` advances its own
     * copy, so this value is unaffected.
     */
    var weekStartDate: Date = Date()
    /**
     * The week is loaded for today before the change listener is attached, so the first render
     * does not depend on the listener.
     */
    override fun initView() {
        mBind.tsWeek.setTimeModel(showMode)
        loadWeekData(Date())
        mBind.tsWeek.setListener(WeekChangeListener(this))
        mBind.rlShare.setOnClickListener(
            ClickHandler(
                this,
                17
            )
        )
        // The themed colours apply only when a global text colour is set. Otherwise the colours
        // from the layout stay in place.
        if (getglobalTextColor1() != "") {
            mBind.hrValue.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.startHrValue.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.endHrValue.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.valueCount.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.relaxValue.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.recoveryPerValue.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.sportValue.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.sleepValue.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.fastValue.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.relaxText.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.recoveryPerText.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.sportText.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.sleepText.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.fastText.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.relax.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.recoveryPer.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.sport.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.sleep.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.memPer1.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.relaxTextRatio.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.recoveryPerTextRatio.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.memPer2.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.sleepTextRatio.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.fastTextRatio.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.memPer3.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.recoveryPerRatio.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.sportRatio.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.memPer4.setTextColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.line1.setBackgroundColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.line2.setBackgroundColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.line3.setBackgroundColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
            mBind.line4.setBackgroundColor(ColorUtils.parseColorOrWhite(getgrayTextColor1()))
        }
    }

    /**
     * Both chart-selection callbacks are empty, and taps on the pie chart are switched off further
     * down.
     */
    override fun onNothingSelected() {}

    override fun lazyLoadData() {}

    override fun initInjector() {}
    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
    }

    override fun viewResume() {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_fatigue_details_week
    }

    /**
     * Unregistering happens here, not in a stop callback, so the subscription lasts from the first
     * `onStart` until the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /**
     * Because the subscription is sticky, a "TodayDate" event posted before registration is still
     * delivered. POSTING runs the handler on whichever thread posted the event.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        // Other event types are ignored. The cast throws a `ClassCastException` if the data of a
        // "TodayDate" event is not a `Date`.
        if (event.type == "TodayDate") {
            currentDate = event.data as Date
            Logger.log("onGetEvent $currentDate")
            mBind.tsWeek.setWeekTime(currentDate)
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    /**
     * Rebuilds every chart and label for the week that contains `date`. The steps are: resolve the
     * week bounds, split the records into seven days, then draw the range chart, the pie chart and
     * the summary text from the results.
     */
    fun loadWeekData(date: Date) {
        maxHeartRate = 0
        minHeartRate = 0
        avgHeartRate = 0
        val userId = ConnHelper.getUserId()
        // A stored value of 0 starts weeks on Sunday, 1 (the default) on Monday, and any other
        // value on Saturday.
        val showWeekState = PreferenceUtils2.getInt("time_format_week", 1)

        var startWeek = when (showWeekState) {
            0 -> {
                DateUtils.getSundayWeekStart(date)
            }

            1 -> {
                DateUtils.getMondayWeekStart(date)
            }

            else -> {
                DateUtils.getSaturdayWeekStart(date)
            }
        }

        // last day of the week, 23:59:59
        val calendar = Calendar.getInstance()
        // The end is six days after the start, at 23:59:59, so the query spans seven calendar
        // days.
        calendar.time = startWeek
        calendar.add(Calendar.DAY_OF_MONTH, 6)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        val endWeekTime: Date = calendar.time
        // Results are scanned once per day below. Their order is kept and matters for how runs are
        // grouped.
        val heartList = HealthDataStore.queryFatigueByRange(userId, startWeek, endWeekTime)

        Logger.log("heartList Week: $heartList")
        Logger.log("输出weekStart=${startWeek}  calendar.time${calendar.time}")

        // The start is saved here because `startWeek` is moved forward one day on each pass of the
        // loop.
        weekStartDate = startWeek
        listHeartRate.clear()

        //区间图
        var minValue: Int?
        var maxValue: Int?
        var quBean: ArrayList<FatigueModel>

        // 环形图
        var cntN1 = 0
        var cntN2 = 0
        var cntN3 = 0
        var cntN4 = 0
        // Each pass handles day `i`, where 0 is the first day of the week. Each pass adds exactly
        // one `HeartRateEntry` and adds to at most one band count.
        for (i in 0..6) {
            quBean = ArrayList()
            for (bean in heartList) {
                val gt = Calendar.getInstance()
                // Record times are in seconds, so they are converted to milliseconds for
                // `Calendar`.
                gt.timeInMillis = bean.time * 1000
                // A record belongs to the day whose year, month and day of month match. The month
                // test compares against `MONTH + 1`, so `DateHelper.getMonth` must number months
                // from 1 for anything to match.
                if (gt[Calendar.YEAR] == DateHelper.getYear(startWeek) && gt[Calendar.MONTH] + 1 == DateHelper.getMonth(
                        startWeek
                    ) && gt[Calendar.DAY_OF_MONTH] == DateHelper.getDayOfMonth(startWeek)
                ) {
                    quBean.add(bean)
                }
            }

            // Zero and negative values are left out of the day's min and max. A day whose readings
            // are all 0 therefore counts as a day without data.
            val heartRateList: List<Int> = quBean.map { it.fatigue }.filter { it > 0}
            minValue = heartRateList.minOrNull()
            maxValue = heartRateList.maxOrNull()

            val heartRateList2 = arrayListOf<ListHeartRate>()
            if (minValue != null && maxValue != null) {
                var x = 0
                val j = quBean.size
                // This splits the day's readings, in query order, into runs. A later reading joins
                // the current run when it is less than 5 above the run's latest end value, and a
                // drop of any size also counts. The scan stops at the first reading that fails,
                // and x jumps to the last reading that joined. For example, 10, 12, 30
                // gives ranges 10–12 and 30–30. Zero readings are not filtered out here.
                while (x < j) {
                    val startValue = quBean[x].fatigue
                    var endValue = quBean[x].fatigue
                    for (y in x + 1 until j) {
                        val diff: Int = (quBean[y].fatigue-endValue)
                        if (diff < 5) {
                            endValue = quBean[y].fatigue
                            x = y
                        } else break
                    }
                    heartRateList2.add(
                        ListHeartRate(
                             i, startValue, endValue
                        )
                    )
                    x++
                }
                listHeartRate.add(
                    HeartRateEntry(
                         i, minValue, maxValue, heartRateList2
                    )
                )
            } else {
                // A day with no positive reading still gets an entry, with 0 and 0 and no runs, so
                // the chart keeps seven slots.
                listHeartRate.add(HeartRateEntry( i, 0, 0, heartRateList2))
            }
            startWeek = DateUtils.getNextDay(startWeek)

            // The day is banded by its highest reading. For example, a max of 45 counts in
            // `cntN2`, and 80 or above counts in `cntN4`. Days with a null max are not counted at
            // all, so the sum of the counts equals the number of days with data.
            when (maxValue) {
                in 0..29 -> cntN1++
                in 30..59 -> cntN2++
                in 60..79 -> cntN3++
                null -> {}
                else -> cntN4++
            }
        }

        val realHeartRates: List<FatigueModel> = heartList.filter { it.fatigue > 0}
        // The average covers every positive reading of the week and is truncated. For example,
        // readings 30 and 45 average 37.5 and become 37.
        if (realHeartRates.isNotEmpty()) avgHeartRate = realHeartRates.map { it.fatigue }.average().toInt()
        val heartRateList: List<Int> = heartList.map { it.fatigue }.filter { it > 0 }
        minHeartRate = heartRateList.minOrNull() ?: 0
        maxHeartRate =heartRateList.maxOrNull() ?: 0

        mBind.hwwwechart.setCharViewValue(100, 100, 25)
        if (getglobalTextColor1() != "") {
            // `Color.parseColor` throws `IllegalArgumentException` when the stored string is not a
            // valid colour.
            mBind.hwwwechart.setRightColorBottom(if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1())) Color.parseColor(
                getglobalTextColor1()
            ) else Color.WHITE)
            mBind.hwwwechart.setSelectLeftColor(if (getglobalTextColor1() != "" && !TextUtils.isEmpty(getglobalTextColor1())) Color.parseColor(
                getglobalTextColor1()
            ) else Color.WHITE)
            mBind.hwwwechart.setLineColor(if (getglobalTextColor1() != "" && !TextUtils.isEmpty(
                    getglobalTextColor1()
                )
            ) Color.parseColor(getglobalTextColor1()) else Color.WHITE)
        } else {
            mBind.hwwwechart.setLineColor(resources.getColor(R.color.red_heart_color))
        }
        mBind.hwwwechart.setSelectRightColor(resources.getColor(R.color.red_heart_color))
        mBind.hwwwechart.setModel(0)
        // An empty reference handed to `ChartListener` together with the title container cleared
        // below.
        val variable = kotlin.jvm.internal.Ref.ObjectRef<Any>()  //响应点击事件
        mBind.rlHrDetailsTitle2.apply {
            // Views left from a selection in the previous week are removed, so a new week starts
            // with no selection detail.
            this.removeAllViews()
        }
        mBind.hrValue.text = "--"
        mBind.startHrValue.text = "--"
        // The new seven entries are handed over before the listener is attached.
        mBind.hwwwechart.setList(listHeartRate, showMode)
        mBind.hwwwechart.setListener(ChartListener(mBind.rlHrDetailsTitle2, variable, this))

        //环形图
        val entries = java.util.ArrayList<PieEntry>()
        val colors = java.util.ArrayList<Int>()
        // This is the number of days that have data, and it is the denominator of every band
        // percentage.
        val sumCn: Int = cntN1 + cntN2 + cntN3 + cntN4
        Logger.log(
            "百分比数据 $sumCn $cntN1 $cntN2 $cntN3 $cntN4"
        )


        // Each band with a nonzero count adds one pie slice and one colour in the same order.
        // Bands with a count of 0 add neither, which keeps the `entries` and `colors` lists
        // parallel.
        if (sumCn != 0) {
            val x1: Int
            if (cntN1 != 0) {
                // The integer division truncates. For example, 3 days out of 7 gives 300 / 7 = 42.
                x1 = cntN1 * 100 / sumCn
                entries.add(PieEntry(x1.toFloat()))
                val colorLimitStep = R.color.colorStep // green: colorLimitStep is the same purple as the "tired" slice
                val color1 = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), colorLimitStep)
                } catch (e: Exception) {
                    // If reading the colour through `AppContextProvider` throws, the error is
                    // logged and the colour is read from the application instance instead.
                    ConnHelper.logError("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.instance, colorLimitStep)
                }
                colors.add(color1)
                mBind.dpLevel1.progress = x1
                mBind.memPer1.text = "$x1%"

            } else {
                x1 = 0
                mBind.dpLevel1.progress = 0
                mBind.memPer1.text = "0%"
            }

            val x2: Int
            if (cntN2 != 0) {
                x2 = cntN2 * 100 / sumCn
                entries.add(PieEntry(x2.toFloat()))
                val scaleNomal = R.color.scale_nomal
                val color1 = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), scaleNomal)
                } catch (e: Exception) {
                    ConnHelper.logError("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.instance, scaleNomal)
                }
                colors.add(color1)
                mBind.dpLevel2.progress = x2
                mBind.memPer2.text = "$x2%"

            } else {
                x2 = 0
                mBind.dpLevel2.progress = 0
                mBind.memPer2.text = "0%"
            }

            val x3: Int
            if (cntN3 != 0) {
                x3 = cntN3 * 100 / sumCn
                entries.add(PieEntry(x3.toFloat()))
                val chartViewPurple = R.color.chartViewPurple
                val color1 = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), chartViewPurple)
                } catch (e: Exception) {
                    ConnHelper.logError("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.instance, chartViewPurple)
                }
                colors.add(color1)
                mBind.dpLevel3.progress = x3
                mBind.memPer3.text = "$x3%"
            } else {
                x3 = 0
                mBind.dpLevel3.progress = 0
                mBind.memPer3.text = "0%"
            }

            val x4: Int
            if (cntN4 != 0) {
                x4 = cntN4 * 100 / sumCn
                entries.add(PieEntry(x4.toFloat()))
                val colorBred = R.color.colorBred
                val color1 = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), colorBred)
                } catch (e: Exception) {
                    ConnHelper.logError("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.instance, colorBred)
                }
                colors.add(color1)

                mBind.dpLevel4.progress = x4
                mBind.memPer4.text = "$x4%"
            } else {
                x4 = 0
                mBind.dpLevel4.progress = 0
                mBind.memPer4.text = "0%"
            }

            // Truncation can leave the four percentages short of 100 by up to three points.
            val sum = x1 + x2 + x3 + x4
            if (sum < 100) {
                //计算没有百分比的项
                val resX = ArrayList<Int>()
                resX.add(x1)
                resX.add(x2)
                resX.add(x3)
                resX.add(x4)
                val sortedList: List<Int> =
                    resX.sortedWith(compareByDescending { it }, )

                // Each missing point goes to a band not yet raised, choosing them in descending
                // order of value. The test `x == resX[k]` marks a band that is still unraised. For
                // example, counts 1, 2, 0, 0 of 3 give 33 and 66: the sorted list starts with 66,
                // so band 2 becomes 67. Counts 3, 2, 2, 0 of 7 give 42, 28, 28, 0, which become
                // 43, 29, 28, 0.
                val index = 100 - sum //缺少的百分比
                for (i in 0 until index) {
                    if (x1 == resX[0] && x1 == sortedList[i]) {
                        resX[0]++
                    } else if (x2 == resX[1] && x2 == sortedList[i]) {
                        resX[1]++
                    } else if (x3 == resX[2] && x3 == sortedList[i]) {
                        resX[2]++
                    } else {
                        resX[3]++
                    }
                }
                // Only the text labels get the corrected values. The progress bars and pie slices
                // keep the truncated values.
                mBind.memPer1.text = resX[0].toString() + "%"
                mBind.memPer2.text =resX[1].toString() + "%"
                mBind.memPer3.text =resX[2].toString() + "%"
                mBind.memPer4.text =resX[3].toString()+ "%"
            }
        } else {
            // With no data days, the pie shows one full slice and every band reads 0%.
            entries.add(PieEntry(100f))
            val colorLimitStep = R.color.colorLimitStep
            val color1 = try {
                ContextCompat.getColor(AppContextProvider.getInstance().getContext(), colorLimitStep)
            } catch (e: Exception) {
                ConnHelper.logError("getColor Exception :", e.message)
                ConnHelper.getColor(OSportApplication.instance, colorLimitStep)
            }
            colors.add(color1)
            mBind.dpLevel1.progress = 0
            mBind.memPer1.text = "0%"
            mBind.dpLevel2.progress = 0
            mBind.memPer2.text = "0%"
            mBind.dpLevel3.progress = 0
            mBind.memPer3.text = "0%"
            mBind.dpLevel4.progress = 0
            mBind.memPer4.text = "0%"
        }

        val dataSet = PieDataSet(entries, "Label")
        dataSet.a = colors
        val data = PieData(dataSet)

        val d = Description()
        d.a = false //设置右下角文字
        mBind.pieChart.setDescription(d)

        mBind.pieChart.setTransparentCircleRadius(0f)
        //设置扇形饼图初始转动角度。
        mBind.pieChart.setRotationAngle(-15f)
        mBind.pieChart.setHoleRadius(70f)
        //中间的圆的颜色
        mBind.pieChart.setHoleColor(Color.TRANSPARENT)
        dataSet.v = 80f

        dataSet.t =Color.TRANSPARENT

        dataSet.s = 2
        dataSet.q()
        mBind.pieChart.legend.apply {
            a =false
        }
        mBind.pieChart.apply {
            this.o()
        }

        mBind.pieChart.setRotationEnabled(false) //是否可以旋转
        mBind.pieChart.setHighlightPerTapEnabled(false) //是否选中

        mBind.pieChart.setDrawEntryLabels(false) //设置为false后不显示数据集合的字体名字
        mBind.pieChart.setDrawCenterText(false)

        data.getEntryCount()
        // The slice values are already percentages of 100.
        data.setValueFormatter(PercentFormatter())
        data.getYMax()
        data.getYMin()
        // `postInvalidate` asks the chart to redraw with the new data on its next frame.
        mBind.pieChart.setData(data)
        mBind.pieChart.postInvalidate()
        // The chart receives the requested date, not the week start saved earlier.
        mBind.hwwwechart.setDate(date)
        // A week max of 0 means there was no positive reading. In that case all three labels show
        // "-" instead of 0. Otherwise `sportValue`, `sleepValue` and `fastValue` show the week's
        // max, min and average.
        if (maxHeartRate == 0) {
            mBind.sportValue.text ="-"
            mBind.sleepValue.text ="-"
            mBind.fastValue.text ="-"
        } else {
            mBind.sportValue.text =maxHeartRate.toString()
            mBind.sleepValue.text =minHeartRate.toString()
            mBind.fastValue.text =avgHeartRate.toString()
        }
    }

}
