/*
 * Shows one day of sleep for the bound watch: durations, stage percentages, a 24-hour pie of sleep
 * stages, a seven-day stacked bar chart, the day's naps, a breath-rate gauge, and a pre-sleep
 * state and mood picker whose choice is written as a SleepStateModel. A sticky "TodayDate" event,
 * received while the fragment is registered between onStart and onStop, sets date and then calls
 * updateSleepData and updatePieChart. updateSleepData reads HealthDataStore, fills the string
 * fields and the parallel pieEntries and pieColors lists, writes part of the texts, redraws the
 * week chart and starts the nap search. updatePieChart then copies those fields into the views and
 * draws the pie, so it must run after updateSleepData. The companion's helpers turn minutes into
 * shares of a 1440-minute day and bring rounded percentages back to 100.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.day

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.valbelia.bluetooth.conn.ConnHelper
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.SleepStateModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailDayBinding
import com.dradanor.orunningplus.function.breast.DispatchListener
import com.dradanor.orunningplus.function.connect.RealmWriteTask
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexAxisFormatter
import com.dradanor.orunningplus.function.details.oslSleepDetails.day.SleepDayTask
import com.dradanor.orunningplus.function.details.oslSleepDetails.month.AxisLabelFormatter
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.SettingsManager
import com.dradanor.orunningplus.utils.dateDiff
import com.dradanor.orunningplus.utils.dayOfMonth
import com.dradanor.orunningplus.utils.diffText
import com.dradanor.orunningplus.utils.getTypeColor
import com.dradanor.orunningplus.utils.logDebug
import com.dradanor.orunningplus.utils.month
import com.dradanor.orunningplus.utils.normalizeDate
import com.dradanor.orunningplus.utils.parseColorOrWhite
import com.dradanor.orunningplus.utils.parseTime
import com.dradanor.orunningplus.utils.resColor
import com.dradanor.orunningplus.utils.resString
import com.dradanor.orunningplus.utils.shiftDays
import com.dradanor.orunningplus.utils.updateRespiratoryRateLevel
import com.dradanor.orunningplus.utils.year
import com.dradanor.orunningplus.view.them.ThemeTextView
import database.DbHolder
import event.EventMessage
import kotlin.jvm.internal.Ref
import listener.ChartSelectListener
import org.greenrobot.eventbus.ThreadMode
import appcontext.AppContextProvider
import org.greenrobot.eventbus.Subscribe
import q9.t1_2
import res.StringRes
import com.github.mikephil.charting.data.PieData
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * Its chart selection callbacks have empty bodies, so registering this fragment on a chart does
 * nothing of its own.
 */
class SleepDetailDayFragment : BaseFragment<FragmentSleepDeatailDayBinding>(), OnChartValueSelectedListener {

    /**
     * Degrees the pie is turned so its first slice begins at the clock position where sleep
     * started. updateSleepData sets it and updatePieChart applies it. Example: a start of 23:00
     * gives 1380 / 1440 * 360 - 90 = 255.
     */
    var rotationAngle = 0f
    var sleepAdapter: SleepDataDayAdapter? = null
    var sleepState: SleepStateModel? = null

    /**
     * The selected day, passed through normalizeDate. onGetEvent replaces it, and the week chart,
     * the nap window, saveSleepState and selectedDate all read it.
     */
    var date = normalizeDate(Date())
    /**
     * Parallel lists: the color at index i paints slice i, so every add to pieEntries in
     * updateSleepData is matched by one add to pieColors. Both are cleared at the start of each
     * updateSleepData.
     */
    val pieEntries = ArrayList<PieEntry>()
    val pieColors = ArrayList<Int>()
    /**
     * Display strings written by updateSleepData and shown by updatePieChart. The "-" forms stand
     * for a day without sleep data.
     */
    var totalHours = ""
    var totalMinutes = ""
    var sleepPercent = ""
    var startTime = ""
    var endTime = ""
    var lightSleepDuration = ""
    var deepSleepDuration = ""
    var awakeDuration = ""
    var lightSleepPercent = ""
    var deepSleepPercent = ""
    var awakePercent = ""

    /**
     * Read once when the fragment is built. The end-time step reads the setting again into
     * currentDeviceType.
     */
    val deviceType = SettingsManager.getInstance().getDeviceType()

    /**
     * Rebuilt on every updateWeekChart call, with one stacked entry per day.
     */
    var barEntries = ArrayList<BarEntry>()
    /**
     * Filled by initInjector. Its order is the order of the pre-sleep grid.
     */
    var sleepStates = ArrayList<SleepStateModel>()
    /**
     * -1 means no mood has been picked. saveSleepState writes mood only when the value differs
     * from -1.
     */
    var selectedState = -1
    /**
     * Captured once at construction and stored as the mac of each SleepStateModel that is saved.
     */
    val accountId = DeviceManager.getInstance().getDevice().getMac()
    /**
     * saveSleepState copies it into preSleepState only when it is not empty.
     */
    var selectedStateList = t1_2.h(*arrayOf<Int>())
    var stateSet = LinkedHashSet<Int>()
    /**
     * Upper bound of the week chart's left axis, in minutes. updateWeekChart only ever raises it,
     * to the largest day total including awake minutes. After an 800-minute day has been shown it
     * stays at 800 for every later date.
     */
    var maxYValue = 720f
    val hourUnit: String = OSportApplication.getContext().getString(StringRes.time_unit_h)
    val minuteUnit: String = OSportApplication.getContext().getString(StringRes.minuteshort)
    val appPackage: String = OSportApplication.getContext().packageName
    /**
     * Read once at construction. An empty string means theme colors are left as they are in the
     * layouts; the nap adapter receives this same value.
     */
    val textColor = getglobalTextColor1()
    val itemList = ArrayList<Any>()

