/*
 * Shows one day's steps as 24 hourly bars, plus a strip of goal completion for a week of days. A
 * sticky "TodayDate" event sets selectedDate. refreshData then buckets that day's step records by
 * hour into entries and stepTotal. setupChart, which must run after it, configures the bar chart,
 * builds the seven-item completion list for the grid adapter and writes the totals into the text
 * views. setChartData either reuses the chart's first data set or creates one, and initView
 * applies theme colors and a channel-specific layout.
 */
package com.dradanor.orunningplus.function.details.stepDeatails.day

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import appcontext.AppContextProvider
import com.github.mikephil.charting.highlight.Highlight
import connection.ConnectionState
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.StepLastBean
import com.dradanor.orunningplus.databinding.FragmentStepDeatailDayBinding
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.CustomBarChartRender
import com.dradanor.orunningplus.utils.DateUtils as DateParts
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import event.EventMessage
import debug.DebugLog
import listeners.DayClickListener
import layout.LayoutListener
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import welcome.WelcomeHelper
import com.github.mikephil.charting.data.BarData
import java.util.Calendar
import java.util.Date
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

/**
 * Acts as its own chart-selection listener; both selection callbacks are empty.
 */
class StepDetailDayFragment : BaseFragment<FragmentStepDeatailDayBinding>(), OnChartValueSelectedListener {

    /**
     * Sum of all hourly steps for the selected day; reset and refilled by refreshData, then read
     * by setupChart for the total and percentage texts.
     */
    private var stepTotal: Int = 0
    /**
     * Read once at construction; its device id and device type decide which records are queried.
     */
    private val deviceInfo: DeviceInfoModel = ServiceLocator.getSyncManager().getDeviceInfo()
    private val userInfo: UserInfoModel = WelcomeHelper.currentUser()
    /**
     * After refreshData it always holds 24 entries, with x = hour 0..23 and y = steps (0 for empty
     * hours); setupChart hands this same list to the chart.
     */
    private val entries = ArrayList<BarEntry>()
    /**
     * Target steps read once at construction; it is the divisor of the summary percentage,
     * separate from the per-day goals used for the week strip.
     */
    private val TotalKg: Int = DeviceManager.getUserInfo().getTargetSteps()
    private lateinit var stepAdapter: StepDataDayAdapter
    private var selectedDate = Date()
    /**
     * Compared against one channel value in initView and setupChart to switch the layout and the
     * bar color.
     */
    private val appChannel: String = DebugLog.getAppChannel(OSportApplication.helper, DateUtils.appUtils)

    override fun getLayoutId() = LayoutIds.fragment_step_deatail_day

    override fun initInjector() {}

