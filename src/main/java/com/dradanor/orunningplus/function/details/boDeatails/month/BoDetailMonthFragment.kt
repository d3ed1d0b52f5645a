/*
 * Shows a month of blood-oxygen readings. A sticky "TodayDate" event sets the month date, and
 * loadMonthData, run from lazyLoadData, turns the records from HealthDataStore into one
 * HeartRateEntry per day plus a month-wide minimum, maximum and average. Each day's entry holds
 * that day's lowest and highest reading and a list of merged value ranges, and the whole list goes
 * to punctateChart together with a ChartSetupListener. initView styles the labels from theme color
 * strings and wires the previous and next buttons, while initInjector attaches MonthNavListener to
 * the month view. The EventBus subscription is added in onStart and removed in onDetach.
 */
package com.dradanor.orunningplus.function.details.boDeatails.month

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.ble2.BleHelper
import bodetail.ChartSetupListener
import bodetail.IndexClickListener
import bodetail.MonthNavListener
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.just.agentweb.R
import com.dradanor.db.model.BOModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.databinding.FragmentBoDeatailMonthBinding
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import event.EventMessage
import java.util.Date
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import welcome.WelcomeHelper

class BoDetailMonthFragment : BaseFragment<FragmentBoDeatailMonthBinding>(), OnChartValueSelectedListener {

    /**
     * Holds the current time until onGetEvent replaces it; loadMonthData queries with whatever
     * value is here at the time it runs.
     */
    var monthDate = Date()

    init {
        ArrayList<Any>()
        ArrayList<Any>()
        SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
        AppUtils.getInstance().getConfig()
        SpUtils.getBoolean("IS_NIGHT", false)
        DeviceManager.getInstance().getDevice().getType()
    }

    val displayType = 2
    var avgBo = 0
    /**
     * Starts with one empty entry, but loadMonthData clears it before filling, so the chart only
     * ever receives the rebuilt list.
     */
    val dayEntries = arrayListOf(HeartRateEntry())
    /**
     * Month-wide extremes. Zero means no reading has been seen yet, which is how the labels decide
     * to show "-".
     */
    var maxBo = 0
    var minBo = 0

    override fun initInjector() {
        mBind.monthView.setListener(MonthNavListener(this))
    }

    override fun getLayoutId() = com.dradanor.orunningplus.R.layout.fragment_bo_deatail_month

    override fun initView() {
        // The theme color is a string, and an empty string means no theme, so the default label
        // colors are left alone.
        val theme = getglobalTextColor1()
        val packageName = DateUtils.appUtils
        if (theme != "") {
            mBind.tvMaxTitle.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvMinTitle.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvBoTitle.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvMaxValue.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvMinValue.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvBoUnit.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvAvgTitle.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvMaxUnit.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvMinUnit.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvAvgUnit.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvAvgValue.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvSelectedValue.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvSelectedTime.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
        }
        // The previous button gets index 0 and the next button gets index 1 in IndexClickListener.
        mBind.previousButton.setOnClickListener(IndexClickListener(this, 0))
        mBind.nextButton.setOnClickListener(IndexClickListener(this, 1))
        val helper = OSportApplication.helper
        val pkg = packageName
        // Only when this check passes does the card get rounded corners, elevation and margins,
        // which setMargins takes in pixels.
        if (WelcomeHelper.matchesStoredLanguage(helper, pkg, "com.timeproducts.limitsmart")) {
            mBind.cardView.setRadius(20f)
            mBind.cardView.setCardElevation(2f)
            val card = mBind.cardView
            val layoutParams = card.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(15, 10, 15, 15)
            card.setLayoutParams(layoutParams)
        }
    }