    /**
     * Loads the selected day, fills every display field, and attaches the nap list and week chart.
     * The minute totals come from the longest segment, sleepModels supplies the start and end
     * times, and sleepModels2 supplies the pie slices. When either list is empty, the segment is
     * null, or the segment sums to zero minutes, it does the following: sets the dash strings,
     * redraws the week chart, zeroes the breath-rate gauge, hides its row and returns. Both pie
     * lists are then empty, so updatePieChart gets no slices.
     */
    fun updateSleepData(date: Date) {
        pieEntries.clear()
        pieColors.clear()
        val sleepModels = HealthDataStore.querySleepModels(date, true)
        val sleepModels2 = HealthDataStore.querySleepModels(date, false)
        val getSleepData = HealthDataStore.getLongestSleepSegment(date)
        // Without sleep data every value is shown as "-"
        if (sleepModels.isEmpty() || sleepModels2.isEmpty() || getSleepData == null || getSleepData.deep.plus(getSleepData.sober).plus(getSleepData.light).plus(getSleepData.rem) == 0) {
            totalHours = "-"
            totalMinutes = "-"
            sleepPercent = "-%"
            startTime = "-- : --"
            endTime = "-- : --"
            lightSleepDuration = "- $hourUnit - $minuteUnit"
            deepSleepDuration = "- $hourUnit - $minuteUnit"
            awakeDuration = "- $hourUnit - $minuteUnit"
            deepSleepPercent = "-%"
            lightSleepPercent = "-%"
            awakePercent = "-%"
            updateWeekChart()
            updateSleepScore(0)
            mBind.llSleepscore.visibility = View.GONE
            return
        }
        logDebug("getSleepData  " + sleepModels.size)
        logDebug("getSleepData  $getSleepData")
        logDebug("getSleepDatalist  $sleepModels")
        // The shown sleep time leaves out awake minutes, while the percentage base keeps them.
        // Example: light 200, deep 100, rem 40 and sober 20 give totalDuration 340, shown as 5 h
        // 40 min. They also give totalSleepTime 360, which against a target of 480 yields a
        // sleepPercent of 75%.
        val totalDuration = getSleepData.let {
            it.light.plus(it.deep).plus(it.rem)
        }
        val totalSleepTime = getSleepData.let {
            it.light.plus(it.deep).plus(it.sober).plus(it.rem)
        }

        sleepPercent = "${((totalSleepTime / SettingsManager.getInstance().getUserInfo().getSleepTarget().toFloat()) * 100).toInt()}%"
        totalHours = "${totalDuration / 60}"
        totalMinutes = "${totalDuration % 60}"
        // REM minutes are counted into the light figure here, in the percentages below and in the
        // week chart.
        val lightSleepTotalMinutes = getSleepData.light.plus(getSleepData.rem)
        deepSleepDuration =
            "${getSleepData.deep / 60} $hourUnit ${getSleepData.deep % 60} $minuteUnit"
        lightSleepDuration =
            "${lightSleepTotalMinutes / 60} $hourUnit ${lightSleepTotalMinutes % 60} $minuteUnit"
        awakeDuration =
            "${getSleepData.sober / 60} $hourUnit ${getSleepData.sober % 60} $minuteUnit"

        // A zero sum has already returned early, so the divisions below never divide by zero.
        if (totalSleepTime > 0) {

            logDebug("totaltotal  $totalSleepTime  ${getSleepData.deep}  $deepSleepPercent")

            val awakeTime = getSleepData.sober
            val dp = getSleepData.deep
            val lp = (getSleepData.light) + getSleepData.rem

            // Integer division floors each share. An awake share that floors to 0 while awake
            // minutes exist is lifted to 1: 3 awake minutes of 400 give 300 / 400 = 0, which
            // becomes 1.
            var awakePercent = (awakeTime * 100) / totalSleepTime
            if (getSleepData.sober > 0 && awakePercent == 0) {
                awakePercent = 1
            }
            var deepPercent = (dp * 100) / totalSleepTime
            var lightPercent = (lp * 100) / totalSleepTime
            val totalPercent = deepPercent + lightPercent + awakePercent
            // The floored shares can sum to less than 100. With deep 100, light 240 and sober 20
            // (total 360) they are 27 + 66 + 5 = 98, and normalizePercents returns 28, 67, 5. A
            // sum above 100, which the lift to 1 can produce, is kept as it is.
            if (totalPercent < 100) {

                val percents = normalizePercents(deepPercent, lightPercent, awakePercent)
                deepPercent = percents[0]
                lightPercent = percents[1]

                awakePercent = percents[2]
            }
            deepSleepPercent = "${deepPercent}%"
            lightSleepPercent = "${lightPercent}%"
            // The local awakePercent shadows the field, so the field has to be reached through
            // this.
            this.awakePercent = "${awakePercent}%"
        }

        mBind.tvDeepSleepSummary.text = deepSleepPercent
        mBind.tvLightSleepSummary.text = lightSleepPercent
        mBind.tvAwakeSummary.text = awakePercent

        mBind.tvTotalSleepTime.text = "$totalHours $hourUnit $totalMinutes $minuteUnit"

        mBind.tvDeepSleepTime.text = deepSleepDuration

        mBind.tvLightSleepTime.text = lightSleepDuration

        mBind.tvAwakeTime.text = awakeDuration

        mBind.llSleepscore.visibility = View.VISIBLE
        // The segment's breathRate drives the gauge; the no-data path passes 0 instead.
        updateSleepScore(getSleepData.breathRate)

        // Prepare pie chart data
        var totalSoberMinutes = 0
        // totalSoberMinutes counts every minute that received a slice, whatever its mode. lastDate
        // is advanced only by the EVMERO branch; for other devices it stays null.
        var lastDate: Date? = null
        // Each record becomes one or more slices sized by its subTime minutes through
        // minutesToPercent, so a full circle is 1440 minutes.
        sleepModels2.forEachIndexed { index, sleepBean ->
            val currentDate: Date?
            if (deviceType == "DEVICE_EVMERO") {
                // The record's time is in seconds; multiplying by 1000 gives the milliseconds that
                // Date expects.
                val beanDate = Date(1000 * sleepBean.time)
                // For the first record previousDate equals beanDate, so no gap is filled before
                // it.
                val previousDate = lastDate ?: beanDate
                // Fill the gap between two records with gray segments
                if (dateDiff(beanDate, previousDate) > 5L) {
                    val gapCount = dateDiff(beanDate, previousDate).toInt()
                    for (gap in 1..gapCount) {
                        totalSoberMinutes += sleepBean.subTime
                        pieEntries.add(PieEntry(minutesToPercent(sleepBean.subTime.toFloat())))
                        // Resolves the color through AppContextProvider's context and falls back
                        // to the application context if that throws. Every gray and yellow slice
                        // below uses the same pattern.
                        val grayColor = try {
                            ContextCompat.getColor(AppContextProvider.getInstance().getContext(), ColorRes.gray_heart_color)
                        } catch (e: Exception) {
                            logDebug("getColor Exception :" + e.message)
                            ContextCompat.getColor(OSportApplication.getContext(), ColorRes.gray_heart_color)
                        }
                        pieColors.add(grayColor)
                    }
                    logDebug("删除sleepBean.date==" + diffText("" + previousDate, "" + beanDate))
                }
                currentDate = beanDate
            } else {
                currentDate = lastDate
            }
            // Mode 0 is an awake record. Awake records are colored according to the device type;
            // all other records take getTypeColor.
            if (sleepBean.sleepMode == 0) {

                when (deviceType) {
                    "DEVICE_FUNDO",
                    "DEVICE_YC",
                    "DEVICE_ZH",
                    "DEVICE_FITCLOUD",
                    "DEVICE_CRP" -> {

                        logDebug("醒来时间不计入睡眠")
                        // For these five device types totalSoberMinutes stays 0 until a slice has
                        // been added. Awake records before the first sleep record therefore add
                        // neither a slice nor a color, and are left out of the circle. This
                        // includes index 0, which never reaches the gray test below.
                        if (totalSoberMinutes != 0) {
                            val daySleep3 = sleepBean.subTime.toFloat()
                            totalSoberMinutes += daySleep3.toInt()
                            pieEntries.add(PieEntry(minutesToPercent(daySleep3)))
                            // Awake records at index 1 or at the last index are gray, and any
                            // other awake record is yellow. Example with the four records awake,
                            // light, awake, deep: the first is skipped and the third (index 2) is
                            // yellow.
                            if ((sleepModels2.size > 1 && (index == 1)) || (index == 0) || (index == sleepModels2.size - 1)) {
                                val grayColor = try {
                                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), ColorRes.gray_heart_color)
                                } catch (e: Exception) {
                                    logDebug("getColor Exception :" + e.message)
                                    ContextCompat.getColor(OSportApplication.getContext(), ColorRes.gray_heart_color)
                                }
                                pieColors.add(grayColor)
                            } else {
                                val yellowColor = try {
                                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), ColorRes.yellow_sleep_color)
                                } catch (e: Exception) {
                                    logDebug("getColor Exception :" + e.message)
                                    ContextCompat.getColor(OSportApplication.getContext(), ColorRes.yellow_sleep_color)
                                }
                                pieColors.add(yellowColor)
                            }
                        }
                    }