    /**
     * Wires the day picker, then recolors labels and swaps layouts; it fills in no data.
     */
    override fun initView() {
        mBind.dayTimeView.setListener(DayClickListener(this))

        // Recoloring happens only when a global text color is set; value texts take the global
        // color, labels take the gray color.
        if (getglobalTextColor1() != "") {
            mBind.tvTotalSteps.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvTotalTitle.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvTotalUnit.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvLatestSteps.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvStepsUnit.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvLatestHour.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvTimeTitle.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvTotalLabel.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvGoalLabel.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvPercentLabel.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvGoalSteps.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvGoalUnit.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvGoalPercent.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1())) // its default lay dark on the black theme's page
        }

        // For this channel the summary, goal and title views are hidden and the alternate block is
        // shown; setupChart writes the total into that block.
        if (appChannel == "com.timeproducts.limitsmart") {
            mBind.layoutSummary.visibility = View.GONE
            mBind.layoutGoal.visibility = View.GONE
            mBind.layoutAlternate.visibility = View.VISIBLE
            mBind.tvLatestHour.visibility = View.GONE
            mBind.layoutTitle.visibility = View.GONE
            mBind.tvTotalTitle.visibility = View.GONE
            mBind.tvTotalUnit.visibility = View.GONE
            mBind.layoutContent.viewTreeObserver.addOnGlobalLayoutListener(
                LayoutListener(
                    this,
                    0
                )
            )
        }
    }

    override fun viewResume() {}

    override fun lazyLoadData() {}

    override fun onNothingSelected() {}

    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {}

    /**
     * Must run after refreshData, since it draws entries and stepTotal as they stand; it rebuilds
     * the week adapter on every call.
     */
    fun setupChart() {
        mBind.bcStepDetail.apply {
            setOnChartValueSelectedListener(this@StepDetailDayFragment)
            setDrawBarShadow(false)
            setScaleXEnabled(false)
            setDrawValueAboveBar(true)
            description.a = false
            // Allows value labels on up to 24 values, one per hourly bar.
            setMaxVisibleValueCount(24)
            setPinchZoom(false)
            setDrawGridBackground(false)
            setScaleEnabled(false)
            setOnChartValueSelectedListener(ConnectionState(this@StepDetailDayFragment, 2))

            // Replaces the chart's default bar renderer with the custom one, using a radius of 10.
            val barRender = CustomBarChartRender(this, this.animator, this.viewPortHandler)
            barRender.setRadius(10)
            setRenderer(barRender)
            xAxis.apply {
                H = 2
                r = false
                i()
                setLabelCount(7)
                // The range -0.5..25 leaves room beside the bars at hours 0 and 23.
                setAxisMaximum(25.0f)
                setAxisMinimum(-0.5f)
                setGranularity(getGranularity())

                if (getglobalTextColor1() != "") {
                    val textColor = getglobalTextColor1()
                    e = if (textColor != "" && !TextUtils.isEmpty(textColor)) {
                        Color.parseColor(textColor)
                    } else {
                        Color.WHITE
                    }
                    val gridColor = getglobalTextColor1()
                    i = if (gridColor != "" && !TextUtils.isEmpty(gridColor)) {
                        Color.parseColor(gridColor)
                    } else {
                        Color.WHITE
                    }
                }
            }

            val currentUser = WelcomeHelper.currentUser()
            axisLeft.apply {
                s = false
                setLabelCount(6, false)
                J = 1
                H = 10.0f
                setAxisMinimum(0f)
                // The y axis spans 0 to twice the current user's target, so an 8000 target gives
                // 0..16000.
                setAxisMaximum(currentUser.getTargetSteps() * 2.0f)
                c(5f, 5f)

                if (getglobalTextColor1() != "") {
                    val textColor = getglobalTextColor1()
                    e = if (textColor != "" && !TextUtils.isEmpty(textColor)) {
                        Color.parseColor(textColor)
                    } else {
                        Color.WHITE
                    }
                    // getThemeColor() may return null; TextUtils.isEmpty(null) is then true, and
                    // white is used.
                    val themeLineColor = getThemeColor()?.getLineColor()
                    g = if (themeLineColor != "" && !TextUtils.isEmpty(themeLineColor)) {
                        Color.parseColor(themeLineColor)
                    } else {
                        Color.WHITE
                    }
                    val themeGridColor = getThemeColor()?.getLineColor()
                    i = if (themeGridColor != "" && !TextUtils.isEmpty(themeGridColor)) {
                        Color.parseColor(themeGridColor)
                    } else {
                        Color.WHITE
                    }
                }
            }

            axisRight.a = false
            legend.a = false


            val calendar = Calendar.getInstance()
            // One history query covers every day of the strip, from DateUtils.getDateOffset(7,
            // selectedDate) up to 23:59:59 of the selected day.
            val firstDayOfWeek = DateUtils.getDateOffset(7, selectedDate)

            calendar.time = selectedDate
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            val endDate = WelcomeHelper.buildDate(calendar, Calendar.MINUTE, 59, Calendar.SECOND, 59)
            val muuid = deviceInfo.getDeviceId()
            val listData: MutableList<StepModel> =
                HealthDataStore.queryHistorySteps(muuid, firstDayOfWeek, endDate!!).toMutableList()

            val  calList = ArrayList<StepLastBean>()
            val user = userInfo.getTargetSteps()
            // goal completion for each of the last seven days
            for (i in 6 downTo 0) {

                // Offsets 6 down to 0 each yield one day, so calList gets seven items in that
                // order; each day's goal comes from getOrCreateGoal.
                val dayOfStartWeek = DateUtils.getDateOffset(i, selectedDate)
                val goal = HealthDataStore.getOrCreateGoal(dayOfStartWeek).stepGoal
                val listR = ArrayList<StepModel>()
                listData.forEach { model ->
                    val cal = Calendar.getInstance()
                    // Record times are in seconds, hence the *1000. A record counts for the day
                    // when year, month (Calendar months are 0-based, hence the +1) and day of
                    // month all match.
                    cal.timeInMillis = model.time * 1000
                    if (cal.get(Calendar.YEAR) == DateParts.getYear(dayOfStartWeek) && cal.get(Calendar.MONTH) + 1 == DateParts.getMonth(
                            dayOfStartWeek
                        )
                    ) {
                        if (cal.get(Calendar.DAY_OF_MONTH) == DateParts.getDay(
                                dayOfStartWeek
                            )
                        ) {
                            listR.add(model)
                        }
                    }
                }
                var step = 0
                listR.forEach {
                    step += it.step
                }

                val model = StepLastBean().apply {
                    str = DateUtils.formatDate("MM/dd", dayOfStartWeek)
                }

                // The percentage is truncated and capped at 100: 7500 of a 10000 goal gives 75,
                // and 12000 gives 100. Days with no steps get 0 without any division.
                if (step > 0) {
                    val newStep = step.toFloat()
                    val newUser = goal.toFloat()
                    val uu = (newStep / newUser) * 100
                    model.pressure = if (uu > 100) {
                        100
                    } else {
                        uu.toInt()
                    }
                    calList.add(model)
                } else {
                    model.pressure = 0
                    calList.add(model)
                }

            }

            stepAdapter = StepDataDayAdapter(LayoutIds.item_step_state, calList)
            stepAdapter.openLoadAnimation(1)
            // Seven grid columns, one per item of calList.
            mBind.rvWeekState.layoutManager = GridLayoutManager(mActivity, 7)
            mBind.rvWeekState.adapter = stepAdapter

            // Only the bar color differs between the branches. If the ContextCompat lookup throws,
            // the error is logged and ConnHelper.getColor resolves the same resource.
            if (appChannel == "com.timeproducts.limitsmart") {
                val greenHeartColor = ColorRes.green_heart_color
                val barColor = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), greenHeartColor)
                } catch (e: Exception) {
                    ConnHelper.logError("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.helper, greenHeartColor)
                }
                setChartData(mBind.bcStepDetail, entries, barColor)
            } else {
                val colorStep = ColorRes.colorStep
                val barColor = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), colorStep)
                } catch (e: Exception) {
                    ConnHelper.logError("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.helper, colorStep)
                }
                setChartData(
                    mBind.bcStepDetail,
                    entries,
                    barColor
                )
            }

            mBind.tvTotalSteps.text = stepTotal.toString()
            mBind.tvAlternateTotal.text = stepTotal.toString()
            // Truncated toward zero with no cap, unlike the week strip: 4321 of 8000 gives "54 %".
            mBind.tvGoalPercent.text = ((stepTotal.toFloat() / TotalKg) * 100).toInt().toString() + " %"
            mBind.tvGoalSteps.text = TotalKg.toString()
        }
    }

    /**
     * The color is applied only when the data set is first created; if the chart already has a
     * data set, only its entries are swapped and it keeps its old color.
     */
    fun setChartData(
        mBarChart: BarChart,
        yVals1: List<BarEntry>,
        @ColorInt lineColor: Int
    ) {
        val dataSets: ArrayList<IBarDataSet>

        if (mBarChart.data != null && (mBarChart.data as BarData).getDataSetCount() > 0) {
            val set1 = (mBarChart.data as BarData).getDataSetByIndex(0) as BarDataSet
            set1.setEntries(yVals1)
            (mBarChart.data as BarData).notifyDataChanged()
            mBarChart.n()
        } else {
            // create a dataset
            val set1 = BarDataSet(yVals1)
            set1.setColors(lineColor)
            dataSets = ArrayList()
            dataSets.add(set1)
            // create a data object with the data sets
            val data = DebugLog.createBarData(dataSets)
            data.j = 0.5f
            // set data
            mBarChart.data = data
        }
        for (set in (mBarChart.data as BarData).i) {
            (set as DataSet<*>).g = false
        }
        mBarChart.d()
        // Schedules a redraw once the data has changed.
        mBarChart.invalidate()
    }

    /***
     * 數據回傳
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        // Only "TodayDate" is handled; its data must be a Date, or the cast throws.
        when (event.type) {
            "TodayDate" -> {

                this.selectedDate = event.data as Date
                mBind.dayTimeView.setDayTime(selectedDate)

                ChildAwardUtils.log("onGetEvent ", selectedDate)

                // refreshData has to come before setupChart so that the chart and the totals
                // reflect the new day.
                refreshData(selectedDate)

                setupChart()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The subscriber is sticky, so registering here delivers the last posted TodayDate, even
        // one posted before the fragment started.
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }


    /**
     * Rebuilds the hourly buckets for the given date; each of the 24 hours makes a full pass over
     * result.
     */
    fun refreshData(date: Date){

        // The second querySteps argument is false only for devices of type DEVICE_MRD.
        val result = if (deviceInfo.getDeviceType() == "DEVICE_MRD") {
            HealthDataStore.querySteps(date, false)
        } else {
            HealthDataStore.querySteps(date, true)
        }

        // These placeholders remain when the day has no records.
        mBind.tvLatestSteps.text = "--"
        mBind.tvLatestHour.text = "--"

        stepTotal = 0
        entries.clear()

        // step totals per hour of the day
        for (i in 0..23) {
            val listData = ArrayList<StepModel>()
            result.forEach { activity ->
                val cal = Calendar.getInstance()
                cal.timeInMillis = activity.time * 1000
                // A record goes into the bucket whose hour DateUtils.getHour reports for its time.
                if (DateUtils.getHour(cal.time) == i) {
                    listData.add(activity)
                }
            }

            var step = 0
            listData.forEach {
                step += it.step
            }

            stepTotal += step

            // Both branches add an entry, so an empty hour still gets a zero bar at its x
            // position.
            if (step > 0) {
                entries.add(BarEntry(i.toFloat(), step.toFloat()))
            } else {
                entries.add(BarEntry(i.toFloat(), 0f))
            }
        }

        if (result.isNotEmpty()) {

            // The first record of the query result is shown as the latest, and its hour h is
            // displayed as "h:00 ~ h:59", e.g. 14:00 ~ 14:59.
            mBind.tvLatestSteps.text = result.first().step.toString()
            val theDate = DateUtils.getHour(Date(result.first().time * 1000))
            mBind.tvLatestHour.text = "$theDate:00 ~ $theDate:59"
        }
    }
}
