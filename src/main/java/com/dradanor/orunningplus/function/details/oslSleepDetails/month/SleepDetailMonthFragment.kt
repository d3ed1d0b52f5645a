/*
 * Shows a month of sleep details: it applies the theme's text colours, tracks a selected month and
 * lists pre-sleep states in a one-column list. The first month arrives through a sticky
 * "TodayDate" EventBus event, which is delivered once the fragment registers in onStart and is no
 * longer received after onStop. Prev and next taps on the bottom month bar move selectedDate by
 * one month and call refreshSleepData, which viewResume also calls on every resume.
 * refreshSleepData rebuilds stateList, falls back to a single unrecorded row covering the whole
 * month, and gives that list to a new PreSleepStateAdapter. The adapter uses the theme colour
 * string captured when the fragment was constructed, so row colours do not change for the
 * fragment's lifetime.
 */
package com.dradanor.orunningplus.function.details.oslSleepDetails.month

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dradanor.orunningplus.function.details.paintTexts
import android.widget.ProgressBar
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.BarEntry
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailMonthOslBinding
import com.dradanor.orunningplus.manager.DeviceManager2
import com.dradanor.orunningplus.utils.DateFormats
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import com.dradanor.orunningplus.view.them.ThemeTextView
import data.RealmHolder
import res.StringRes
import event.EventMessage
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SleepDetailMonthFragment : BaseFragment<FragmentSleepDeatailMonthOslBinding>() {
    /**
     * Both unit labels are read from the application context once, when the fragment is
     * constructed, not again on each refresh.
     */
    val timeUnit = OSportApplication.getContext().getString(StringRes.time_unit_h)
    val minuteUnit = OSportApplication.getContext().getString(StringRes.minuteshort)

    init {
        DateUtils.getTimeFormat(OSportApplication.getContext())
    }

    val themeTextStyle = DbQueryUtils.getThemeStyle()
    var dataList = ArrayList<BarEntry>()
    val userUnit = DeviceManager2.getInstance().getConfigHelper().getWeightUnit()
    /**
     * The theme text colour as a colour string, read once at construction. An empty string means
     * there is no theme colour, and the adapter checks for that before it recolours rows.
     */
    private val globalTextColor = getglobalTextColor1()
    /**
     * These are the rows of the pre-sleep list. refreshSleepData replaces this list with a new one
     * on each call, and each adapter keeps the list it was given.
     */
    var stateList = arrayListOf<PreSleepState>()
    private val physiologicalDaysLabel = OSportApplication.getContext().getString(StringRes.physiological_days)
    var maxSleepMinutes = 480f
    /**
     * Starts empty and is replaced in initView by four sleep colours, so it is only filled once
     * the view has been set up.
     */
    var chartColors = ArrayList<Int>()
    private val colorList = ArrayList<ColorStateList>()
    val sleepDataList = ArrayList<Pair<Int, String>>()
    val sleepTimeList = ArrayList<String>()
    val sleepScoreList = ArrayList<SleepLineChartData>()
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_sleep_deatail_month_osl
    }

    /**
     * Starts as the current time. Each TodayDate event and each month step stores it through
     * DateFormats.formatDate.
     */
    var selectedDate = Date()
    /**
     * Set by refreshSleepData from DateUtils.getDaysOfMonth(selectedDate).
     */
    private var selectedDay = 0

    /**
     * With a sticky subscription, EventBus hands over the last posted EventMessage as soon as
     * registerEventBus runs, so a fragment started after the date was posted still receives it.
     * POSTING runs this handler on whatever thread posted the event, and that includes its update
     * of the month bar view.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        // Other event types are ignored. The cast below throws ClassCastException if arg1 is not a
        // Date.
        if (event.type == "TodayDate") {
            val currDate = event.arg1 as Date
            selectedDate = currDate
            // This is the same normalising step that setChoiceType applies. The handler only
            // updates the month bar; the list is rebuilt by the next viewResume or month step.
            selectedDate = DateFormats.formatDate(selectedDate)
            LogUtils.debug("输出currDate==$selectedDate")
            val monthTime = selectedDate

            mBind.itemBottom.setMonthTime(monthTime)
        }


    }

    override fun initInjector() {


    }

    /**
     * Registering here and unregistering in onStop ties the subscription to the started state, so
     * the sticky date is delivered again on every restart.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    override fun initView() {
        chartColors = arrayListOf(
            ResourceUtils.getColorCompat(ColorRes.deepblue_sleep_color),
            ResourceUtils.getColorCompat(ColorRes.blue_sleep_color),
            ResourceUtils.getColorCompat(ColorRes.rem_sleep_color),
            ResourceUtils.getColorCompat(ColorRes.yellow_sleep_color)
        )

        mBind.itemBottom.setListener(MonthDateChangeListener(this))
        // Prev and next move the shown month back or forward and reload the data; a tap on the
        // centre does nothing.
        mBind.itemBottom.setListener(object :
            MonthDateChange {
            override fun onPrevClick() {
                setChoiceType(3, false)
            }

            override fun onNextClick() {
                setChoiceType(3, true)
            }

            override fun onCenterViewClick() {
            }

        })

        // Both colours default to white. They are replaced, and applied to the views, only when a
        // theme colour string is set.
        var textcolor = Color.WHITE
        var graycolor = Color.WHITE
        if (getglobalTextColor1() != "") {
            val textColorValue = getglobalTextColor1()
            // String.toColorInt parses the string with Color.parseColor, for example "#FFFFFF". An
            // empty value falls back to white, and a value that cannot be parsed throws
            // IllegalArgumentException.
            textcolor = if (textColorValue != "" && !TextUtils.isEmpty(textColorValue)) textColorValue.toColorInt() else Color.WHITE
            // The gray colour goes to bedtimeText and the unit labels below; titles and values get
            // the text colour.
            val grayColorValue = getgrayTextColor1()
            graycolor = if (grayColorValue != "" && !TextUtils.isEmpty(grayColorValue)) grayColorValue.toColorInt() else Color.WHITE
            mBind.useLight.setTextColor(textcolor)
            mBind.sleepLight.setTextColor(textcolor)
            mBind.usedeepsleep.setTextColor(textcolor)
            mBind.sleepdeepsleep.setTextColor(textcolor)
            mBind.bedtimeText.setTextColor(graycolor)
            mBind.sleepSummary.tvTitleDate.setTextColor(textcolor)
            mBind.sleepSummary.tvPrevPage.setTextColor(textcolor)
            mBind.sleepSummary.tvTitleWeek.setTextColor(textcolor)
            mBind.sleepSummary.tvNextPage.setTextColor(textcolor)
            mBind.sleepSummary.tvCenterTime.setTextColor(textcolor)
            mBind.sleepSummary.tvCurrentTitleTime.setTextColor(textcolor)
            mBind.sleepSummary.tvCurrentTitleDay.setTextColor(textcolor)
            mBind.sleepSummary.tvCurrentTitleDuration.setTextColor(textcolor)
            mBind.sleepSummary.tvCurrentTimeValue1.setTextColor(textcolor)
            mBind.sleepSummary.tvCurrentTimeUnit1.setTextColor(textcolor)
            mBind.tvPresleepTitle.setTextColor(textcolor)
            mBind.sleepUsage.tvUsageTitle.setTextColor(textcolor)
            mBind.sleepUsage.tvLightSleepTitle.setTextColor(textcolor)
            mBind.sleepUsage.tvDeepSleepTitle.setTextColor(textcolor)
            mBind.sleepUsage.tvRemSleepTitle.setTextColor(textcolor)
            mBind.sleepUsage.tvAwakeTitle.setTextColor(textcolor)
            mBind.sleepUsage.tvBedTimeTitle.setTextColor(textcolor)
            mBind.sleepUsage.tvWakeUpTitle.setTextColor(textcolor)
            mBind.sleepUsage.tvLightSleepPercent.setTextColor(textcolor)
            mBind.sleepUsage.tvDeepSleepPercent.setTextColor(textcolor)
            mBind.sleepUsage.tvRemSleepPercent.setTextColor(textcolor)
            mBind.sleepUsage.tvAwakePercent.setTextColor(textcolor)
            mBind.sleepUsage.tvBedTimePercent.setTextColor(textcolor)
            mBind.sleepUsage.tvWakeUpPercent.setTextColor(textcolor)
            mBind.sleepUsage.tvLightSleepTimeValue.setTextColor(textcolor)
            mBind.sleepUsage.tvDeepSleepTimeValue.setTextColor(textcolor)
            mBind.sleepUsage.tvRemSleepTimeValue.setTextColor(textcolor)
            mBind.sleepUsage.tvAwakeTimeValue.setTextColor(textcolor)
            mBind.sleepUsage.tvBedTimeValue.setTextColor(textcolor)
            mBind.sleepUsage.tvWakeUpTimeValue.setTextColor(textcolor)
            mBind.sleepSummary.tvCurrentTimeValue2.setTextColor(textcolor)
            mBind.sleepSummary.tvCurrentTimeUnit2.setTextColor(graycolor)
            mBind.sleepSummary.tvCurrentDayValue.setTextColor(textcolor)
            mBind.sleepSummary.tvCurrentDayUnit.setTextColor(graycolor)
            mBind.sleepSummary.tvCurrentYearMonthDay.setTextColor(textcolor)
            mBind.sleepSummary.tvCurrentWeekDay.setTextColor(textcolor)
            mBind.sleepSummary.tvAvgSleepTitle.setTextColor(textcolor)
            mBind.sleepSummary.tvAvgSleepValue.setTextColor(textcolor)
            mBind.sleepSummary.tvAvgBedTimeTitle.setTextColor(textcolor)
            mBind.sleepSummary.tvAvgBedTimeValue.setTextColor(textcolor)
            mBind.sleepSummary.tvAvgWakeUpTitle.setTextColor(textcolor)
            mBind.sleepSummary.tvAvgWakeUpUnit.setTextColor(graycolor)
            mBind.sleepSummary.tvAvgWakeUpValue.setTextColor(textcolor)
            mBind.sleepSummary.tvAvgScoreTitle.setTextColor(textcolor)
            mBind.sleepSummary.tvAvgScoreValue.setTextColor(textcolor)
            mBind.sleepSummary.tvAvgDurationTitle.setTextColor(textcolor)
            mBind.sleepSummary.tvAvgDurationUnit.setTextColor(graycolor)
            mBind.sleepSummary.tvAvgDurationValue.setTextColor(textcolor)
            mBind.sleepSummary.tvLightSleepText.setTextColor(textcolor)
            mBind.sleepSummary.tvDeepSleepText.setTextColor(textcolor)
            mBind.sleepSummary.tvRemSleepText.setTextColor(textcolor)
            mBind.sleepSummary.tvAwakeText.setTextColor(textcolor)
            mBind.sleepSummary.tvNapText.setTextColor(textcolor)
            mBind.sleepSummary.tvTotalText.setTextColor(textcolor)
            mBind.sleepSummary.tvMonthText.setTextColor(textcolor)
            // the stages' names, shares and times, the total and the tapped day's figures (their
            // layout's dark colour lay on the black theme's page)
            paintTexts(mBind.includeSleepStatistics.root, textcolor)
            paintTexts(mBind.tvSelectedHours.parent as ViewGroup, textcolor)
        }
        // The REM title and value are shown only when the stored "sleep_support_rem" flag is true.
        // A missing key counts as false, so they stay hidden.
        if (PreferenceUtils2.getBoolean(
                "sleep_support_rem",
                false
            )
        ) {
            mBind.sleepSummary.tvRemTitle.visibility = View.VISIBLE

            mBind.sleepSummary.tvRemTimeValue.visibility = View.VISIBLE
        } else {

            mBind.sleepSummary.tvRemTitle.visibility = View.GONE
            mBind.sleepSummary.tvRemTimeValue.visibility = View.GONE
        }

    }

    /**
     * Moves selectedDate one month forward or back, normalises it and shows it on the bar. The
     * reload is skipped while context is null, because refreshSleepData passes context to its
     * layout manager.
     */
    private fun setChoiceType(type: Int, isNext: Boolean) {
        selectedDate = if (isNext) {
            DateFormats.formatDate(DateUtils.nextMonth(selectedDate))
        } else {
            DateFormats.formatDate(DateUtils.prevMonth(selectedDate))
        }
        LogUtils.debug("输出currDate==$selectedDate")
        val monthTime = selectedDate

        mBind.itemBottom.setMonthTime(monthTime)
        if (null != context) {

            refreshSleepData()

        }
    }

    override fun lazyLoadData() {
    }


    /**
     * Reloads on every resume so the list matches selectedDate when the page is shown again.
     */
    override fun viewResume() {

        refreshSleepData()
    }

    /**
     * Rebuilds the pre-sleep list for selectedDate. It first hides all six usage rows and their
     * views, then refills stateList and adds a fallback row if the list is empty. It then attaches
     * a new layout manager and a new adapter on every call instead of updating the old adapter.
     */
    fun refreshSleepData() {
        var sleepdatalist = arrayListOf<PreSleepState>()
        // A new list is created here, so the previous adapter's list is never changed underneath
        // it.
        stateList = arrayListOf()

        // The usage rows are hidden at the start of every refresh, and nothing in this method
        // shows them again.
        mBind.sleepUsage.lightUse.visibility = View.GONE
        mBind.sleepUsage.lightUseView.visibility = View.GONE

        mBind.sleepUsage.deepUse.visibility = View.GONE
        mBind.sleepUsage.deepUseView.visibility = View.GONE

        mBind.sleepUsage.remUse.visibility = View.GONE
        mBind.sleepUsage.remUseView.visibility = View.GONE

        mBind.sleepUsage.awakeUse.visibility = View.GONE
        mBind.sleepUsage.awakeUseView.visibility = View.GONE

        mBind.sleepUsage.bedTimeUse.visibility = View.GONE
        mBind.sleepUsage.bedTimeUseView.visibility = View.GONE

        mBind.sleepUsage.wakeUpUse.visibility = View.GONE
        mBind.sleepUsage.wakeUpUseView.visibility = View.GONE

        // The number of days in the selected month, kept in a field; the fallback row below asks
        // getDaysOfMonth again.
        selectedDay = DateUtils.getDaysOfMonth(selectedDate)

        RealmHolder.db.K {
            stateList.addAll(sleepdatalist)
        }

        // No records for the month: show the whole month as unrecorded
        if (stateList.isEmpty()) {
            // For example, if getDaysOfMonth returns 30, the row shows the unrecorded label,
            // "100%" on a full bar, and 30 followed by the physiological-days label.
            stateList.add(
                PreSleepState(
                    OSportApplication.getContext().getString(StringRes.sleep_state_unrecorded),
                    100,
                    DateUtils.getDaysOfMonth(selectedDate)
                )
            )
        }

        // A span count of 1 makes the grid a single column, with one state per row.
        val layoutManager = GridLayoutManager(context, 1)

        mBind.lrvPresleepState.layoutManager = layoutManager

        // Each refresh replaces the old adapter with a new one, so no change notifications are
        // needed.
        val adapter = PreSleepStateAdapter(globalTextColor, stateList)
        mBind.lrvPresleepState.adapter = adapter

    }

    /**
     * Binds each PreSleepState to one inflated row, showing the label, the percent text, the day
     * count and a progress bar. Colours are set only when the theme string is non-empty; otherwise
     * each row keeps the colours from its layout.
     */
    class PreSleepStateAdapter(
        private val globalTextColor: String,
        private val states: ArrayList<PreSleepState>
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Read once per adapter and appended straight after the day count with no space between
         * them.
         */
        private val physiologicalDaysLabel = OSportApplication.getContext().getString(StringRes.physiological_days)
        override fun getItemCount(): Int {
            return states.size
        }

        /**
         * There is only one view type, so every row inflates the same layout. attachToRoot is
         * false because RecyclerView adds the view itself.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.item_sleep_presleep_state, parent, false)
            return PreSleepViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder returns a PreSleepViewHolder for every
            // row.
            val cur = holder as PreSleepViewHolder
            val state = states[position]
            val name = state.name
            val progress = state.progress
            cur.stateText.text = name
            // The progress value appears as a percent, so 100 gives "100%", and the same value
            // drives the bar; ProgressBar clamps values outside 0 to its max.
            cur.stateValueText.text = "$progress%"

            val dayText = "${state.day}$physiologicalDaysLabel"
            cur.stateDaysText.text = dayText
            cur.stateProgressBar.progress = progress

            // Each of the three texts parses the theme colour again. A string that cannot be
            // parsed throws IllegalArgumentException while the row is being bound.
            if (globalTextColor != "") {
                cur.stateText.setTextColor(
                    (if (globalTextColor != "" && !TextUtils.isEmpty(globalTextColor)) globalTextColor.toColorInt() else Color.WHITE)
                )
                cur.stateValueText.setTextColor(
                    (if (globalTextColor != "" && !TextUtils.isEmpty(globalTextColor)) globalTextColor.toColorInt() else Color.WHITE)
                )
                cur.stateDaysText.setTextColor(
                    (if (globalTextColor != "" && !TextUtils.isEmpty(globalTextColor)) globalTextColor.toColorInt() else Color.WHITE)
                )
            }


        }

        /**
         * An inner class, so it holds a reference to the adapter. Its views are looked up once per
         * holder, not on every bind.
         */
        inner class PreSleepViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val stateText: ThemeTextView = itemView.findViewById(ViewIds.tv_sleep_presleep_state)
            val stateValueText: ThemeTextView =
                itemView.findViewById(ViewIds.tv_sleep_presleep_state_value)
            val stateDaysText: ThemeTextView =
                itemView.findViewById(ViewIds.tv_sleep_presleep_state_days)

            val stateProgressBar: ProgressBar = itemView.findViewById(ViewIds.prv_sleep_presleep_state)
        }


    }

    /** Days of the month without any recorded pre-sleep state. */
    var unrecordedCount = 0
}
