/*
 * Shows one week of blood-pressure readings as a bar chart with summary figures. The week
 * selector, the previous/next buttons and the sticky "TodayDate" event all lead to updateWeekData.
 * It loads the week's records, averages each day's readings into seven BPWeekBean slots, and
 * passes them and the day labels to the chart. updateWeekData also rewrites weekStarDate to the
 * start of the shown week, which the buttons then move by seven days. The event bus is registered
 * in onStart and unregistered in onDetach.
 */
package com.dradanor.orunningplus.function.details.bpDeatails.week

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.github.mikephil.charting.highlight.Highlight

import app.ble2.BleHelper

import calendar.CalendarUtils

import com.github.mikephil.charting.data.Entry
import com.dradanor.db.model.BPModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BPWeekBean
import com.dradanor.orunningplus.databinding.FragmentBpDeatailWeekBinding
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.PreferenceUtils2

import device.OSUtils

import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import event.EventMessage

import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.Subscribe

import java.util.Date

/**
 * Suppresses the lint warning for setting concatenated text, as the summary and axis strings are
 * built with plus.
 */
@SuppressLint("SetTextI18n")
class BpDetailWeekFragment :
    BaseFragment<FragmentBpDeatailWeekBinding>(),
    OnChartValueSelectedListener {

    /**
     * Date the page first loads for; a "TodayDate" event replaces it, and initView uses it for the
     * first load.
     */
    var currentTime: Date = Date()

    /**
     * One entry per day of the shown week, index 0 being the week start; rebuilt on each update
     * and read by index when a bar is tapped.
     */
    val bpWeekBeans: ArrayList<BPWeekBean> = ArrayList()
    val models: ArrayList<BPModel> = ArrayList()

    init {
        DateUtils.getThemeManager().getCurrentTheme()
        PreferenceUtils2.getBoolean("IS_NIGHT", false)
    }

    // Seven day titles plus an empty trailing slot
    val xTitleWeek: Array<String?> = arrayOfNulls(8)

    init {
        ServiceLocator.getInstance().getDeviceInfo().getDeviceType()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bp_deatail_week
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    /**
     * Being sticky, the last posted EventMessage is delivered as soon as onStart registers, so a
     * date posted earlier still arrives; any other key is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        when (event.key) {
            "TodayDate" -> {
                // The cast throws if a "TodayDate" event carries anything but a Date.
                currentTime = event.value as Date
                mBind.weekSelector.setWeekTime(currentTime)
            }

            else -> {}
        }
    }

    override fun initInjector() {
        mBind.weekSelector.setListener { position, value ->
            updateWeekData(value)
        }
    }

    /**
     * Start of the shown week; updateWeekData overwrites it with the computed week start, so the
     * buttons always step from a week boundary.
     */
    var weekStarDate = Date()

    override fun initView() {
        mBind.weekSelector.setDayTime(currentTime)
        mBind.weekSelector.setListener { position, value -> updateWeekData(value) }
        updateWeekData(currentTime)


        mBind.btnPrevious.setOnClickListener {
            // Example: with a week starting on the 10th, Previous gives the 3rd, and
            // updateWeekData then recomputes that week's start from it.
            weekStarDate = DateUtils.addDay(weekStarDate, -7)
            mBind.weekSelector.setDayTime(weekStarDate)
            updateWeekData(weekStarDate)
        }

        mBind.btnNext.setOnClickListener {
            weekStarDate = DateUtils.addDay(weekStarDate, 7)
            mBind.weekSelector.setDayTime(weekStarDate)
            updateWeekData(weekStarDate)
        }

        // Card styling is changed only when OSUtils.correctMap matches the given package string;
        // setMargins takes raw pixel values.
        if (OSUtils.correctMap(OSportApplication.mContext, DateUtils.colorUtils, "com.timeproducts.limitsmart")) {
            mBind.cardView.radius = 20f
            mBind.cardView.cardElevation = 2f
            val layoutParams = mBind.cardView.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(15, 10, 15, 15)
            mBind.cardView.layoutParams = layoutParams
        }

        // Theme colours apply only when a text colour is set: values and headings get the main
        // colour, while titles, units and the diastolic reading get the gray one.
        if (globalTextColor1 != "") {
            mBind.tvAvgSbp.setTextColor(ColorUtils.parseColorOrWhite(globalTextColor1))
            mBind.tvAvgDbp.setTextColor(ColorUtils.parseColorOrWhite(globalTextColor1))
            mBind.tvMaxSbp.setTextColor(ColorUtils.parseColorOrWhite(globalTextColor1))
            mBind.tvMaxDbp.setTextColor(ColorUtils.parseColorOrWhite(globalTextColor1))
            mBind.tvMinSbp.setTextColor(ColorUtils.parseColorOrWhite(globalTextColor1))
            mBind.tvMinDbp.setTextColor(ColorUtils.parseColorOrWhite(globalTextColor1))
            mBind.tvAvgSbpTitle.setTextColor(ColorUtils.parseColorOrWhite(grayTextColor1))
            mBind.tvAvgDbpTitle.setTextColor(ColorUtils.parseColorOrWhite(grayTextColor1))
            mBind.tvMaxSbpTitle.setTextColor(ColorUtils.parseColorOrWhite(grayTextColor1))
            mBind.tvMaxDbpTitle.setTextColor(ColorUtils.parseColorOrWhite(grayTextColor1))
            mBind.tvMinSbpTitle.setTextColor(ColorUtils.parseColorOrWhite(grayTextColor1))
            mBind.tvMinDbpTitle.setTextColor(ColorUtils.parseColorOrWhite(grayTextColor1))

            mBind.tvAvgSbpUnit.setTextColor(ColorUtils.parseColorOrWhite(grayTextColor1))
            mBind.tvAvgDbpUnit.setTextColor(ColorUtils.parseColorOrWhite(grayTextColor1))
            mBind.tvMaxSbpUnit.setTextColor(ColorUtils.parseColorOrWhite(grayTextColor1))
            mBind.tvMaxDbpUnit.setTextColor(ColorUtils.parseColorOrWhite(grayTextColor1))
            mBind.tvMinSbpUnit.setTextColor(ColorUtils.parseColorOrWhite(grayTextColor1))
            mBind.tvMinDbpUnit.setTextColor(ColorUtils.parseColorOrWhite(grayTextColor1))

            mBind.tvWeekTitle.setTextColor(ColorUtils.parseColorOrWhite(globalTextColor1))
            mBind.tvWeekSubtitle.setTextColor(ColorUtils.parseColorOrWhite(grayTextColor1))
            mBind.tvSelectedSbp.setTextColor(ColorUtils.parseColorOrWhite(globalTextColor1))
            mBind.tvSelectedSeparator.setTextColor(ColorUtils.parseColorOrWhite(grayTextColor1))
            mBind.tvSelectedDbp.setTextColor(ColorUtils.parseColorOrWhite(grayTextColor1))
        }

    }

    /**
     * Rebuilds the week around value: loads its records, averages them per day, finds the lowest
     * and highest daily averages, and refreshes the chart, summary and bar-tap handling.
     */
    fun updateWeekData(value: Date) {
        val dbModels: List<BPModel> = HealthDataStore.getBpRecordsForWeek(value)
        models.clear()
        bpWeekBeans.clear()
        models.addAll(dbModels)


        // Week start comes from the "time_format_week" preference: 0 gives Sunday, 1 (the default)
        // Monday, any other value Saturday.
        var startDate = DateUtils.weekStartMonday(value)
        if (PreferenceUtils2.getInt("time_format_week", 1) == 0) {
            startDate = DateUtils.weekStartSunday(value)
        } else if (PreferenceUtils2.getInt("time_format_week", 1) == 1) {
            startDate = DateUtils.weekStartMonday(value)
        } else {
            startDate = DateUtils.weekStartSaturday(value)
        }

        weekStarDate = startDate

        val bpList: ArrayList<BPModel> = ArrayList()
        // Zero stands for "not set yet"; the first day with data seeds all four bounds.
        var maxDbp: Int = 0
        var maxSbp: Int = 0
        var minDbp: Int = 0
        var minSbp: Int = 0
        var dpbTemp: Int = 0
        var sbpTemp: Int = 0

        // Seven passes, one per day starting at the week start; startDate moves on a day at the
        // end of each pass.
        for (i in 0 until 7) {
            CalendarUtils.setTime(startDate)
            CalendarUtils.clearTime(startDate)
            val dayOfWeek = CalendarUtils.getDayOfWeek(startDate)


            for (model in dbModels) {
                // Records hold seconds, hence the times 1000. A record is matched on weekday only,
                // comparing its weekday minus one with the calendar weekday of startDate.
                if (DateUtils.dayOfWeek(Date(model.time * 1000)) - 1 == dayOfWeek) {
                    bpList.add(model)
                }
                if (model.dbp > 0 && model.sbp > 0) {
                    dpbTemp = model.dbp
                    sbpTemp = model.sbp
                }
            }

            // Both sums come from the matched list of this day only, since bpList is cleared at
            // the end of every pass.
            var dpbSum = 0
            for (bpModel in bpList) {
                dpbSum = dpbSum + bpModel.dbp
            }
            var sbpSum = 0
            for (bpModel in bpList) {
                sbpSum = sbpSum + bpModel.sbp
            }
            BleHelper.appendAndSendLog(bpList.size, "dbpSum==" + dpbSum + "  sbpSum==" + sbpSum + " bpList =")
            // A day counts only if both sums are non-zero.
            if (dpbSum != 0 && sbpSum != 0 && bpList.size > 0) {
                if (minDbp == 0) {
                    minDbp = dpbSum / bpList.size
                }

                if (minSbp == 0) {
                    minSbp = sbpSum / bpList.size
                }

                if (maxDbp == 0) {
                    maxDbp = dpbSum / bpList.size
                }

                if (maxSbp == 0) {
                    maxSbp = sbpSum / bpList.size
                }

                // Averages use integer division and truncate: diastolic 80 and 83 give 163 / 2 =
                // 81.
                if (dpbSum / bpList.size < minDbp) {
                    minDbp = dpbSum / bpList.size
                }
                if (dpbSum / bpList.size > maxDbp) {
                    maxDbp = dpbSum / bpList.size
                }
                if (sbpSum / bpList.size < minSbp) {
                    minSbp = sbpSum / bpList.size
                }
                if (sbpSum / bpList.size > maxSbp) {
                    maxSbp = sbpSum / bpList.size
                }
                // Adding at index i appends, because the list was cleared and one entry is added
                // per pass in order. The bean's date is the current time, not the day.
                bpWeekBeans.add(
                    i,
                    BPWeekBean(sbpSum / bpList.size, dpbSum / bpList.size, Date(), 0, 0, 0, 0)
                )
                Logger.log("bpList2==" + bpWeekBeans)
            } else {
                // An empty bean keeps a slot for a day without data, so chart bar x always matches
                // the bpWeekBeans index.
                bpWeekBeans.add(
                    i,
                    BPWeekBean()
                )

                Logger.log("bpList2==" + bpWeekBeans)
            }

            //清空列表 !!
            bpList.clear()

            // Axis label is the day of month and the month, joined by a slash ("4/3"), as the
            // month page's (it read the weekday number and the day of month: "2/4").
            xTitleWeek[i] = DateUtils.dayOfMonth(startDate).toString() + "/" + DateUtils.getMonth(startDate)
                .toString()


            // Moves to the next day for the next pass.
            startDate = DateUtils.addDay(startDate)

        }
        // "Average" shown is the midpoint of the highest and lowest daily averages: systolic 130
        // and 120 show 125. If no day had data, every field shows "-".
        if (maxDbp != 0 && minDbp != 0 && maxSbp != 0 && minSbp != 0) {
            mBind.tvAvgSbp.text = ((maxSbp + minSbp) / 2).toString()
            mBind.tvAvgDbp.text = ((maxDbp + minDbp) / 2).toString()


            mBind.tvMaxSbp.text = maxSbp.toString()
            mBind.tvMaxDbp.text = maxDbp.toString()

            mBind.tvMinSbp.text = minSbp.toString()
            mBind.tvMinDbp.text = minDbp.toString()
        } else {
            mBind.tvAvgSbp.text = "-"
            mBind.tvAvgDbp.text = "-"


            mBind.tvMaxSbp.text = "-"
            mBind.tvMaxDbp.text = "-"

            mBind.tvMinSbp.text = "-"
            mBind.tvMinDbp.text = "-"
        }
        // The eighth axis slot is left blank.
        xTitleWeek[7] = ""
        Logger.log("输出bpList2=" + bpWeekBeans)
        mBind.bpChart.setXTitle(xTitleWeek)
        mBind.bpChart.setBPData(bpWeekBeans)

        // Holds the index of the last tapped bar, starting at -1 for none, so tapping the same bar
        // again does not rewrite the text; it resets with each update.
        val intRef = Ref.IntRef()
        intRef.element = -1
        val parent: RelativeLayout = mBind.rlHrDetailsTitle2
        (parent as ViewGroup).removeAllViews()
        // Placeholders stay until a bar is tapped, as each update clears the selection.
        mBind.tvSelectedSbp.setText("--")
        mBind.tvSelectedDbp.setText("--")
        mBind.bpChart.setOnBarClickListener { e, h ->
            val x = h!!.getX()
            if (x.toInt() != intRef.element) {
                intRef.element = x.toInt()
                mBind.tvSelectedSbp.setText(bpWeekBeans[x.toInt()].sbp.toString())
                mBind.tvSelectedDbp.setText(bpWeekBeans[x.toInt()].dbp.toString())
            }
        }


    }

    /**
     * Pairs with the registration in onStart.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    /**
     * Required by OnChartValueSelectedListener and left empty; bar taps are handled by the
     * listener set in updateWeekData.
     */
    override fun onNothingSelected() {
    }

    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }


}