                    else -> {
                        totalSoberMinutes += sleepBean.subTime
                        pieEntries.add(PieEntry(minutesToPercent(sleepBean.subTime.toFloat())))

                        // An awake stretch longer than 90 minutes is drawn gray; shorter ones take
                        // getTypeColor(0).
                        if (sleepBean.subTime > 90) {
                            val grayColor = try {
                                ContextCompat.getColor(AppContextProvider.getInstance().getContext(), ColorRes.gray_heart_color)
                            } catch (e: Exception) {
                                logDebug("getColor Exception :" + e.message)
                                ContextCompat.getColor(OSportApplication.getContext(), ColorRes.gray_heart_color)
                            }
                            pieColors.add(grayColor)
                        } else {
                            pieColors.add(getTypeColor(sleepBean.sleepMode))
                        }
                        logDebug("pieDatas==3=" + sleepBean.subTime)
                    }
                }

            } else {
                totalSoberMinutes += sleepBean.subTime
                pieEntries.add(PieEntry(minutesToPercent(sleepBean.subTime.toFloat())))
                pieColors.add(getTypeColor(sleepBean.sleepMode))
            }
            lastDate = currentDate
        }
        // The last slice fills the rest of the day and is always gray. Example: 420 minutes of
        // slices leave 1020, which is 70.83% of the circle.
        pieEntries.add(PieEntry(minutesToPercent(1440f - totalSoberMinutes)))
        val restColor = try {
            ContextCompat.getColor(AppContextProvider.getInstance().getContext(), ColorRes.gray_heart_color)
        } catch (e: Exception) {
            logDebug("getColor Exception :" + e.message)
            ContextCompat.getColor(OSportApplication.getContext(), ColorRes.gray_heart_color)
        }
        pieColors.add(restColor)

        logDebug("pieDatas==" + totalSoberMinutes + " " + pieEntries)

        // Calculate rotation angle for pie chart
        val start = sleepModels.find {
            it.sleepMode != 0
        } ?: sleepModels.first()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = start.time * 1000
        val startHour = calendar.get(Calendar.HOUR_OF_DAY)
        val startMinute = calendar.get(Calendar.MINUTE)
        val hourMinutes = startHour * 60
        // Minutes since midnight become degrees of a 360-degree day. The -90 moves the zero from
        // the pie chart's 3 o'clock position up to 12 o'clock.
        rotationAngle = ((hourMinutes + startMinute) / 1440f) * 360f - 90f
        // For DEVICE_OPLAYER the angle is taken from sleepModels2 instead. startHour and
        // startMinute, and with them the startTime text, still come from sleepModels.
        if (deviceType == "DEVICE_OPLAYER") {
            val firstSleep = sleepModels2.first()
            val oppoStart = sleepModels2.find {
                it.sleepMode != 0
            } ?: run {
                firstSleep
            }
            val startTime = Calendar.getInstance()
            startTime.timeInMillis = oppoStart.time * 1000
            val mStartHour = startTime.get(Calendar.HOUR_OF_DAY)
            val mStartMinute = startTime.get(Calendar.MINUTE)
            rotationAngle = ((mStartHour * 60 + mStartMinute) / 1440f) * 360f - 90f

        }
        logDebug("startrotationAngle $rotationAngle  ++$startHour  ++$startMinute")
        // Zero-padded hours and minutes of the chosen start: 7 and 5 give "07:05".
        startTime = String.format("%02d", startHour) + ":" + String.format("%02d", startMinute)

        // Calculate end time
        val end = sleepModels.last()
        // Clock minute reached after totalDuration minutes of sleep from the start. From 22:30 the
        // first branch subtracts the 60 + 30 minutes left before midnight: 420 - 90 = 330, which
        // is 05:30. From 01:15 the second branch adds: 75 + 300 = 375, which is 06:15. The double
        // modulo keeps the result in 0..1439 even when the subtraction goes negative. Only the
        // DEVICE_FITCLOUD branch below uses this value.
        val fullMinute2 = ((if (startHour > 20) {
            totalDuration - (1380 - hourMinutes) - (60 - startMinute)
        } else {
            totalDuration + hourMinutes + startMinute
        }) % 1440 + 1440) % 1440

        calendar.timeInMillis = end.time * 1000
        var mEndHour = calendar.get(Calendar.HOUR_OF_DAY)
        var mEndMinute = calendar.get(Calendar.MINUTE)
        val currentDeviceType = SettingsManager.getInstance().getDeviceType()
        // When the last record is asleep, the end is that record's start clock time plus its
        // subTime minutes, e.g. 06:10 plus 20 gives 06:30. When it is awake, apart from EVMERO,
        // the record's start time is shown as is.
        if (end.sleepMode != 0) {
            if (currentDeviceType == "DEVICE_FITCLOUD") {
                val sleepTime = fullMinute2
                endTime = "${String.format("%02d", sleepTime / 60)}:${String.format("%02d", sleepTime % 60)}"
            } else {
                // Only the record's clock time is rebuilt through parseTime before subTime is
                // added. The HH:mm pattern shows hour and minute alone, so no date part reaches
                // the text.
                val parsedTime = parseTime("${mEndHour}:${mEndMinute}", SimpleDateFormat("HH:mm", Locale.getDefault()))
                val endMillis = end.subTime * 60000 + parsedTime
                val date2 = Date(endMillis)
                endTime = SimpleDateFormat("HH:mm").format(date2)
            }
        } else {
            endTime = if (calendar.time == null) "00 : 00" else if (deviceType == "DEVICE_EVMERO") {

                // EVMERO awake records end one minute after their start: 06:42 becomes 06:43, and
                // 06:59 rolls to 07:00.
                if (mEndMinute > 58) {
                    mEndHour += 1
                    mEndMinute = 0
                } else {
                    mEndMinute += 1
                }
                "${String.format("%02d", mEndHour)}:${String.format("%02d", mEndMinute)}"
            } else {
                "${String.format("%02d", mEndHour)}:${String.format("%02d", mEndMinute)}"
            }
        }

        // Update weekly sleep chart
        updateWeekChart()
        // Nap rows go into items, which the adapter below displays. The search window is built
        // from the selected day's year, month and day.
        val items = arrayListOf<NapItem>()
        val calendar4 = Calendar.getInstance()
        val year = this.date.year()
        val month = this.date.month()
        val day = this.date.dayOfMonth()
        // Naps are searched from 19:00 of the previous day to 18:59:59 of the selected day
        calendar4.set(year, month - 1, day - 1, 19, 0, 0)

        // The set above passes month - 1 because Calendar months count from 0. day - 1 may be 0,
        // which a lenient Calendar turns into the previous month's last day, so for the 1st of
        // March the window opens at 19:00 on the last day of February. Both bounds are kept in
        // seconds inside Ref.LongRef holders, the form SleepDayTask takes.
        val startMillis = Ref.LongRef()
        startMillis.element = calendar4.time.time / 1000
        // This second set keeps the same year and month, so the window ends one second before
        // 19:00 on the selected day.
        calendar4.set(year, month - 1, day, 18, 59, 59)

        val endMillis = Ref.LongRef()
        endMillis.element = calendar4.time.time / 1000

        // SleepDayTask receives both bounds, this fragment, the items list and 1. items is the
        // very list the adapter below receives, so rows added to it later appear once the adapter
        // is notified, as showNapList does.
        DbHolder.db.K(
            SleepDayTask(
                startMillis,
                endMillis,
                this,
                items,
                1
            )
        )

        // A fresh single-column layout manager and a fresh adapter are attached on every call.
        val layoutManager = GridLayoutManager(context, 1)
        mBind.rcyHistoryNaps.layoutManager = layoutManager
        PreSleepDayAdapter(textColor, items).apply {
            mBind.rcyHistoryNaps.adapter = this
        }

    }

    /**
     * Builds a SleepStateModel for the selected day and writes it only while a device is
     * connected. Its time is midnight of date in seconds; the division by 1000 drops any
     * milliseconds. preSleepState and mood are set only when something was chosen, so an empty
     * pick leaves them at the model's defaults.
     */
    fun saveSleepState() {
        val sleep = SleepStateModel()

        sleep.time = Calendar.getInstance().run {
            time = date
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            this.time.time / 1000
        }

        if (selectedStateList.isNotEmpty()) {
            sleep.preSleepState = selectedStateList
        }
        if (selectedState != -1)
            sleep.mood = selectedState
        sleep.mac = accountId

        // The connection check comes after the model is built; with no device connected nothing is
        // written.
        if (!DeviceManager.getInstance().isConnected())
            return
        DbHolder.db.K(RealmWriteTask(9, this, sleep))
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_sleep_deatail_day
    }

    /**
     * Builds the 18 pre-sleep choices, each with an unselected icon, a selected icon and a label;
     * their list positions are their grid positions. initView hands this list to
     * SleepDataDayAdapter, so it must be filled before initView runs. Otherwise the grid would
     * keep the empty list from the field's initializer.
     */
    override fun initInjector() {
        sleepStates = arrayListOf(
            SleepStateModel().apply {
                unSelectedIconRes = DrawableRes.presleep_read
                selectedIconRes = DrawableRes.presleep_read_selected
                preSleepStateString = resString(StringRes.presleep_state_read)
            },
            SleepStateModel().apply {
                unSelectedIconRes = DrawableRes.presleep_music
                selectedIconRes = DrawableRes.presleep_music_selected
                preSleepStateString = resString(StringRes.presleep_state_music)
            },
            SleepStateModel().apply {
                unSelectedIconRes = DrawableRes.presleep_workout
                selectedIconRes = DrawableRes.presleep_workout_selected
                preSleepStateString = resString(StringRes.presleep_state_workout)
            },
            SleepStateModel().apply {
                unSelectedIconRes = DrawableRes.presleep_coffee
                selectedIconRes = DrawableRes.presleep_coffee_selected
                preSleepStateString = resString(StringRes.presleep_state_coffee)
            },
            SleepStateModel().apply {
                unSelectedIconRes = DrawableRes.presleep_alcohol
                selectedIconRes = DrawableRes.presleep_alcohol_selected
                preSleepStateString = resString(StringRes.presleep_state_alcohol)
            },
            SleepStateModel().apply {
                unSelectedIconRes = DrawableRes.presleep_latewater
                selectedIconRes = DrawableRes.presleep_latewater_selected
                preSleepStateString = resString(StringRes.presleep_state_latewater)
            },
            SleepStateModel().apply {
                unSelectedIconRes = DrawableRes.presleep_eatlate
                selectedIconRes = DrawableRes.presleep_eatlate_selected
                preSleepStateString = resString(StringRes.presleep_state_eatlate)
            },
            SleepStateModel().apply {
                unSelectedIconRes = DrawableRes.presleep_latescreen
                selectedIconRes = DrawableRes.presleep_latescreen_selected
                preSleepStateString =
                    resString(StringRes.presleep_state_lateScreerplay)
            },
            SleepStateModel().apply {
                unSelectedIconRes = DrawableRes.presleep_games
                selectedIconRes = DrawableRes.presleep_games_selected
                preSleepStateString = resString(StringRes.presleep_state_games)
            },
            SleepStateModel().apply {
                unSelectedIconRes = DrawableRes.presleep_anxiety
                selectedIconRes = DrawableRes.presleep_anxiety_selected
                preSleepStateString = resString(StringRes.presleep_state_anxiety)
            },
            SleepStateModel().apply {
                unSelectedIconRes = DrawableRes.presleep_stress
                selectedIconRes = DrawableRes.presleep_stress_selected
                preSleepStateString = resString(StringRes.presleep_state_stress)
            },
            SleepStateModel().apply {
                unSelectedIconRes = DrawableRes.presleep_sick
                selectedIconRes = DrawableRes.presleep_sick_selected
                preSleepStateString = resString(StringRes.presleep_state_sick)
            },
            SleepStateModel().apply {
                unSelectedIconRes = DrawableRes.presleep_tiredness
                selectedIconRes = DrawableRes.presleep_tiredness_selected
                preSleepStateString = resString(StringRes.presleep_state_tiredness)
            },
            SleepStateModel().apply {
                unSelectedIconRes = DrawableRes.presleep_work
                selectedIconRes = DrawableRes.presleep_work_selected
                preSleepStateString = resString(StringRes.presleep_state_work)
            },
            SleepStateModel().apply {
                unSelectedIconRes = DrawableRes.presleep_noise
                selectedIconRes = DrawableRes.presleep_noise_selected
                preSleepStateString = resString(StringRes.presleep_state_noise)
            },
            SleepStateModel().apply {
                unSelectedIconRes = DrawableRes.presleep_bath
                selectedIconRes = DrawableRes.presleep_bath_selected
                preSleepStateString = resString(StringRes.presleep_state_bath)
            },
            SleepStateModel().apply {
                unSelectedIconRes = DrawableRes.presleep_tidyroom
                selectedIconRes = DrawableRes.presleep_tidyroom_selected
                preSleepStateString = resString(StringRes.presleep_state_tidyroom)
            },
            SleepStateModel().apply {
                unSelectedIconRes = DrawableRes.presleep_other
                selectedIconRes = DrawableRes.presleep_other_selected
                preSleepStateString = resString(StringRes.presleep_state_other)
            },
        )

        // The toolbar reports to a DayToolbarListener wrapped around this fragment.
        mBind.sleepToolbar.setListener(DayToolbarListener(this))

    }

    /**
     * When a global text color is set, every label takes the gray text color, and the score icon
     * gets a color filter in the global color instead. One package name hides the sleep-notes
     * block. Otherwise a grid of pre-sleep choices is set up, and the five mood rows each get a
     * ClickAction with its own code from 1 to 5. The score help icon gets code 0.
     */
    override fun initView() {
        if (getglobalTextColor1() != "") {
            mBind.tvTotalHour.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvTotalMinute.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvSleepPercent.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvStartTime.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvEndTime.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvStartTimeTitle.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvEndTimeTitle.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvHourUnit.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvAverageSleepTitle.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvAverageSleepValueWeek.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvTotalSleepTime.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvTotalSleepTitle.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvDeepSleepTime.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvLightSleepTime.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvAwakeTime.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvDeepSleepSummary.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvLightSleepSummary.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvAwakeSummary.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvSleepStagesTitle.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.cldSleepNotes.tvAngry.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.cldSleepNotes.tvTired.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.cldSleepNotes.tvNormal.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.cldSleepNotes.tvGreat.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.cldSleepNotes.tvMoodTitle.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.cldSleepNotes.tvLoveing.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvSleepNotesTitle.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvMinuteUnit.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvPercentUnit.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvSleepPercentTitle.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvSleepTimeTitle.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvWeekTitle.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvDeepLegend.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvLightLegend.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvAwakeLegend.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvNapsTitle.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvSleepscoreTitle.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.ivSleepscore.setColorFilter(getglobalTextColor1().parseColorOrWhite())
            mBind.tvSleepscoreUnit.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvSleepscoreMax.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.layoutSleepStages.tvDeepLabel.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.layoutSleepStages.tvDeepDuration.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.layoutSleepStages.tvDeepPercent.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.layoutSleepStages.tvDeepHint.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.layoutSleepStages.tvLightLabel.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.layoutSleepStages.tvLightPercent.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.layoutSleepStages.tvLightDuration.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.layoutSleepStages.tvLightHint.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.layoutSleepStages.tvAwakeLabel.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.layoutSleepStages.tvAwakeDuration.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.layoutSleepStages.tvAwakePercent.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvSleepscoreHint.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvBreatheRateUnit.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvSleepscore.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvBreatheRateMin.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvBreatheRateRangeLevel.setTextColor(getgrayTextColor1().parseColorOrWhite())
            mBind.tvMoodHint.setTextColor(getgrayTextColor1().parseColorOrWhite())
        }

        // For this package the notes section is hidden and no adapter or mood listeners are
        // attached, so sleepAdapter stays null.
        if (appPackage == "com.timeproducts.limitsmart") {
            mBind.llSleepNotes.visibility = View.GONE
        } else {

            sleepAdapter = SleepDataDayAdapter(LayoutIds.item_select_sleep_state, sleepStates)
            sleepAdapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            // Five columns lay the 18 choices out in rows of 5, 5, 5 and 3.
            mBind.gridView.layoutManager = GridLayoutManager(mActivity, 5)
            mBind.gridView.adapter = sleepAdapter
            // Taps on the grid go through a DispatchListener built with this fragment and 11.
            sleepAdapter?.setOnItemClickListener(DispatchListener(this, 11))
            mBind.cldSleepNotes.llAngry.setOnClickListener(ClickAction(this, 1))
            mBind.cldSleepNotes.llTired.setOnClickListener(ClickAction(this, 2))
            mBind.cldSleepNotes.llNormal.setOnClickListener(ClickAction(this, 3))
            mBind.cldSleepNotes.llGreat.setOnClickListener(ClickAction(this, 4))
            mBind.cldSleepNotes.llLoveing.setOnClickListener(ClickAction(this, 5))
        }

        // The "more" arrows of the three stage rows are always hidden.
        mBind.layoutSleepStages.ivDeepMore.visibility = View.GONE
        mBind.layoutSleepStages.ivLightMore.visibility = View.GONE
        mBind.layoutSleepStages.ivAwakeMore.visibility = View.GONE
        mBind.ivSleepscoreHelp.setOnClickListener(ClickAction(this, 0))

    }

    /**
     * Empty; updateWeekChart sets a ChartSelectListener last, so the week chart's taps go there
     * instead.
     */
    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {

    }

    override fun lazyLoadData() {

    }

    override fun onNothingSelected() {

    }

    @Subscribe(
        sticky = true,
        threadMode = ThreadMode.POSTING
    )
    /**
     * Because the subscription is sticky, the last "TodayDate" posted before registration arrives
     * as soon as onStart registers, so every restart reloads the day. ThreadMode.POSTING runs this
     * on the poster's thread, and since the method writes views, the event has to be posted from
     * the main thread. A value that is not a Date throws ClassCastException at the cast, and
     * events with any other tag are ignored.
     */
    fun onGetEvent(event: EventMessage) {
        if (event.tag == "TodayDate") {
            date = event.value as Date
            date = normalizeDate(date)
            mBind.sleepToolbar.setDayTime(date)
            // The toolbar's end is always today, normalized the same way as date.
            mBind.sleepToolbar.setDayEndTime(normalizeDate(Date()))

            // updateSleepData has to finish before updatePieChart reads the fields it fills.
            updateSleepData(date)
            updatePieChart()
        }
    }

    /**
     * Registration spans onStart to onStop, so no events are handled while the fragment is
     * stopped.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(
            this@SleepDetailDayFragment
        )
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(
            this@SleepDetailDayFragment
        )
    }

    /**
     * Rebuilds the seven-day stacked bar chart ending at date, along with the weekly average text.
     * Bar x = k holds shiftDays(6 - k, date), and label k is date after 6 - k single-day shiftDays
     * steps, so the selected day sits at x = 6. Each bar stacks deep, then light plus REM, then
     * awake minutes, in the same order as the three colors in cOfDoor. Days without a segment get
     * a zero bar.
     */
    fun updateWeekChart() {
        val cOfDoor = ArrayList<Int>()
        val xWeekDays = arrayOfNulls<String>(8)
        barEntries = ArrayList()
        var validDays = 0
        var totalWeekSleep = 0

        // Collect the last seven days
        for (i in 1 until 8) {
            val dayDate = shiftDays(7 - i, date)
            logDebug("weekStartDateweekStartDate=$dayDate")
            val dayModel =
                HealthDataStore.getLongestSleepSegment(dayDate)

            if (dayModel != null) {
                // A day counts as valid whenever a segment exists, even one with zero minutes, and
                // the average's integer division drops leftover minutes. Example: days of 420, 0
                // and 360 minutes give 780 / 3 = 260, shown as 4 h 20 min.
                validDays++
                totalWeekSleep += dayModel.deep + dayModel.light + dayModel.rem

                // The axis bound includes awake minutes, while the average leaves them out.
                if (dayModel.deep.toFloat() + dayModel.light + dayModel.sober + dayModel.rem > maxYValue) {
                    maxYValue =
                        dayModel.deep.toFloat() + dayModel.light + dayModel.sober + dayModel.rem
                }
                barEntries.add(
                    BarEntry(
                        i - 1f,
                        floatArrayOf(
                            dayModel.deep.toFloat(),
                            (dayModel.light + dayModel.rem).toFloat(),
                            dayModel.sober.toFloat()
                        )
                    )
                )
            } else {
                barEntries.add(
                    BarEntry(
                        i - 1f,
                        floatArrayOf(0f, 0f, 0f)
                    )
                )
            }
        }

        if (validDays > 0 && totalWeekSleep > 0) {
            val avgWeekSleep = totalWeekSleep / validDays
            mBind.tvAverageSleepValueWeek.text =
                "${avgWeekSleep / 60} $hourUnit ${avgWeekSleep % 60} $minuteUnit"
        } else {
            mBind.tvAverageSleepValueWeek.text = "- $hourUnit - $minuteUnit"
        }

        var startDate = date
        val dates = ArrayList<Date>()
        for (i in 0 until 7) {
            dates.add(startDate)

            xWeekDays[6 - i] =
                "${startDate.dayOfMonth()}/${startDate.month()}"
            startDate = normalizeDate(shiftDays(1, startDate))
        }
        logDebug("weekStart==$startDate sleepSet==$barEntries")
        // The eighth label slot stays blank, matching setLabelCount(8) and the axis maximum of 7.
        xWeekDays[7] = ""
        // Colors are added in stack order: deep, light plus REM, awake.
        cOfDoor.add(
            resColor(ColorRes.deepblue_sleep_color)
        )
        cOfDoor.add(
            resColor(ColorRes.blue_sleep_color)
        )
        cOfDoor.add(
            resColor(ColorRes.yellow_sleep_color)
        )

        val chart = mBind.bcSleepDayLastSevenDay
        chart.setOnChartValueSelectedListener(this)
        chart.setTouchEnabled(true)
        chart.setHighlightPerTapEnabled(true)
        chart.setDragEnabled(false)
        chart.setScaleEnabled(false)
        chart.setDoubleTapToZoomEnabled(false)
        chart.setDrawBarShadow(false)
        chart.setDrawValueAboveBar(true)
        chart.description.a = false
        chart.setMaxVisibleValueCount(7)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)

        val xAxis = chart.xAxis
        xAxis.H = 2
        xAxis.r = false
        xAxis.i()
        xAxis.setLabelCount(8)
        xAxis.setAxisMaximum(7f)
        xAxis.setAxisMinimum(-0.5f)
        xAxis.f = AxisLabelFormatter(1, xWeekDays)
        if (getglobalTextColor1() != "") {
            val axisLineColor = getglobalTextColor1()
            xAxis.e = if (axisLineColor != "" && !TextUtils.isEmpty(axisLineColor)) Color.parseColor(axisLineColor) else Color.WHITE
            val labelColor = getglobalTextColor1()
            xAxis.i = if (labelColor != "" && !TextUtils.isEmpty(labelColor)) Color.parseColor(labelColor) else Color.WHITE
        }

        val axisLeft = chart.axisLeft
        axisLeft.a = true
        axisLeft.setAxisMinimum(0f)
        // The left axis runs from 0 to maxYValue, which may still be high from an earlier date.
        axisLeft.setAxisMaximum(maxYValue)
        axisLeft.setLabelCount(2, true)
        axisLeft.c(5f, 5f)
        axisLeft.f = IxbeBexAxisFormatter(this, 3)
        var barData: BarData? = null
        if (getglobalTextColor1() != "") {
            val axisTextColor = getglobalTextColor1()
            axisLeft.e = if (axisTextColor != "" && !TextUtils.isEmpty(axisTextColor)) Color.parseColor(axisTextColor) else Color.WHITE
            val themeColor: DataColorModel? = getThemeColor()
            val gridColor = themeColor?.lineColor
            // themeColor or its lineColor may be null. TextUtils.isEmpty(null) is true, so the
            // grid line then falls back to white. Color.parseColor throws IllegalArgumentException
            // for a string it cannot parse.
            axisLeft.g = if (gridColor != "" && !TextUtils.isEmpty(gridColor)) Color.parseColor(gridColor) else Color.WHITE
            axisLeft.i = 0
        }
        chart.axisRight.a = false
        chart.legend.a = false
        // chart.data is null on the first call, so the 0.4 width below applies only from the
        // second call on, to the data the chart already holds.
        val chartData = chart.data
        if (chartData is BarData) {
            barData = chartData
        }
        if (barData != null) {
            barData.j = 0.4f
        }
        chart.setOnChartValueSelectedListener(ChartSelectListener(this, 7))
        chart.invalidate()

        val barChart = mBind.bcSleepDayLastSevenDay
        val yVals1 = barEntries
        // From the second call on, the existing data set keeps its colors, only its entries are
        // replaced, and the data is told of the change. The first call builds the set with cOfDoor
        // and a 0.5 bar width.
        if (barChart.data != null && (barChart.data as BarData).getDataSetCount() > 0) {
            val set = (barChart.data as BarData).getDataSetByIndex(0)
            (set as BarDataSet).setEntries(yVals1)
            (barChart.data as BarData).notifyDataChanged()
            barChart.n()
        } else {
            val set1 = BarDataSet(yVals1)
            set1.a = cOfDoor
            val dataSets = ArrayList<BarDataSet>()
            dataSets.add(set1)
            val newData = BarData(dataSets)
            newData.j = 0.5f
            barChart.data = newData
        }
        for (set in (barChart.data as BarData).i) {
            (set as DataSet<*>).g = false
        }
        barChart.d()
        barChart.invalidate()
    }

    override fun viewResume() {

    }

    /**
     * Copies the fields from updateSleepData into the views and draws the pie from pieEntries and
     * pieColors. The values are already shares of a 1440-minute day from minutesToPercent, so
     * percent mode stays off. A zero hole radius gives a full pie, and with rotation disabled the
     * angle from rotationAngle stays fixed.
     */
    fun updatePieChart() {
        mBind.tvTotalHour.text = totalHours
        mBind.tvTotalMinute.text = totalMinutes
        mBind.tvSleepPercent.text = sleepPercent

        mBind.tvStartTime.text = startTime
        mBind.tvEndTime.text = endTime
        mBind.layoutSleepStages.tvLightDuration.text = lightSleepDuration
        mBind.layoutSleepStages.tvDeepDuration.text = deepSleepDuration
        mBind.layoutSleepStages.tvAwakeDuration.text = awakeDuration

        mBind.layoutSleepStages.tvDeepPercent.text = deepSleepPercent
        mBind.layoutSleepStages.tvLightPercent.text = lightSleepPercent
        mBind.layoutSleepStages.tvAwakePercent.text = awakePercent

        val dataSet = PieDataSet(pieEntries, "")
        dataSet.a = pieColors

        val pieData = PieData(dataSet)
        pieData.getEntryCount()

        val description = Description()
        description.f = ""
        mBind.pieChart.setDescription(description)
        mBind.pieChart.setHoleRadius(0f)

        mBind.pieChart.setData(pieData)
        mBind.pieChart.setTransparentCircleRadius(0f)
        mBind.pieChart.setDrawCenterText(false)
        mBind.pieChart.setDrawEntryLabels(false)
        mBind.pieChart.setUsePercentValues(false)
        mBind.pieChart.setRotationEnabled(false)

        mBind.pieChart.d()

        val legend = mBind.pieChart.legend
        // Start the pie at the time sleep began
        mBind.pieChart.setRotationAngle(rotationAngle)
        legend.a = false

        mBind.pieChart.invalidate()

    }

    /**
     * Shows the breath rate i as the score and moves the progress bar to i / 35 of its range, in
     * percent: 14 gives 40 and 42 gives 120. A zero, which is what the no-data path passes, hides
     * the hint row. Any other value goes to updateRespiratoryRateLevel together with the hint
     * text, the progress bar and the level text.
     */
    fun updateSleepScore(
        i: Int
    ) {
        // Update sleep score
        mBind.tvSleepscore.text = i.toString()
        mBind.sleepscoreProgress.setCurrX(((i.toFloat() / 35) * 100).toInt())

        if (i == 0) {
            mBind.llSleepscoreHint.visibility = View.GONE
        } else {
            updateRespiratoryRateLevel(
                mBind.tvSleepscoreHint, null, i,
                mBind.sleepscoreProgress, mBind.tvBreatheRateRangeLevel
            )
        }
    }

    /**
     * Lists the day's naps, one row per NapItem showing hours, minutes and its time text. It keeps
     * the very list it is given, so the fragment's later additions to that list appear after a
     * notify call. An empty textColor leaves the row colors as they are in item_day_naps.
     */
    class PreSleepDayAdapter(globalTextColor: String, items: ArrayList<NapItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val items: ArrayList<NapItem> = items
        private val textColor = globalTextColor

        inner class PreSleepViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val hourLabel: ThemeTextView =
                view.findViewById(ViewIds.tv_naps_hour)
            val hourValue: ThemeTextView =
                view.findViewById(ViewIds.tv_naps_hour_value)
            val minLabel: ThemeTextView =
                view.findViewById(ViewIds.tv_naps_min)
            val minValue: ThemeTextView =
                view.findViewById(ViewIds.tv_naps_min_value)
            val timeLabel: ThemeTextView =
                view.findViewById(ViewIds.tv_naps_time)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.item_day_naps, parent, false)
            return PreSleepViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever creates PreSleepViewHolder.
            val preSleepHolder = holder as PreSleepViewHolder
            val item = items[position]

            preSleepHolder.hourValue.text = item.hour.toString()
            preSleepHolder.minValue.text = item.minute.toString()
            preSleepHolder.timeLabel.text = item.timeText

            if (textColor != "") {
                preSleepHolder.hourLabel.setTextColor(textColor.parseColorOrWhite())
                preSleepHolder.hourValue.setTextColor(textColor.parseColorOrWhite())
                preSleepHolder.minLabel.setTextColor(textColor.parseColorOrWhite())
                preSleepHolder.minValue.setTextColor(textColor.parseColorOrWhite())
                preSleepHolder.timeLabel.setTextColor(textColor.parseColorOrWhite())
            }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        /** normalizePercents under the name the seven-day chart's selection reads it by. */
        @JvmStatic
        fun balancePercents(deep: Int, light: Int, awake: Int): List<Int> = normalizePercents(deep, light, awake)

        /**
         * Share of a 1440-minute day, in percent: 90 minutes give 6.25 and 360 give 25.
         */
        fun minutesToPercent(minutes: Float): Float =
            minutes / 1440f * 100f

        // Hands the points lost by rounding to the largest shares
        fun normalizePercents(a: Int, b: Int, c: Int): List<Int> {
            // a and b can each gain at most one point, because once an entry is raised it no
            // longer equals its original value; every other point goes to c. Ties favor a, then b:
            // 33, 33, 33 becomes 34, 33, 33. Coming from updateSleepData the shortfall is at most
            // 2, since each of the three floors loses less than one point.
            val list = arrayListOf(a, b, c)
            val sorted = list.sortedDescending()
            val remaining = 100 - (a + b + c)

            // A sum of 100 or more makes remaining zero or negative, so the loop does nothing and
            // the values come back unchanged.
            for (i in 0 until remaining) {
                when {
                    a == list[0] && a == sorted[i] -> list[0] += 1
                    b == list[1] && b == sorted[i] -> list[1] += 1
                    else -> list[2] += 1
                }
            }
            return list.toList()
        }
    }

    /** The bound watch's address, the mac its naps are stored under. */
    val mac: String
        get() = ConnHelper.getDeviceMac()

    /** The day has naps: their title and list show, with the rows just found. */
    fun showNapList() {
        mBind.tvNapsTitle.visibility = View.VISIBLE
        mBind.rcyHistoryNaps.visibility = View.VISIBLE
        // adapter stays null until updateSleepData has attached one; before that, only the
        // visibility changes.
        mBind.rcyHistoryNaps.adapter?.notifyDataSetChanged()
    }

    /** The day has no naps: their title and list are hidden. */
    fun hideNapList() {
        mBind.tvNapsTitle.visibility = View.GONE
        mBind.rcyHistoryNaps.visibility = View.GONE
    }

    /** The day shown, under the name the seven-day chart's selection reads it by. */
    val selectedDate: Date
        get() = date
}
