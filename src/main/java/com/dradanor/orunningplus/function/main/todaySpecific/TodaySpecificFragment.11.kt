package com.dradanor.orunningplus.function.main.todaySpecific

import app.utils.DayUtils
import ai.TimeUtils
import androidx.core.content.ContextCompat
import appcontext.AppContextHolder
import app.home.HomePresenter
import app.home.HomeView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.manager.DeviceInfoManager
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import res.StringRes
import com.dradanor.orunningplus.utils.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import data.RealmHolder
import tw.SortOrder

/**
 * Shows one selected day of breath, emotion, fatigue and heart-rate readings for the device whose
 * mac DeviceInfoManager reports, as summary labels plus charts.
 */
class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), HomeView {


    var isAutoRefresh = false
    var isStepsEnabled = false
    var isBatteryVisible = false
    var currentState = 0
    /** --------------- Presenter / Profile --------------- */
    var presenter: HomePresenter? = null
    var userInfo: UserInfoModel? = null

    var healthDataSupported = false
    var hasFeature6 = false
    var ecgCardVisible = false
    var hasFeature9 = false
    var emoBreathCardFlag = false

    /** --------------- Charts / Date --------------- */
    val heartRateEntries = ArrayList<Entry>()
    /**
     * Every query below takes its day window from this date, so changing it and calling the update
     * methods switches the shown day.
     */
    var selectedDate: Date = Date()

