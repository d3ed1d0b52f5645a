/*
 * Shows one month of sleep data: a header with total sleep as hours and minutes plus a percent of
 * a regular target, a list of state rows, and a stacked bar chart with one bar per day. A sticky
 * "TodayDate" event sets currentDate, updates the month picker and calls updateSleepView, which
 * viewResume also calls. updateSleepView reads stored records, rebuilds stateList and its adapter,
 * builds barEntries and barColorSets, and passes them to updateChart, which configures the axes
 * and binds or refreshes the chart data. Event bus registration follows onStart and onStop, so
 * events arrive only while the fragment is started.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.month

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.g
import com.dradanor.orunningplus.ColorRes as ColorIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailMonthBinding
import com.dradanor.orunningplus.function.details.oslSleepDetails.month.PreSleepState
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexAxisFormatter
import com.dradanor.orunningplus.function.details.oslSleepDetails.month.AxisLabelFormatter as DayAxisFormatter
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.DeviceManager2
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateFormats
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.CustomBarChartRender
import com.dradanor.orunningplus.view.DbQueryUtils
import com.dradanor.orunningplus.view.them.ThemeTextView

import appcontext.AppContextProvider as AppContext

import database.DbManager

import event.EventMessage

import io.realm.Sort

import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import res.StringRes

import debug.DebugLog
import com.github.mikephil.charting.data.DataSet

class SleepDetailMonthFragment : BaseFragment<FragmentSleepDeatailMonthBinding>()  {

    /**
     * The date whose month is shown; it starts as now and is replaced by each "TodayDate" event.
     */
    var currentDate: Date = Date()

    /**
     * Unit strings are read once when the fragment is constructed.
     */
    val hourUnit: String = OSportApplication.helper.getString(StringRes.time_unit_h)
    val minuteUnit: String = OSportApplication.helper.getString(StringRes.minuteshort)

    /**
     * Compared in initView against one package name to hide some views.
     */
    val appPackageName: String = DebugLog.readString(OSportApplication.helper, DateFormats.configKey)
    val languageTag = DbQueryUtils.getLanguageTag()

    /**
     * Zero makes the header show dashes; any other value is split into hours and minutes.
     */
    var totalSleepMinutes = 0
    /**
     * Rebuilt on each updateSleepView call; entry i and colour list i describe the same day's
     * stacked bar.
     */
    var barEntries = ArrayList<BarEntry>()
    var barColorSets = ArrayList<ArrayList<Int>>()
    /**
     * Reassigned for every bar, so each bar gets its own list inside barColorSets.
     */
    var barColors = ArrayList<Int>()
    /**
     * Read by day index in the chart loop: when it is not empty, it must hold at least as many
     * entries as the month has days, or dailySleepList[i] throws.
     */
    var dailySleepList = ArrayList<DailySleep>()
    /**
     * Upper bound of the left axis: 10 * 60 = 600.
     */
    var maxSleepMinutes = 10 * 60f
    /**
     * Passed to the month checks on each record; only values of 0 or less add the unrecorded state
     * row.
     */
    var monthOffset= 0
    var stateList = ArrayList<PreSleepState>()
    /**
     * Passed to DateFormats.getSleepHour as the boundary hour for each day's bar offset.
     */
    val sleepBoundaryHour = 22
    val monthSleepList = ArrayList<Any>()
    val physiologicalDaysUnit: String = OSportApplication.helper.getString(StringRes.physiological_days)
    val userKey = DeviceManager2.getInstance().getUserId()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_sleep_deatail_month
    }

    override fun initInjector() {
    }

    /**
     * Captured once at construction and handed to the adapter; initView and updateChart call
     * getglobalTextColor1() again instead.
     */
    @JvmField
    val globalTextColor1 = getglobalTextColor1()
    override fun initView() {
        // For one configured package name, two views are hidden and the compound drawables are
        // removed from mBind.j.
        if (appPackageName == "com.timeproducts.limitsmart"){
            mBind.g.visibility = View.GONE
            mBind.d.a.visibility = View.GONE
            mBind.j.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        }
        LogUtils.logDebug("输出currDate==1$currentDate")
        mBind.b.setListener(ClickListener(this))
        //页面字体全局化
        if (getglobalTextColor1() != "") {
            // Runs only when a global text colour is set; each line parses the gray colour string
            // again.
            mBind.k.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.l.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.j.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.s.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.t.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.u.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.o.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.c.g.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.c.k.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.c.c.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.q.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.c.j.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.c.n.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.c.f.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.r.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.c.h.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.c.l.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.c.d.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.v.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.d.F.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.d.t.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.d.n.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.d.q.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.d.z.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.d.w.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.d.C.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.d.v.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.d.p.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.d.s.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.d.B.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.d.y.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.d.E.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.d.u.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.d.o.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.d.r.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.d.A.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.d.x.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.d.D.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.m.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.n.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.i.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.o.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.p.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.s.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.t.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.u.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.c.i.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.c.a.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.c.m.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.c.b.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.c.e.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.w.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
        }
    }

    /**
     * Sticky, so the last posted "TodayDate" event is delivered on registration in onStart.
     * POSTING runs the handler on the poster's thread, and it touches views, so the event must be
     * posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            // Only events of this type are handled; event.data must be a Date or the cast throws.
            currentDate = DateFormats.formatDate(event.data as Date)
            LogUtils.logDebug("输出currDate==$currentDate")
            mBind.b.setMonthTime(currentDate)
            updateSleepView()
        }
    }


    override fun lazyLoadData() {
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so events are not delivered to a stopped fragment.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    @SuppressLint("SetTextI18n")
    private fun updateSleepView() {
        /***********************更新睡眠header的总睡眠时长和图表*******************/
        if (totalSleepMinutes == 0) {
            mBind.k.text = "-"
            mBind.l.text = "-"
        } else {
            // Example: 455 minutes shows "7" and "35".
            mBind.k.text = (totalSleepMinutes / 60).toString()
            mBind.l.text = (totalSleepMinutes % 60).toString()
            val regularSleepMinute =
                DeviceManager.getInstance().getRegularSleepMinutes()
            // Float division, then truncation: 455 minutes against a 480-minute target gives
            // 94.79, shown as "94%".
            val regularProgress = (totalSleepMinutes / regularSleepMinute.toFloat() * 100).toInt()
            mBind.j.text = "$regularProgress%"
        }

        // Collects one daily summary per accepted record, capped at 8 below.
        val stateSleepList = arrayListOf<DailySleep>()
        // Reset first so repeated calls do not stack up old rows.
        stateList = arrayListOf()//先清空集合
        // The block reads every stored record of type r; return@map skips one record, while
        // return@K leaves the whole block.
        DbManager.db.K {
            var curRecord = it.where(r::class.java).findAll()

            // Newest first, so the cap of 8 keeps the most recent records.
            curRecord = curRecord.sort(
                "timestamp",
                Sort.DESCENDING
            )

            curRecord.map { model ->
                val endDate = model.timestamp
                // timestamp is treated as milliseconds and gatherTime as seconds: a gatherTime of
                // 28800 puts the start 28,800,000 ms (8 h) before the end.
                val startDate = endDate - model.gatherTime * 1000
                //时间戳数组，存启始和结束时间戳
                val timestamps = tempDecode(model.dataElementDataCurrent)
                // Records whose end falls outside the month selected by currentDate and
                // monthOffset are skipped entirely.
                val isNearlyMonth = endDate.isNearlyMonth(currentDate, monthOffset)
                //不是一个月数据退出循环
                if (isNearlyMonth){
                //睡眠启止时间在半个月前一个月后的则舍弃
                if (!startDate.isInCertainMonthDay(currentDate,-15,monthOffset) && !endDate.isInCertainMonthDay(currentDate,15,monthOffset)){
                    // return@map skips only this record; the remaining records are still read.
                    return@map
                }
                val sleepUnit = SleepUnit(startDate, endDate, timestamps, currentDate, monthOffset)
                // Holds the state read from the previous pair, so pair n is labelled with the
                // value read from pair n-1; the first pair uses 0.
                var sleepState = 0//当前时间戳睡眠状态
                // Walks the timestamps in pairs and stops at size-2 so that i+1 stays in range;
                // fewer than two timestamps gives an empty loop. i/2 is the pair index.
                for (i in 0..sleepUnit.timestamps.size - 2 step 2) {
                    // Any value that matches none of the three constants is labelled "weak".
                    val ans = when (sleepState) {
                        StringRes.sleep_state_sensitive -> "sensitive"
                        StringRes.sleep_state_normal -> "normal"
                        StringRes.sleep_state_weak -> "weak"
                        else -> "weak"
                    }

                    sleepUnit.putDataToMap(i / 2,"sleepState:$ans")
                    // With timestamps [a, s1, b, s2], i=0 labels pair 0 with the initial state and
                    // reads s1; i=2 labels pair 1 with s1.
                    sleepState = sleepUnit.timestamps[i + 1].toInt()

                }
                // Once eight summaries exist, return@K ends the whole query, so older records are
                // not read.
                if (stateSleepList.size >= 8) {
                    LogUtils.logDebug("LingChart=stateSleepList${stateSleepList.size}")
                    return@K
                }
                val e = (sleepUnit.getDailyStatsByDaySleepState(stateSleepList))
                // A null summary throws here.
                stateSleepList.add(e!!)
                }
            }
        }
        /********************************更新生理状态参数****************************************/
        if (monthOffset<=0){
            // A single row with progress 100 and DateFormats.toDay(currentDate) as its day value.
            stateList.add(
                    PreSleepState(
                        OSportApplication.helper.getString(StringRes.sleep_state_unrecorded),
                        100,
                DateFormats.toDay(currentDate)
                    )
            )
        }
        // One column, so the grid lays rows out like a vertical list; a new adapter replaces the
        // old one on every call.
        val sleeSsStage = GridLayoutManager(context, 1)
        mBind.h.layoutManager = sleeSsStage
        val adapter =
            PreSleepStateAdapter(
                globalTextColor1,
                stateList
            )
        mBind.h.adapter = adapter

        /***************************睡眠图表数据********************************************/

        barColorSets = arrayListOf()
        // Bars are rebuilt from scratch each time instead of appended to the previous month's
        // bars.
        barEntries = arrayListOf()
        mBind.bcSleepDayLastSevenMonth.g()
        mBind.bcSleepDayLastSevenMonth.invalidate()
        // One bar per index from 0 to toDay(currentDate) - 1; a value of 30 gives bars 0..29.
        for (i in 0 .. DateFormats.toDay(currentDate) - 1){
            val floatArrayList = ArrayList<Float>()
            barColors = arrayListOf()
            // With no daily data, every bar gets four zero values and four transparent colours, so
            // the colour count matches the stack size.
            if (dailySleepList.isEmpty()) {
                barEntries.add(i,BarEntry(i.toFloat(), floatArrayOf(0f, 0f, 0f, 0f)))
                barColors.add(AppUtils.getColorCompat(ColorIds.transparent_color))
                barColors.add(AppUtils.getColorCompat(ColorIds.transparent_color))
                barColors.add(AppUtils.getColorCompat(ColorIds.transparent_color))
                barColors.add(AppUtils.getColorCompat(ColorIds.transparent_color))
                barColorSets.add(i,barColors)
            }else {
                // 20点之后的睡眠算作当天，否则算作前一天
                val sleepDailyStartHour = if (DateFormats.getHour(Date(dailySleepList[i].time*1000)) > 19){
                    DateFormats.getDayOfMonth(Date(dailySleepList[i].time*1000))
                }else{
                    DateFormats.getDayOfMonth(Date(dailySleepList[i].time*1000))-1
                }
                LogUtils.logDebug("sleep =$sleepDailyStartHour ${dailySleepList[i].time} ${DateFormats.getSleepHour(sleepDailyStartHour, sleepBoundaryHour, dailySleepList[i].time / 60)}")

                // time / 60 is passed as minutes; a negative result is clamped to 0 below.
                var sleepDuration = DateFormats.getSleepHour(sleepDailyStartHour, sleepBoundaryHour, dailySleepList[i].time / 60)

                sleepDuration = if (sleepDuration > 0f) sleepDuration else 0f
                floatArrayList.add(sleepDuration)
                // The first stack value is drawn transparent, so the visible segments start above
                // sleepDuration.
                barColors.add(ColorIds.transparent_color.getColorSafely())
                dailySleepList[i].sleepDataList.map {
                    // Negative segment lengths are clamped to 0; sleep types 0, 1 and 2 each get
                    // their own colour.
                    val sleepTypeTime = if (it.sleepTypeTime > 0f) it.sleepTypeTime else 0f
                    floatArrayList.add(sleepTypeTime)
                    when (it.sleepType) {
                        0 -> {
                            barColors.add(ColorIds.yellow_sleep_color.getColorSafely())
                        }
                        1 -> {
                            barColors.add(ColorIds.blue_sleep_color.getColorSafely())
                        }
                        2 -> {
                            barColors.add(ColorIds.deepblue_sleep_color.getColorSafely())
                        }
                    }
                }
                barColorSets.add(barColors)
                barEntries.add(i,BarEntry(i.toFloat(), floatArrayList.toFloatArray()))
            }
        }
        // Entries and colours are handed over together; colours are used only when a new data set
        // is created.
        updateChart(barEntries,barColorSets)
    }

    /**
     * Reapplies all chart settings on every call, then either swaps the entries of the existing
     * data set or builds a new one.
     */
    private fun updateChart(
        yVals1: ArrayList<BarEntry>,
        colories2: ArrayList<ArrayList<Int>>
    ) {
        val mChart = mBind.bcSleepDayLastSevenMonth
        val dayCount = DateFormats.toDay(currentDate)
        mChart.setTouchEnabled(false)
        mChart.setHighlightPerTapEnabled(true)
        mChart.setDragEnabled(false)
        mChart.setScaleEnabled(false)
        mChart.setDoubleTapToZoomEnabled(false)
        mChart.setDrawBarShadow(false)
        mChart.setDrawValueAboveBar(true)
        mChart.description.a = false
        // Value labels are drawn only while fewer than 7 entries are visible; they are also
        // switched off per data set at the end.
        mChart.setMaxVisibleValueCount(7)
        mChart.setPinchZoom(false)
        mChart.setDrawGridBackground(false)
        // Custom renderer with a corner radius of 3.
        val render = CustomBarChartRender(mChart, mChart.animator, mChart.viewPortHandler)
        render.setRadius(3)
        mChart.setRenderer(render)

        val xAxis = mChart.xAxis
        xAxis.H = 2
        xAxis.r = false
        xAxis.i()
        // The x range runs from -0.5 to dayCount, leaving half a bar of padding before the first
        // bar.
        xAxis.setAxisMaximum(dayCount.toFloat())
        xAxis.setAxisMinimum(-0.5f)
        val ss: Array<String>
        // Labels fall every third day; months shorter than 31 days use 11 labels, and 31-day
        // months add "31". The trailing "" fills the last label slot.
        if (dayCount < 31) {
            xAxis.setLabelCount(11)
            ss = arrayOf("1", "4", "7", "10", "13", "16", "19", "22", "25", "28", "")
        } else {
            xAxis.setLabelCount(12)
            ss = arrayOf("1", "4", "7", "10", "13", "16", "19", "22", "25", "28", "31", "")
        }
        xAxis.f = DayAxisFormatter(2, ss)
        if (getglobalTextColor1() != "") {
            // interceptColor falls back to white for an empty or null colour string.
            xAxis.e = getglobalTextColor1().interceptColor()
            xAxis.i = getglobalTextColor1().interceptColor()
        }

        val axisLeft = mChart.axisLeft
        axisLeft.a = true
        axisLeft.setAxisMinimum(0f)
        axisLeft.setAxisMaximum(maxSleepMinutes)
        // Forcing 5 labels on 0..600 puts them at 0, 150, 300, 450 and 600.
        axisLeft.setLabelCount(5, true)
        axisLeft.c(5f, 5f)
        axisLeft.f = IxbeBexAxisFormatter(this, 4)
        if (getglobalTextColor1() != "") {
            axisLeft.e = getglobalTextColor1().interceptColor()
            axisLeft.g = getThemeColor()?.getLineColor().interceptColor()
            axisLeft.i = 0
        }
        mChart.axisRight.a = false
        mChart.legend.a = false
        (mChart.data as? BarData)?.j = 0.4f
        mChart.invalidate()

        // Existing data: only the entries are replaced, and the colours set when the data set was
        // created stay as they are.
        if (mChart.data != null && (mChart.data as BarData).getDataSetCount() > 0) {
            val set1 = (mChart.data as BarData).getDataSetByIndex(0) as BarDataSet
            set1.setEntries(yVals1)
            (mChart.data as BarData).notifyDataChanged()
            mChart.n()
        } else {
            val set1: BarDataSet
            set1 = BarDataSet(yVals1)
            // Flattened in bar order, so thirty empty bars give 120 transparent colours, matched
            // to stack values by position.
            set1.a = colories2.flatten()
            val dataSets = ArrayList<BarDataSet>()
            dataSets.add(set1)
            val data = DebugLog.createBarData(dataSets)
            // Bar width for newly created data.
            data.j= 0.5f
            // 将数据对象绑定至表格
            mChart.data = data
        }
        // 不显示数值
        for (dataSet in (mChart.data as BarData).i) (dataSet as DataSet<*>).g = false
        mChart.d()
        mChart.invalidate()
    }

    override fun viewResume() {
        // Each resume rebuilds the header, the state list and the chart from the current date.
        updateSleepView()
    }

    /**
     * Binds each PreSleepState to one row: name, progress as a percent, day value with its unit,
     * and a progress bar.
     */
    class PreSleepStateAdapter(
        private val globalTextColor1:String,
        private val states: ArrayList<PreSleepState>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Appended after each row's day value.
         */
        private val daysUnit = OSportApplication.helper.getString(StringRes.physiological_days)//天
        override fun getItemCount(): Int {
            return states.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val holderPreSleepState = holder as PreSleepViewHolder
            val heartRateState = states[position]
            val stateTitle = heartRateState.name
            holderPreSleepState.stateView.text = stateTitle
            val stateValue = heartRateState.progress
            // progress is shown as a percent and also sets the bar; the bar's range comes from the
            // row layout.
            holderPreSleepState.valueView.text =
                "${stateValue}%"
            holderPreSleepState.daysView.text =
                "${heartRateState.day}${daysUnit}"
            holderPreSleepState.progressBar.progress = stateValue
            /**黑色模式字体颜色**/
            if (globalTextColor1 != "") {
                holderPreSleepState.stateView.setTextColor(globalTextColor1.interceptColor())
                holderPreSleepState.valueView.setTextColor(globalTextColor1.interceptColor())
                holderPreSleepState.daysView.setTextColor(globalTextColor1.interceptColor())
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Not attached to parent here; the RecyclerView adds the row itself.
            val view: View = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.item_sleep_presleep_state, parent, false)
            return PreSleepViewHolder(view)
        }

        /**
         * Looks up the four row views once per holder, so binding does not search the view tree
         * again.
         */
        inner class PreSleepViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val stateView: ThemeTextView = view.findViewById(ViewIds.tv_sleep_presleep_state)
            val valueView: ThemeTextView = view.findViewById(ViewIds.tv_sleep_presleep_state_value)
            val daysView: ThemeTextView = view.findViewById(ViewIds.tv_sleep_presleep_state_days)
            val progressBar: ProgressBar = view.findViewById(ViewIds.prv_sleep_presleep_state)
        }
    }
}

// 颜色字符串为空时使用默认白色
private fun String?.interceptColor(): Int =
    if (this != "" && !TextUtils.isEmpty(this)) Color.parseColor(this) else Color.WHITE

// 取颜色失败时回退到应用上下文
private fun Int.getColorSafely(): Int {
    // Resolves the colour resource through the application context obtained from AppContext.
    return try {
        ContextCompat.getColor(AppContext.getInstance().getContext(), this)
    } catch (e: Exception) {
        // Logs the exception message, then uses g.c with the application helper as the fallback
        // lookup.
        g.u("getColor Exception :", e.message)
        g.c(OSportApplication.helper, this)
    }
}
