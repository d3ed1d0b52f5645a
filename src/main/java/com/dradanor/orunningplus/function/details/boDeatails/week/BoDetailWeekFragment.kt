/*
 * Shows one week of blood-oxygen readings: a week start is picked from selectedDate according to a
 * stored format, readings are queried for it and bucketed into seven consecutive days, and each
 * day gets a min/max range plus merged value segments for the chart view. Week-wide max, min and
 * average are shown as text, and tapping a chart column shows that day's range. Date changes come
 * from the week time view, from sticky "TodayDate" events, or from the arrow buttons, which only
 * post "dateMod" events for some subscriber to handle. loadWeekData resets maxValue and sumValue
 * on every call, so they always describe the last loaded week.
 */
package com.dradanor.orunningplus.function.details.boDeatails.week

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.just.agentweb.R
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.databinding.FragmentBoDeatailWeekBinding
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.getDateString
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2

import com.dradanor.orunningplus.utils.DateUtils as DateFields

import event.EventMessage

import app.ble2.BleHelper.setIntTextWithSuffix

import welcome.WelcomeHelper

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BoDetailWeekFragment :BaseFragment<FragmentBoDeatailWeekBinding>(), OnChartValueSelectedListener {

    var selectedDate = Date()
    /**
     * Stays 0 when no reading is above 0; otherwise the mean is truncated, so readings 96 and 97
     * give 96.5 and store 96.
     */
    var sumValue=0 // 本周有效血氧的平均值

    override fun getLayoutId(): Int = com.dradanor.orunningplus.R.layout.fragment_bo_deatail_week

    override fun initInjector() {
        // A date picked in the week view becomes selectedDate, the week is reloaded at once, and
        // the date is broadcast as "chooseDateToSyncData".
        mBind.weekTimeView.setListener {
            LogUtils.log("=="+it)
            selectedDate = it
            loadWeekData()
            EventBus.getDefault().post(EventMessage("chooseDateToSyncData", it))
        }
    }
    val labels = arrayOfNulls<String>(8)// X轴标签

    init {
        DateUtils.getCurrentTime().getDateString()
        PreferenceUtils2.getBoolean("IS_NIGHT", false)
        ServiceLocator.syncManager.getDevice().getDeviceType()
    }

    override fun initView() {
        // Custom colors apply only when a global text color is set: titles and scale labels take
        // the gray color and values the global one, falling back to white if parsing fails.
        if (getglobalTextColor1() != "") {
            mBind.tvMaxTitle.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvMinTitle.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvAvgTitle.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvMinValue.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvMaxValue.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvMaxUnit.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvRangeTitle.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvScaleHigh.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvScaleMiddle.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvScaleLow.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvAvgValue.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvSelectedValue.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.tvSelectedTime.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
        }

        // This class has no handler for "dateMod", so stepping a week back or forward relies on
        // whichever subscriber receives these events.
        mBind.ivLastWeek.setOnClickListener {
            EventBus.getDefault().post(EventMessage("dateMod", -1))
        }

        mBind.ivNextWeek.setOnClickListener {
            EventBus.getDefault().post(EventMessage("dateMod", 1))
        }

        val key = DateUtils.UrlConfig
        // setMargins takes pixels, so these margins are not scaled by screen density.
        if (WelcomeHelper.matchesStoredLanguage(OSportApplication.instance, key, "com.timeproducts.limitsmart")){
            mBind.cvChart.radius = 20f
            mBind.cvChart.cardElevation =2f
            val params = mBind.cvChart.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(15, 10, 15, 15)
            mBind.cvChart.layoutParams = params
        }
    }

    override fun lazyLoadData() {
        loadWeekData()
        LogUtils.log("输出xLable=="+labels)
    }

    val chartType = 1

    /**
     * Starts with one empty entry, but loadWeekData clears it before adding seven, so after a load
     * the index equals the day offset 0 to 6.
     */
    val heartRateEntries = arrayListOf(HeartRateEntry())

    var weekStart = Date()

    fun loadWeekData() {
        maxValue = 0
        sumValue = 0

        ServiceLocator.syncManager.getDevice().getDeviceName()
        // Preference value 0 or 1 picks the matching week-start format and any other value falls
        // back to format 2; the default is 1.
        val currentDate = when(PreferenceUtils2.getInt("time_format_week", 1)){
            0->DateUtils.getDateForFormat0(this.selectedDate)

            1->DateUtils.getDateForFormat1(this.selectedDate)

            else->DateUtils.getDateForFormat2(this.selectedDate)
        }

        val heartList = HealthDataStore.queryBloodOxygenForDay(currentDate)
        com.valbelia.bluetooth.conn.g.z("heartList Week: ",heartList)

        // current starts at the week start and moves forward one day per pass, so day i is
        // weekStart plus i days.
        weekStart = currentDate
        var current = currentDate
        heartRateEntries.clear()
        for (i in 0 until 7) {
            // 当前一天数据
            val currentValue = ArrayList(heartList.filter { model ->
                val cal = Calendar.getInstance().apply { timeInMillis = model.time * 1000 }
                // Reading times are in seconds, hence the multiplication by 1000, and Calendar
                // months are zero-based, hence the +1 before comparing with the day's month.
                cal[Calendar.YEAR] == DateFields.getYear(current) && (cal[Calendar.MONTH] + 1) == DateFields.getMonth(
                    current
                ) && cal[Calendar.DAY_OF_MONTH] == DateFields.getDay(current)
            })

            // 一天的最大 最小
            val max = currentValue.map { it.bloodOxygen.takeIf { it > 0 } }.filterNotNull().maxOrNull()
            val min = currentValue.map { it.bloodOxygen.takeIf { it > 0 } }.filterNotNull().minOrNull()

            // A day with no reading above 0 gets a zero min and max and no segments, which the
            // chart's selection handler treats as no data.
            if (max == null || min == null) {
                heartRateEntries.add(HeartRateEntry(i, 0, 0, arrayListOf()))
            } else {
                // Segments walk the day's readings in list order, including zero readings, so a 0
                // can be a segment start or end. Example: 95, 97, 103, 104 gives segments 95 to 97
                // and 103 to 104.
                val layHeart = ArrayList<ListHeartRate>()
                var j = 0
                while (j < currentValue.size) {
                    val item = currentValue[j]
                    var startHeartRate = item.bloodOxygen
                    var endHeartRate = item.bloodOxygen

                    // 向后合并与当前结束值相差小于5的记录，并跳过已合并的记录
                    var k = j + 1
                    val size = currentValue.size
                    while (k < size) {
                        // The difference is signed, so each next reading that is lower, or less
                        // than 5 higher, extends the segment and moves j past it; the first
                        // reading 5 or more higher starts the next segment. Example: 95, 97, 90
                        // gives 97-95=2, then 90-97=-7, so one segment from 95 to 90.
                        if (currentValue[k].bloodOxygen - endHeartRate < 5) {
                            endHeartRate = currentValue[k].bloodOxygen
                            j = k
                        } else break
                        k++
                    }
                    layHeart.add(ListHeartRate(i, startHeartRate, endHeartRate))
                    // j already points at the last merged reading, so this step begins the next
                    // segment at the first unmerged one.
                    j++
                }
                heartRateEntries.add(HeartRateEntry(i, min, max, layHeart))
            }

            current = DateUtils.addOneDay(current)
        }

        // 总的
        val validList = heartList.filter { it.bloodOxygen > 0 }
        if (validList.isNotEmpty()) {
            sumValue = validList.map { it.bloodOxygen }.average().toInt()
        }
        val oxygenList = heartList.map {
            it.bloodOxygen.takeIf { it > 0 }
        }.filterNotNull()
        maxValue = oxygenList.maxOrNull() ?: 0
        val lowestHeart = oxygenList.minOrNull() ?: 0

        val highestHeart =maxValue
        // If either extreme is 0 there is no valid reading, so all three values show "-". The
        // maximum is shown without a % suffix, while the minimum and the average carry one.
        if (lowestHeart != 0 && highestHeart != 0) {
            mBind.tvMaxValue.text = highestHeart.toString()
            mBind.tvMinValue.text = "$lowestHeart%"
            setIntTextWithSuffix(sumValue,"%",mBind.tvAvgValue)
        } else {
            mBind.tvMaxValue.text = "-"
            mBind.tvMinValue.text = "-"
            mBind.tvAvgValue.text = "-"
        }

        mBind.chartView.setCharViewValue(100, 100,
            8, 68)

        // Without a global color only the line color is set, from colorLimitStep; with one, the
        // bottom-right, selected-left and line colors all take it.
        if(getglobalTextColor1()==""){
            mBind.chartView.setLineColor(resources.getColor(com.dradanor.orunningplus.R.color.colorLimitStep))
        }else{
            val color = getglobalTextColor1()
            val colorRes = if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else Color.WHITE
            mBind.chartView.setRightColorBottom(colorRes)
            val color1 = getglobalTextColor1()
            val colorRes1 = if (color1 != "" && !TextUtils.isEmpty(color1)) Color.parseColor(color1) else Color.WHITE
            mBind.chartView.setSelectLeftColor(colorRes1)
            val color2 = getglobalTextColor1()
            val colorRes2 = if (color2 != "" && !TextUtils.isEmpty(color2)) Color.parseColor(color2) else Color.WHITE
            mBind.chartView.setLineColor(colorRes2)

        }

        mBind.chartView.setSelectRightColor(resources.getColor(com.dradanor.orunningplus.R.color.colorLimitStep))
        var selectIndex = 0

        val rlHrDetailsTitle2 = mBind.rlHrDetailsTitle2
        // Clearing the detail container and the selected text keeps a previous week's selection
        // from showing with the new data.
        rlHrDetailsTitle2.removeAllViews()

        mBind.tvSelectedValue.text = "--"
        mBind.tvSelectedTime.text = "--"

        // 设置图表
        mBind.chartView.setDate(currentDate)
        mBind.chartView.setList(heartRateEntries, chartType)
        // The highlight's x is used as the day index. Out-of-range indexes are ignored, and a zero
        // minimum shows "--". Otherwise the text is "min-max%", for example "94-98%".
        mBind.chartView.setListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                rlHrDetailsTitle2.removeAllViews()
                selectIndex = h.x.toInt()
                if (selectIndex !in heartRateEntries.indices) return
                val entry = heartRateEntries[selectIndex]
                if (entry.minHeartRate == 0) {
                    mBind.tvSelectedValue.text = "--"
                    mBind.tvSelectedTime.text = "--"
                } else {
                    mBind.tvSelectedValue.text = "${entry.minHeartRate}-${entry.maxHeartRate}%"
                }
            }

            override fun onNothingSelected() {
            }
        })
    }

    /**
     * Holds the week's highest reading above 0, or 0 when there is none.
     */
    var maxValue = 0

    override fun viewResume() {

    }

    /**
     * The chart gets its own anonymous listener in loadWeekData, so these implementations of the
     * interface do nothing.
     */
    override fun onValueSelected(e: Entry, h: Highlight) {

    }

    override fun onNothingSelected() {
    }

    override fun onStart() {
        super.onStart()
        // Registration here is paired with removal in onDetach. Since the subscriber is sticky,
        // the latest "TodayDate" event is delivered as soon as it registers.
        registerEventBus(this)
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }
    /**
     * Runs on the thread that posted the event, so the view update needs posting from the main
     * thread. This handler updates the week view but does not call loadWeekData itself.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            selectedDate = event.data as Date
            mBind.weekTimeView.setWeekTime(selectedDate)
        }
    }
}