    fun updateEmoBreath() {

        LogUtils.debug("输出view != null=${view != null}")

        if (view != null){
            // Records for the current device within the selected day's start and end, inclusive,
            // requested in ascending time order. The last() calls below rely on that order to pick
            // the latest reading.
            val allResults = AppUtils.findSorted(
                RealmHolder.db.query(
                    EmoBreathModel::class,
                    "mac == \$0 AND time >= \$1 AND time <= \$2",
                    DeviceInfoManager.getInstance().getMac(),
                    DayUtils.getDayStart(selectedDate),
                    DayUtils.getDayEnd(selectedDate)
                ),
                SortOrder.ASCENDING
            )
            LogUtils.debug("查询的结果ebsv===$allResults")
            if (allResults.isNotEmpty()) {
                val eLineChartEntryList1 = ArrayList<Entry>()
                // Defaults are set first, so any value the latest record does not replace stays at
                // zero, 00:00 or "normal".
                mBind.tvEbsEmo.text  = "00:00"
                mBind.tvBreathAverage.text = "0"
                mBind.breathTvState.text = OSportApplication.getContext().resources.getString(StringRes.single_measurement_level_normal)
                for (bean in allResults) {
                    // The stored time is in seconds, and Date needs milliseconds.
                    val date = Date(bean.time * 1000)
                    val minuteOfDay = TimeUtils.getHourOfDay(date) * 60 + TimeUtils.getMinuteOfHour(date)
                    // The x value is minutes of the day divided by 10. For example, 13:25 is 805
                    // minutes, which gives 80.5, so a full day spans 0 to about 144.
                    val eLineChartEntry = Entry(minuteOfDay / 10f, bean.breathRate.toFloat())
                    // Breath rates of zero or below are left off the chart, but the labels still
                    // take the latest record whatever its rate.
                    if (bean.breathRate > 0) {
                        eLineChartEntryList1.add(eLineChartEntry)
                    }
                }

                if (allResults.isNotEmpty()) {
                    val currLastHr1 = allResults.last()
                    mBind.tvEbsEmo.text = timeFormatData(Date(currLastHr1.time * 1000))
                    mBind.tvBreathAverage.text = currLastHr1.breathRate.toString()
                    LogUtils.debug("Date(currLastHr.time * 1000)=${Date(currLastHr1.time * 1000)}")
                    // A rate below 12 shows "slow". Anything else keeps the "normal" text set
                    // above.
                    if (currLastHr1.breathRate < 12) {
                        mBind.breathTvState.text = OSportApplication.getContext().resources.getString(StringRes.single_measurement_level_slow)
                    }
                }


                // If every record had a non-positive rate, nothing is plotted, even though records
                // exist.
                if (eLineChartEntryList1.isEmpty()) {
                    mBind.mLineChartBreath.g()
                } else {
                    // Resolve the color from the current context, falling back to the application context
                    val breathColor = try {
                        // Resolve the color from the current context first. Any exception there
                        // falls back to the application context, so a color is always produced.
                        ContextCompat.getColor(AppContextHolder.getInstance().getCurrentContext(), ColorRes.chartViewBlue)
                    } catch (e: Exception) {
                        LogUtils.debug("getColor Exception :${e.message}")
                        ContextCompat.getColor(OSportApplication.getContext(), ColorRes.chartViewBlue)
                    }
                    updateLineChart("breath", mBind.mLineChartBreath, eLineChartEntryList1, breathColor)
                }

                mBind.tvEmotionTime.text  = "00:00"
                mBind.tvEmotionAverage.text = "0"
                mBind.emotionTvState.text = OSportApplication.getContext().resources.getString(StringRes.emotion_calm)
                val bnprEntries = ArrayList<BarEntry>()
                val colors = ArrayList<Int>()
                val calendar = Calendar.getInstance()

                // Keeps only the first record of each hour of the day. HashSet.add returns false
                // for an hour already seen, and because the input is ascending, the earliest
                // record in each hour wins.
                val uniqueHours = HashSet<Int>()
                val filteredAllResults = ArrayList<EmoBreathModel>()
                allResults.forEach { data ->
                    //过滤到相同小时的数据 只显示第一个
                    calendar.setTimeInMillis(data.time * 1000)
                    val hour = calendar.get(Calendar.HOUR_OF_DAY)
                    if (uniqueHours.add(hour)) {
                        filteredAllResults.add(data)
                    }
                }
                filteredAllResults.forEach {
                    val date = Date(it.time * 1000)
                    val hourMinute = DateUtils.getHour(date).toFloat() * 60 + DateUtils.getMinute(date).toFloat()
                    val value = it.emo.toFloat()

                    // A record at exactly 00:00 or with an emotion value of zero or below gets no
                    // bar.
                    if (hourMinute > 0f && value > 0f) {

                        // Every bar added here gets exactly one color below, which keeps colors
                        // index-aligned with bnprEntries.
                        bnprEntries.add(BarEntry(hourMinute/10, value))
                        // Bar color bands: below 33 uses colorBred, below 67 uses colorLblue, and
                        // anything higher uses colorLimitStep.
                        if (it.emo  < 33) {
                            colors.add(
                                try {
                                    ContextCompat.getColor(AppContextHolder.getInstance().getCurrentContext(), ColorRes.colorBred)
                                } catch (e: Exception) {
                                    LogUtils.debug("getColor Exception :${e.message}")
                                    ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorBred)
                                }
                            )
                        } else if (it.emo < 67){
                            colors.add(
                                try {
                                    ContextCompat.getColor(AppContextHolder.getInstance().getCurrentContext(), ColorRes.colorLblue)
                                } catch (e: Exception) {
                                    LogUtils.debug("getColor Exception :${e.message}")
                                    ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorLblue)
                                }
                            )
                        } else {
                            colors.add(
                                try {
                                    ContextCompat.getColor(AppContextHolder.getInstance().getCurrentContext(), ColorRes.colorLimitStep)
                                } catch (e: Exception) {
                                    LogUtils.debug("getColor Exception :${e.message}")
                                    ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorLimitStep)
                                }
                            )
                        }

                    }
                }
                // The labels use the last record of the whole day, not of the per-hour list, so
                // they can show a reading whose hour already had an earlier bar.
                if (allResults.isNotEmpty()) {
                    val currLastHr = allResults.last()
                    mBind.tvEmotionAverage.text = currLastHr.emo.toString()
                    mBind.tvEmotionTime.text = timeFormatData(Date(currLastHr.time * 1000))
                    LogUtils.debug("Date(currLastHr.time * 1000)=${Date(currLastHr.time * 1000)}")
                    // Label bands: below 34 is "low", above 66 is "excited", and 34 to 66 keeps
                    // "calm".
                    if (currLastHr.emo < 34) {
                        mBind.emotionTvState.text = OSportApplication.getContext().resources.getString(StringRes.emotion_low)
                    } else if (currLastHr.emo > 66) {
                        mBind.emotionTvState.text = OSportApplication.getContext().resources.getString(StringRes.emotion_excited)
                    }
                }
                // This is called even when every record was filtered out and bnprEntries is empty.
                updateBarChart(mBind.barChart, bnprEntries, colors)
            } else {
                mBind.tvEbsEmo.text  = "00:00"
                mBind.tvBreathAverage.text = "0"
                mBind.mLineChartBreath.g()
                mBind.breathTvState.text = OSportApplication.getContext().resources.getString(StringRes.single_measurement_level_normal)

                mBind.tvEmotionTime.text  = "00:00"
                mBind.tvEmotionAverage.text = "0"
                mBind.barChart.g()
                mBind.emotionTvState.text = OSportApplication.getContext().resources.getString(StringRes.emotion_calm)

            }
        }

    }

    /**
     * Does nothing until a presenter is set. For the device type "DEVICE_EVMERO", the date push
     * and home refresh are skipped, while the connect state, colors and permissions still update.
     */
    public override fun viewResume() {
        if (presenter != null) {
            updateConnectState(DeviceManager.getInstance().isConnected())
            if (!DeviceManager.isDeviceType("DEVICE_EVMERO")){
                // DeviceManager receives the selected date before the presenter refreshes for that
                // same date.
                DeviceManager.getInstance().setSelectDate(selectedDate)
                getHomePresenter().refreshHome(selectedDate)
            }
            refreshTodayColors()
            checkPermissions()
        }

    }

    fun updateFatigue() {

        LogUtils.debug("输出view != null=${view != null}")

        if (view != null) {
            val allResults = AppUtils.findSorted(
                RealmHolder.db.query(
                    FatigueModel::class,
                    "mac == \$0 AND time >= \$1 AND time <= \$2",
                    DeviceInfoManager.getInstance().getMac(),
                    DayUtils.getDayStart(selectedDate),
                    DayUtils.getDayEnd(selectedDate)
                ),
                SortOrder.ASCENDING
            )
            LogUtils.debug("查询的结果fatigue===$allResults")
            if (allResults.isNotEmpty()) {
                mBind.tvMrfEmo.text = "00:00"
                mBind.tvMrfwithMid.text = "0"
                mBind.tvMrfwithState.text = OSportApplication.getContext().resources.getString(StringRes.fatigue_normal)
                val bnprEntries = ArrayList<BarEntry>()
                val colors = ArrayList<Int>()
                val calendar = Calendar.getInstance()

                val uniqueHours = HashSet<Int>()
                val filteredAllResults = ArrayList<FatigueModel>()
                allResults.forEach { data ->
                    //过滤到相同小时的数据 只显示第一个
                    calendar.setTimeInMillis(data.time * 1000)
                    val hour = calendar.get(Calendar.HOUR_OF_DAY)
                    if (uniqueHours.add(hour)) {
                        filteredAllResults.add(data)
                    }
                }
                filteredAllResults.forEach {
                    val date = Date(it.time * 1000)
                    val hourMinute = DateUtils.getHour(date).toFloat() * 60 + DateUtils.getMinute(date).toFloat()

                    // Only a record at exactly 00:00 is skipped. A fatigue value of 0 is still
                    // drawn as a bar.
                    if (hourMinute > 0f) {
                        val value = it.fatigue.toFloat()
                        bnprEntries.add(BarEntry(hourMinute/10, value))
                        // Bar bands: below 30 uses colorLimitStep, 30–59 uses colorLblue, 60–79
                        // uses chartViewPurple, and 80 or more uses colorBred.
                        if (it.fatigue < 30) {
                            colors.add(
                                try {
                                    ContextCompat.getColor(AppContextHolder.getInstance().getCurrentContext(), ColorRes.colorLimitStep)
                                } catch (e: Exception) {
                                    LogUtils.debug("getColor Exception :${e.message}")
                                    ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorLimitStep)
                                }
                            )
                        } else if (it.fatigue < 60) {
                            colors.add(
                                try {
                                    ContextCompat.getColor(AppContextHolder.getInstance().getCurrentContext(), ColorRes.colorLblue)
                                } catch (e: Exception) {
                                    LogUtils.debug("getColor Exception :${e.message}")
                                    ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorLblue)
                                }
                            )
                        } else if (it.fatigue < 80) {
                            colors.add(
                                try {
                                    ContextCompat.getColor(AppContextHolder.getInstance().getCurrentContext(), ColorRes.chartViewPurple)
                                } catch (e: Exception) {
                                    LogUtils.debug("getColor Exception :${e.message}")
                                    ContextCompat.getColor(OSportApplication.getContext(), ColorRes.chartViewPurple)
                                }
                            )
                        } else {
                            colors.add(
                                try {
                                    ContextCompat.getColor(AppContextHolder.getInstance().getCurrentContext(), ColorRes.colorBred)
                                } catch (e: Exception) {
                                    LogUtils.debug("getColor Exception :${e.message}")
                                    ContextCompat.getColor(OSportApplication.getContext(), ColorRes.colorBred)
                                }
                            )
                        }
                    }
                }

                if (allResults.isNotEmpty()) {
                    val currLastHr = allResults.last()
                    mBind.tvMrfEmo.text = timeFormatData(Date(currLastHr.time * 1000))
                    val currLastHrEmo = currLastHr.fatigue
                    mBind.tvMrfwithMid.text = currLastHrEmo.toString()
                    LogUtils.debug("Date(currLastHr.time * 1000)=${Date(currLastHr.time * 1000)}")
                    // Label bands match the bar bands: 80 or more is "heavy", 60–79 is "medium",
                    // 30–59 is "light", and 0–29 keeps "normal".
                    if (currLastHrEmo > 79) {
                        mBind.tvMrfwithState.text = OSportApplication.getContext().resources.getString(StringRes.fatigue_heavy)
                    } else if (currLastHrEmo > 59) {
                        mBind.tvMrfwithState.text = OSportApplication.getContext().resources.getString(StringRes.fatigue_medium)
                    } else if (currLastHrEmo > 29) {
                        mBind.tvMrfwithState.text = OSportApplication.getContext().resources.getString(StringRes.fatigue_light)
                    }
                }
                updateBarChart(mBind.tr12, bnprEntries, colors)
            } else {
                mBind.tvMrfEmo.text = "00:00"
                mBind.tvMrfwithMid.text = "0"
                mBind.tr12.g()
                mBind.tvMrfwithState.text = OSportApplication.getContext().resources.getString(StringRes.fatigue_normal)
            }
        }

    }


    fun updateHeartRate() {


        LogUtils.debug("输出view != null=${view != null}")

        if (view != null){
            val allResults = AppUtils.findSorted(
                RealmHolder.db.query(
                    HeartRateModel::class,
                    "mac == \$0 AND time >= \$1 AND time <= \$2",
                    DeviceInfoManager.getInstance().getMac(),
                    DayUtils.getDayStart(selectedDate),
                    DayUtils.getDayEnd(selectedDate)
                ),
                SortOrder.ASCENDING
            )

            LogUtils.debug("查询的结果===$allResults")
            if (allResults.isEmpty()) {
                // Drop entries of a previously shown day so they are not drawn again below
                heartRateEntries.clear()
                mBind.tvHeartRate.text = "00:00"
                mBind.tvRate.text = "0"
                mBind.lineChartHeartRate.g()
            } else {
                // heartRateEntries is a field reused across calls, so it must be cleared before
                // refilling, or readings from an earlier day would be added on top.
                heartRateEntries.clear()
                mBind.tvHeartRate.text = "00:00"
                mBind.tvRate.text = "0"
                allResults.forEach { data ->
                    val date = Date(data.time * 1000)
                    val minuteOfDay = TimeUtils.getHourOfDay(date) * 60 + TimeUtils.getMinuteOfHour(date)
                    // Every heart-rate record is plotted, including zero values. The x value uses
                    // the same minutes/10 scale as the breath chart.
                    heartRateEntries.add(Entry(minuteOfDay / 10f, data.hrValue.toFloat()))
                }
                if (allResults.isNotEmpty()) {
                    val currLastHr = allResults.last()
                    mBind.tvHeartRate.text = timeFormatData(Date(currLastHr.time * 1000))
                    mBind.tvRate.text = currLastHr.hrValue.toString()
                    LogUtils.debug("Date(currLastHr.time * 1000)=${Date(currLastHr.time * 1000)}")
                }
            }

            val heartColor = try {
                ContextCompat.getColor(AppContextHolder.getInstance().getCurrentContext(), ColorRes.red_heart_color)
            } catch (e: Exception) {
                LogUtils.debug("getColor Exception :${e.message}")
                ContextCompat.getColor(OSportApplication.getContext(), ColorRes.red_heart_color)
            }
            // The chart is updated even with an empty list. The g() call after it then runs only
            // in that empty case.
            updateLineChart("heart", mBind.lineChartHeartRate, heartRateEntries, heartColor)
            if (heartRateEntries.isEmpty()) {
                mBind.lineChartHeartRate.g()
            }
        }

    }


    override fun updateFemaleHealth(enableBenefits: ArrayList<Any>) {
        ResourceUtils.getString(StringRes.home_physiological_navtitle)
        var text = ResourceUtils.getString(StringRes.settings_womensHealth)
        val desc1 = ResourceUtils.getString(StringRes.settings_womensHealth)
        val desc2 = ResourceUtils.getString(StringRes.settings_womensHealth)

        mBind.tvHomeFemaleDetect.text = text
        // Locale.US keeps the digits in yyyy-MM-dd form whatever the device locale is.
        val sdf1 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        mBind.tvFemaleDetectionTime.text = sdf1.format(selectedDate)


        // Only the first element is read. With an empty list, or a value not listed below, the
        // text stays settings_womensHealth.
        if (enableBenefits.isNotEmpty()) {
            // The branches match only Int values by equals, so a Long or String holding the same
            // number falls through unchanged.
            when (enableBenefits[0]) {
                0 -> {}
                1 -> {
                    text = ResourceUtils.getString(StringRes.womensHealth_menstruation)
                    mBind.tvHomeFemaleDetect.text = text
                }

                4 -> {
                    mBind.tvHomeFemaleDetect.text = text
                }

                5 -> {
                    mBind.tvHomeFemaleDetect.text = desc1
                }

                6 -> {
                    mBind.tvHomeFemaleDetect.text = desc2
                }
            }
        }

    }
}