    /**
     * Because the subscription is sticky, a "TodayDate" event posted before registration is still
     * delivered when onStart registers. It only updates the date and month view and does not
     * reload the data.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            val data = event.data
            this.monthDate = data as Date
            mBind.monthView.setMonthTime(monthDate)
        }
    }

    override fun lazyLoadData() {
        loadMonthData()
    }

    /**
     * The chart selection callbacks are empty.
     */
    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {}
    override fun onNothingSelected() {}
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    fun loadMonthData() {
        val bloodOxygenList = HealthDataStore.queryBloodOxygenByDate(monthDate)

        // Resetting the totals keeps a reload from mixing the previous month's extremes and
        // average into the new one.
        avgBo = 0
        maxBo = 0
        minBo = 0
        // listHr is the same list object as dayEntries, so filling it fills the data later passed
        // to setList.
        val listHr = dayEntries
        listHr.clear()
        val listItem = arrayListOf<ListHeartRate>()
        // One Calendar in the default time zone is reused for every record. The stored time is
        // read as seconds, hence the factor of 1000L.
        val cal = java.util.Calendar.getInstance()
        var validBoCount_ = 0
        var allBoSum_ = 0
        // There are always 31 entries, whatever the month's length. A day with no positive reading
        // gets HeartRateEntry(day, 0, 0, empty) in the else branch.
        for (day in 1..31) {
            val boInDay = arrayListOf<BOModel>()
            for (it in bloodOxygenList) {
                cal.timeInMillis = it.time * 1000L
                if (cal.get(java.util.Calendar.DAY_OF_MONTH) == day) {
                    val itBo = it.bloodOxygen
                    // Readings of zero or below are dropped here, so every value used afterwards
                    // is positive.
                    if (itBo > 0) {
                        boInDay.add(it)
                    }
                }
            }
            var maxBoInDay = 0
            var minBoInDay = 0
            if (boInDay.isNotEmpty()) {
                // The non-null assertions cannot fail because this branch runs only when boInDay
                // is not empty.
                minBoInDay = boInDay.minByOrNull { it.bloodOxygen }!!.bloodOxygen
                maxBoInDay = boInDay.maxByOrNull { it.bloodOxygen }!!.bloodOxygen
                val daysBoGroupList = arrayListOf<Int>()
                boInDay.forEach {
                    val itBo = it.bloodOxygen
                    if (itBo > 0) {
                        daysBoGroupList.add(itBo)
                    }
                }
                listHr.add(HeartRateEntry(day, minBoInDay, maxBoInDay, arrayListOf()))
                val list = daysBoGroupList
                // listItem is reused for every day. Its items are copied into that day's entry by
                // addAll before the next day clears it.
                listItem.clear()
                var i = 0
                var count = 0
                // Merge each run of values that stay within 5 of the previous one into a single range
                while (i < list.size) {
                    count = list[i]
                    // This local maxBo shadows the fragment's maxBo, so the range merging never
                    // touches the month-wide maximum. count holds the range start.
                    var maxBo = list[i]
                    var size = list.size
                    // The scan stops at the first miss. Each following value less than 5 above
                    // the current end extends the range, and so does any lower value. For example,
                    // [90, 92, 94, 99] gives ranges (90, 94) and (99, 99), because 99 − 94 = 5 is
                    // not below 5.
                    for (j in i + 1..<size) {
                        if (list[j] - maxBo < 5) {
                            maxBo = list[j]
                            i = j
                        } else break
                    }
                    listItem.add(ListHeartRate(day, count, maxBo))
                    // i was moved to the last value absorbed into the range, so this steps to the
                    // first value that starts a new range.
                    i++
                }
                listHr.last().listHr.addAll(listItem)
            } else {
                listHr.add(HeartRateEntry(day, 0, 0, arrayListOf()))
            }
            boInDay.forEach {
                val currentBo = it.bloodOxygen
                // The first reading seeds minBo, because a zero minimum would never be replaced by
                // the "less than" test.
                if (minBo == 0) {
                    minBo = currentBo
                }
                if (currentBo > 0) {
                    if (currentBo < minBo) {
                        minBo = currentBo
                    }
                    if (currentBo > maxBo) {
                        maxBo = currentBo
                    }
                    allBoSum_ += currentBo
                    validBoCount_++
                }
            }
        }
        if (validBoCount_ > 0) {
            // Integer division truncates. For example, readings 95, 96 and 96 sum to 287, and 287
            // / 3 gives 95.
            avgBo = allBoSum_ / validBoCount_
        }

        // Either extreme being zero means no positive reading was found, so all three values show
        // "-".
        if (maxBo == 0 || minBo == 0) {
            mBind.tvMinValue.text = "-"
            mBind.tvMaxValue.text = "-"
            mBind.tvAvgValue.text = "-"
        } else {
            mBind.tvMinValue.text = "$minBo"
            mBind.tvMaxValue.text = "$maxBo%"
            BleHelper.setIntTextWithSuffix(avgBo, "%", mBind.tvAvgValue)
        }
        mBind.punctateChart.setCharViewValue(100, 100, 8, 68)
        // The same theme color, or white when it is empty, is used for three chart colors. Without
        // a theme, only the line color falls back to the colorLimitStep resource.
        if (getglobalTextColor1() != "") {
            val rightBottomColor = getglobalTextColor1()
            mBind.punctateChart.setRightColorBottom(
                if (rightBottomColor != "" && !TextUtils.isEmpty(rightBottomColor)) Color.parseColor(rightBottomColor) else Color.WHITE
            )
            val selectLeftColor = getglobalTextColor1()
            mBind.punctateChart.setSelectLeftColor(
                if (selectLeftColor != "" && !TextUtils.isEmpty(selectLeftColor)) Color.parseColor(selectLeftColor) else Color.WHITE
            )
            val lineColor = getglobalTextColor1()
            mBind.punctateChart.setLineColor(
                if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor) else Color.WHITE
            )
        } else {
            mBind.punctateChart.setLineColor(resources.getColor(com.dradanor.orunningplus.R.color.colorLimitStep))
        }
        mBind.punctateChart.setSelectRightColor(resources.getColor(com.dradanor.orunningplus.R.color.colorLimitStep))
        val count2 = 0
        // The index is a mutable Ref.IntRef starting at 0, so the same holder goes to
        // ChartSetupListener along with the title layout and this fragment.
        val indexRef = Ref.IntRef()
        indexRef.element = count2
        val rlHrDetailsTitle2: RelativeLayout = mBind.rlHrDetailsTitle2
        // Every reload clears the selection title views and resets the selected value and time to
        // "--".
        rlHrDetailsTitle2.removeAllViews()
        mBind.tvSelectedValue.text = "--"
        mBind.tvSelectedTime.text = "--"

        // displayType is fixed at 2 and passed unchanged with the 31 day entries.
        mBind.punctateChart.setList(dayEntries, displayType)
        mBind.punctateChart.setListener(
            ChartSetupListener(
                rlHrDetailsTitle2,
                indexRef,
                this
            )
        )
    }

    override fun viewResume() {}
}
