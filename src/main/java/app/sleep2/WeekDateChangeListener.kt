/*
 * Rebuilds the sleep week view each time the date selector reports a new day. OnChage works out
 * the week start from the stored week-start setting. When the selected day has no sleep, it fills
 * the view with empty placeholders. Otherwise it walks the seven days from that start, sums
 * per-stage minutes, builds one stacked bar and one (duration, time range) pair per day, and
 * tracks the longest night. From those sums it derives stage percentages, per-night averages and
 * the pie chart, then sets up the x labels, a y-axis maximum taken from the longest night and the
 * bar data before asking the fragment to refresh; the fragment's pendingColumns, dayLabels,
 * weekItems and sleepGoal are cleared or reset on every call, so each call rebuilds them.
 */
package app.sleep2

import android.graphics.Color
import android.text.TextUtils

import androidx.core.content.ContextCompat

import app.dispatch.CommandQueue
import appcontext.AppContextProvider

import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexAxisFormatter
import com.dradanor.orunningplus.function.details.oslSleepDetails.month.AxisLabelFormatter
import com.dradanor.orunningplus.function.details.oslSleepDetails.week.SleepDetailWeekFragment
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.view.CustomBarChartRender
import com.dradanor.orunningplus.view.DbQueryUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import com.dradanor.orunningplus.view.linChart.SleepData
import listing.FileListing
import welcome.WelcomeHelper
import kotlin.jvm.internal.Ref

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds only the fragment it draws into; every view, list and value it reads or writes lives on
 * that fragment.
 */
class WeekDateChangeListener(
    private val fragment: SleepDetailWeekFragment
) : DateSelectView.onDateChageListener {

    /**
     * Runs the whole rebuild synchronously on the calling thread. It queries HealthDataStore for
     * the selected day and then at least twice for each day of the week (models and longest
     * segment), so its cost grows with the stored segments.
     */
    override fun OnChage(date: Date) {
        // 将选择的日期存起来
        fragment.selectedDate = date
        LogUtils.log("睡眠日期切换：" + date)
        // 1. 设置将要查询的日期与时间
        val calendar = Calendar.getInstance()
        var selectDate = DateUtils.getMondayWeekStart(date)

        // 按设置获取周起始日期
        if (PreferenceUtils2.getInt("time_format_week", 1) == 0) {
            selectDate = DateUtils.getSundayWeekStart(fragment.selectedDate)
        } else if (PreferenceUtils2.getInt("time_format_week", 1) == 1) {
            selectDate = DateUtils.getMondayWeekStart(fragment.selectedDate)
        } else {
            selectDate = DateUtils.getSaturdayWeekStart(fragment.selectedDate)
        }

        // pendingColumns receives one (minutes, "HH:mm ~ HH:mm") pair per day in week order, so
        // index i matches the bar at x = i; clearing first keeps a second call from appending a
        // second week.
        val targetPageList = fragment.pendingColumns
        // 先清空再重新计算
        targetPageList.clear()

        // weekItems and sleepGoal are reset before either branch, so a week without sleep never
        // keeps the bars or the axis maximum of the previously shown week.
        fragment.weekItems = ArrayList<BarEntry>()
        fragment.sleepGoal = 0f
        // Only the selected day is checked here: if it has no sleep, the empty branch is taken for
        // the whole week and the other six days are not queried.
        val isSleepDataOnSelectedDay = HealthDataStore.querySleepByDate(date)
        val lang = DateUtils.UrlConfig
        val minuteUnit = fragment.minuteUnit
        val hourUnit = fragment.hourUnit

        if (isSleepDataOnSelectedDay.isEmpty()) {

            // Seven zero-height stacked entries at x 0..6 keep the chart's seven slots, each with
            // the same four stack values a real day has.
            for (i in 1..7) {
                val sp = floatArrayOf(0f, 0f, 0f, 0f)
                fragment.weekItems.add(BarEntry((i - 1).toFloat(), sp))
            }

            fragment.mBind.sleepStats.tvDeepPercent.text = "-%"
            fragment.mBind.sleepStats.tvLightPercent.text = "-%"
            fragment.mBind.sleepStats.tvSoberPercent.text = "-%"
            fragment.mBind.sleepStats.tvRemPercent.text = "-%"
            // 睡眠周报 时长统计
            val time = "- "
            val time1 = " - "
            DbQueryUtils.setJoinedText(time, hourUnit, time1, minuteUnit, fragment.mBind.sleepStats.tvDeepTime)

            DbQueryUtils.setJoinedText("- ", hourUnit, " - ", minuteUnit, fragment.mBind.sleepStats.tvLightTime)
            DbQueryUtils.setJoinedText("- ", hourUnit, " - ", minuteUnit, fragment.mBind.sleepStats.tvSoberTime)
            DbQueryUtils.setJoinedText("- ", hourUnit, " - ", minuteUnit, fragment.mBind.sleepStats.tvRemTime)
            // the total and the stages' levels too, or the week before's stay on a week without sleep
            DbQueryUtils.setJoinedText("- ", hourUnit, " - ", minuteUnit, fragment.mBind.sleepStats.tvTotalTime)
            fragment.mBind.sleepStats.tvDeepLabel.text = ""
            fragment.mBind.sleepStats.tvLightLabel.text = ""
            fragment.mBind.sleepStats.tvRemLabel.text = ""
            // A single 100% slice in the gray color stands in for the stage breakdown. If
            // resolving the color through the app context throws, the error is logged and
            // ConnHelper resolves the same resource instead.
            val pieChart = fragment.mBind.sleepStats.pieChart
            val pieEntries = FileListing.singletonList(PieEntry(100f))
            val colorResId = ColorRes.gray_heart_color_bgk
            val colors = try {
                FileListing.singletonList(
                    ContextCompat.getColor(
                        AppContextProvider.getInstance().getContext(),
                        colorResId
                    )
                )
            } catch (e: java.lang.Exception) {
                ConnHelper.logError(
                    "getColor Exception :",
                    e.message
                )
                FileListing.singletonList(
                    ConnHelper.getColor(OSportApplication.helper, colorResId)
                )
            }
            AppUtils2.setupPieChart(pieChart, pieEntries, colors)
        } else {
            // d2 moves forward one day per iteration from the week start, so the loop covers
            // exactly seven consecutive days.
            var d2: Date = selectDate

            LogUtils.log("getSleepData  weekStart  " + DateUtils.formatDate(d2) + " ")

            // Stage totals in minutes are summed over the days with data. count is the number of
            // such days and is the divisor for the averages below, while validDayCount decides
            // whether the week is treated as having sleep at all.
            var deepCount = 0
            var lightCount = 0
            var soberCount = 0
            var remCount = 0

            // sp is the bar's x position and advances once per day in both branches, so a day
            // without data still takes its slot.
            var sp = 0f

            var count = 0
            var validDayCount = 0

            val resultWeekList = ArrayList<BarEntry>()
            for (i in 1..7) {
                // 查询分段
                var models = HealthDataStore.querySleepModels(d2, true)
                var item = HealthDataStore.getLongestSleepSegment(d2)
                // When this package check passes, both queries are repeated with the day formatted
                // as text, and their results replace the date-based ones.
                if (WelcomeHelper.isPackage(
                        OSportApplication,
                        lang,
                        "com.dradanor.gojiactive"
                    )
                ) {
                    models = HealthDataStore.querySleepModels(DateUtils.formatDate(d2), true)
                    item =
                        HealthDataStore.getLongestSleepSegment(DateUtils.formatDate(d2))
                }
                // A day counts only when both the longest segment and its model list exist. Its
                // stage minutes come from the longest segment, not from the models.
                if (item != null && models.isNotEmpty()) {
                    // 如果当天有数据则+1
                    count++
                    lightCount += item.light
                    deepCount += item.deep
                    soberCount += item.sober
                    remCount += item.rem

                    val f = models.first()
                    val l = models.last()

                    // Model times are in seconds, hence the factor of 1000; the first model gives
                    // the start hour and minute shown in the range.
                    calendar.timeInMillis = f.time * 1000L
                    val startH = calendar[Calendar.HOUR_OF_DAY]
                    val startHalarm = calendar[Calendar.MINUTE]

                    // loandMin is the wake-up minute of the day: the start minute plus deep, light
                    // and rem minutes (sober excluded), wrapped into 0..1439. Starting at 22:30
                    // with 480 minutes gives 480 - 60 - 30 = 390, i.e. 06:30; starting at 01:15
                    // with 420 gives 420 + 75 = 495, i.e. 08:15. The double modulo keeps a
                    // negative sum inside the day.
                    val loandMin = ((if (startH > 20) {
                        item.deep + item.light + item.rem - (1380 - startH * 60) - (60 - startHalarm)
                    } else {
                        item.deep + item.light + item.rem + startH * 60 + startHalarm
                    }) % 1440 + 1440) % 1440

                    // 获取最后一段的时间
                    calendar.timeInMillis = l.time * 1000L
                    var endH = calendar[Calendar.HOUR_OF_DAY]
                    var endMin = calendar[Calendar.MINUTE]
                    // The end text depends on the last model. If its sleepMode is not 0, FITCLOUD
                    // shows loandMin, and other devices add that model's subTime to its start. If
                    // its sleepMode is 0, its start time is shown as is, and EVMERO adds one
                    // minute to it, so 07:59 becomes 08:00.
                    val startTime = if (l.sleepMode != 0) {
                        if (fragment.languageTag == "DEVICE_FITCLOUD") {
                            "${String.format("%02d", (loandMin / 60))}:${String.format(
                                "%02d",
                                (loandMin % 60)
                            )}"
                        } else {
                            // 最后一段的开始时间加上其时长
                            val endText = "$endH:$endMin"
                            // The last model's start is rendered as text, parsed back with an
                            // HH:mm pattern, and then gets subTime minutes added; a last model at
                            // 06:40 with subTime 20 yields 07:00.
                            val endMillis = DateUtils.parseToMillis(
                                endText,
                                SimpleDateFormat("HH:mm", Locale.getDefault())
                            )
                            SimpleDateFormat("HH:mm").format(Date(l.subTime * 60000 + endMillis))
                        }
                    } else if (calendar.time == null) {
                        "00 : 00"
                    } else if (fragment.languageTag == "DEVICE_EVMERO") {
                        // Only minute 59 rolls over to the next hour; any other minute simply
                        // gains one.
                        if (endMin > 58) {
                            endH += 1
                            endMin = 0
                        } else {
                            endMin = endMin + 1
                        }
                        "${String.format("%02d", endH)}:${
                            String.format(
                                "%02d",
                                endMin
                            )
                        }"
                    } else {
                        "${String.format("%02d", endH)}:${
                            String.format(
                                "%02d",
                                endMin
                            )
                        }"
                    }
                    // The per-day duration paired with the range also leaves out sober minutes,
                    // matching loandMin.
                    val duration =
                        item.deep + item.light + item.rem
                    val timeRange = "${String.format("%02d", startH)}:${
                        String.format(
                            "%02d",
                            startHalarm
                        )
                    } ~ $startTime"
                    targetPageList.add(Pair(duration, timeRange))
                    LogUtils.log(
                        "sleepSet: BarEntry：" + item.deep.toFloat() + " ," + item.light.toFloat() + "," +
                                item.rem.toFloat() + "," + item.sober.toFloat()
                    )
                    // Stack order is deep, light, rem, sober. The pie entries below use the same
                    // order and the same fragment.sleepColors.
                    resultWeekList.add(
                        BarEntry(
                            sp, floatArrayOf(
                                item.deep.toFloat(),
                                item.light.toFloat(),
                                item.rem.toFloat(),
                                item.sober.toFloat()
                            )
                        )
                    )
                } else {
                    // A day without data still adds a placeholder pair and a zero bar, so
                    // pendingColumns and the bars stay seven long and aligned.
                    targetPageList.add(Pair(0, "--"))
                    resultWeekList.add(BarEntry(sp, floatArrayOf(0f, 0f, 0f, 0f)))
                }
                sp++
                // 获取睡眠过程
                val sleepDatas: MutableList<SleepData> = ArrayList<SleepData>()

                LogUtils.log("getSleepData查询周睡眠分段" + models + " -----" + models.size + "---------" + item)
                if (models.isNotEmpty() && item != null) {
                    LogUtils.log("getSleepData 查询周睡眠分段 " + i + " ")
                    val amSleepDatas: MutableList<SleepModel> = ArrayList<SleepModel>()
                    val pmSleepDatas: MutableList<SleepModel> = ArrayList<SleepModel>()

                    //去除首尾异常数据
                    for ((index, model: SleepModel) in models.withIndex()) {
                        // A first or last model with sleepMode 0 is dropped, while sleepMode 0 in
                        // the middle of the night is kept. A day whose only models are such edge
                        // entries ends with no startData and is not counted as valid.
                        if ((index == 0 && model.sleepMode == 0) || (index == (models.size - 1) && model.sleepMode == 0)) {
                            // 跳过
                        } else {
                            sleepDatas.add(
                                SleepData(
                                    model.sleepMode,
                                    model.subTime
                                )
                            )
                            val modelCalendar = Calendar.getInstance()
                            modelCalendar.timeInMillis = 1000 * model.time
                            val startHour = modelCalendar[Calendar.HOUR_OF_DAY]
                            // Models starting at or before hour 12 go to pmSleepDatas and later
                            // ones to amSleepDatas. When both lists have entries, the first
                            // later-in-day model becomes startData because it is assigned last.
                            if (startHour <= 12) {
                                pmSleepDatas.add(model)
                            } else {
                                amSleepDatas.add(model)
                            }
                        }
                    }
                    var startData: SleepModel? = null
                    if (pmSleepDatas.isNotEmpty()) {
                        startData = pmSleepDatas.first()
                    }
                    if (amSleepDatas.isNotEmpty()) {
                        startData = amSleepDatas.first()
                    }
                    if (startData != null) {
                        // Unlike duration above, this total includes sober minutes. sleepGoal ends
                        // up as the largest such nightly total of the week, which is later turned
                        // into the y-axis maximum.
                        val len = item.deep + item.light + item.sober + item.rem
                        if (len > fragment.sleepGoal) {
                            // 取最大的总睡眠时长
                            fragment.sleepGoal =
                                (item.deep + item.light + item.sober + item.rem).toFloat()
                        }
                        validDayCount++
                    }
                }
                d2 = DateUtils.nextDay(d2)
            } //获取分段完成
            fragment.weekItems = resultWeekList
            // If no day kept any model after the edge filtering, the week is shown empty as in the
            // first branch, and the bars built above are replaced with zeros. The stage labels are
            // also recolored with what parseColorOrWhite derives from the global text color.
            if (validDayCount == 0) {
                fragment.weekItems.clear()
                //暂无睡眠数据
                fragment.sleepGoal = 0f
                for (i in 1..7) {
                    val sp = floatArrayOf(0f, 0f, 0f, 0f)
                    fragment.weekItems.add(BarEntry((i - 1).toFloat(), sp))
                }
                fragment.mBind.sleepStats.tvDeepPercent.text = "-%"
                fragment.mBind.sleepStats.tvLightPercent.text = "-%"
                fragment.mBind.sleepStats.tvSoberPercent.text = "-%"
                fragment.mBind.sleepStats.tvRemPercent.text = "-%"
                DbQueryUtils.setJoinedText("- ", hourUnit, " - ", minuteUnit, fragment.mBind.sleepStats.tvDeepTime)
                DbQueryUtils.setJoinedText("- ", hourUnit, " - ", minuteUnit, fragment.mBind.sleepStats.tvLightTime)
                DbQueryUtils.setJoinedText("- ", hourUnit, " - ", minuteUnit, fragment.mBind.sleepStats.tvSoberTime)
                DbQueryUtils.setJoinedText("- ", hourUnit, " - ", minuteUnit, fragment.mBind.sleepStats.tvRemTime)
                val c = AppUtils2.parseColorOrWhite(fragment.getglobalTextColor1())
                fragment.mBind.sleepStats.tvDeepLabel.setTextColor(c)
                fragment.mBind.sleepStats.tvLightLabel.setTextColor(c)
                fragment.mBind.sleepStats.tvRemLabel.setTextColor(c)
                fragment.mBind.sleepStats.tvDeepLabel.text = ""
                fragment.mBind.sleepStats.tvLightLabel.text = ""
                fragment.mBind.sleepStats.tvRemLabel.text = ""
                DbQueryUtils.setJoinedText("- ", hourUnit, " - ", minuteUnit, fragment.mBind.sleepStats.tvTotalTime)
                val pieChart = fragment.mBind.sleepStats.pieChart
                val pieEntries = FileListing.singletonList(PieEntry(100f))
                val colorResId = ColorRes.gray_heart_color_bgk
                val colors = try {
                    FileListing.singletonList(
                        ContextCompat.getColor(
                            AppContextProvider.getInstance().getContext(),
                            colorResId
                        )
                    )
                } catch (e: java.lang.Exception) {
                    ConnHelper.logError(
                        "getColor Exception :",
                        e.message
                    )
                    FileListing.singletonList(
                        ConnHelper.getColor(OSportApplication.helper, colorResId)
                    )
                }
                AppUtils2.setupPieChart(pieChart, pieEntries, colors)
            } else {
                // Percentages use integer division, so each is rounded down and the four can sum
                // below 100. For example, 101, 301, 0 and 98 minutes of 500 give 20, 60, 0 and 19,
                // which sum to 99 and are handed to balancePercentages.
                val total = (deepCount + lightCount + soberCount + remCount)
                var deepMode = deepCount * 100 / total
                var lightMode = lightCount * 100 / total
                var soberMode = soberCount * 100 / total
                var remMode = remCount * 100 / total

                // A stage with any minutes is shown as at least 1% even when rounding gave 0. This
                // can push the sum above 100, which also triggers the rebalance.
                if (soberCount > 0 && soberMode < 1) {
                    soberMode = 1;
                }
                if (remCount > 0 && remMode < 1) {
                    remMode = 1;
                }
                if ((deepMode + lightMode + soberMode + remMode) != 100) {
                    val percentages = AppUtils2.balancePercentages(
                        deepMode,
                        lightMode,
                        soberMode,
                        remMode
                    )
                    deepMode = percentages[0]
                    lightMode = percentages[1]
                    soberMode = percentages[2]
                    remMode = percentages[3]
                }

                fragment.mBind.sleepStats.tvDeepPercent.text = "$deepMode%"
                fragment.mBind.sleepStats.tvLightPercent.text = "$lightMode%"
                fragment.mBind.sleepStats.tvSoberPercent.text = "$soberMode%"
                fragment.mBind.sleepStats.tvRemPercent.text = "$remMode%"
                // 睡眠周报 时间统计数据初始化
                // 深睡时长 - 平均
                fragment.mBind.sleepStats.tvDeepTime.text =
                    "${(deepCount / count / 60)} $hourUnit " +
                            "${(deepCount / count % 60)}" + " " +
                            minuteUnit
                // 浅睡时长 - 平均
                fragment.mBind.sleepStats.tvLightTime.text =
                    "${lightCount / count / 60} " +
                            "$hourUnit ${lightCount / count % 60}" + " " + minuteUnit
                // 睡眠时长 - 平均
                fragment.mBind.sleepStats.tvTotalTime.text =
                    "${total / count / 60} $hourUnit ${total / count % 60}" + " " +
                            minuteUnit

                // 清醒时长 - 平均
                // 如果平均清醒时长大于0 且小于1 则为 1分
                if ((soberCount <= 0 || soberCount / count >= 1)) {
                    // Every average divides a stage's minutes by count and splits the result into
                    // hours and minutes, so 540 deep minutes over 3 nights read 3 h 0 min. For
                    // sober, 2 minutes over 3 nights averages to 0 and is shown as 1 minute
                    // instead.
                    fragment.mBind.sleepStats.tvSoberTime.text =
                        "${soberCount / count / 60} $hourUnit ${soberCount / count % 60}" +
                                " " + minuteUnit
                } else {
                    //大于0 且小于1
                    fragment.mBind.sleepStats.tvSoberTime.text =
                        "${soberCount / count / 60} $hourUnit 1 $minuteUnit"
                }

                // REM时长 - 平均
                if ((remCount <= 0 || remCount / count >= 1)) {
                    // As for sober, the fallback branch only runs when the integer average is 0,
                    // so its hour part is always 0 there.
                    fragment.mBind.sleepStats.tvRemTime.text =
                        "${remCount / count / 60} $hourUnit ${remCount / count % 60}" +
                                " " + minuteUnit
                } else {
                    //大于0 且小于1
                    fragment.mBind.sleepStats.tvRemTime.text =
                        "${remCount / count / 60} $hourUnit 1 $minuteUnit"
                }

                // Pie slices use the balanced percentages in deep, light, rem, sober order, the
                // same order as each bar's stack.
                val pieEntries = arrayOf(
                    PieEntry(deepMode.toFloat()),  // 深睡
                    PieEntry(lightMode.toFloat()),  // 浅睡
                    PieEntry(remMode.toFloat()),  // REM
                    PieEntry(soberMode.toFloat())  // 清醒
                )
                AppUtils2.setupPieChart(
                    fragment.mBind.sleepStats.pieChart,
                    pieEntries.asList(),
                    fragment.sleepColors
                )
                // The three stage labels are filled from the deep, light and rem percentages;
                // sober has no label here.
                AppUtils2.updateTemperatureViews(
                    fragment.mBind.sleepStats.tvDeepLabel, deepMode,
                    fragment.mBind.sleepStats.tvLightLabel, lightMode,
                    fragment.mBind.sleepStats.tvRemLabel, remMode
                )
            }
        }

        // 4. 设置 X 轴日期 / XAxis
        val targetPageList2 = fragment.dayLabels
        // dayLabels is rebuilt from the same week start, so the seven month/day labels line up
        // with bars 0..6.
        targetPageList2.clear() // 重复提交时清空
        var tempStart = selectDate

        if (PreferenceUtils2.getInt("time_format_week", 1) == 0) {
            tempStart = DateUtils.getSundayWeekStart(fragment.selectedDate)
        } else if (PreferenceUtils2.getInt("time_format_week", 1) == 1) {
            tempStart = DateUtils.getMondayWeekStart(fragment.selectedDate)
        } else {
            tempStart = DateUtils.getSaturdayWeekStart(fragment.selectedDate)
        }
        for (i in 0..6) {
            targetPageList2.add("${DateUtils.getMonthText(tempStart)}/${DateUtils.getDayText(tempStart)}")
            tempStart = DateUtils.nextDay(tempStart)
        }
        // The y maximum comes from the longest night: whole hours are rounded to the next even
        // hour strictly above, then clamped to 8..24 hours. 450 minutes → 7 h → 8 h → 480; 600 →
        // 10 h → 12 h → 720; an empty week's 0 → 2 h → raised to 480.
        val hours = (fragment.sleepGoal / 60).toInt()

        // 5. 计算 Y 轴最大值：向上取整到偶数小时
        val ceilEven = if (hours % 2 == 0) hours + 2 else hours + 1
        // 6. 夹在 [8h,24h] 并转回分钟
        val maxMinutes = (ceilEven * 60f).coerceIn(8 * 60f, 24 * 60f)
        // From here on sleepGoal holds the axis maximum in minutes rather than the longest night,
        // and leftAxis uses it below.
        fragment.sleepGoal = maxMinutes
        // 末尾追加一个空标签
        targetPageList2.add("")
        // 配置 Chart / Chart configuration
        val barChart = fragment.mBind.bcSleepDayLastSevenWeek
        // The trailing empty label makes eight labels for seven bars, matching the x range of -0.5
        // to 7 set below.
        val days = targetPageList2.toTypedArray()

        barChart.setTouchEnabled(true)
        barChart.isHighlightPerTapEnabled = true

        barChart.setDragEnabled(false) // 关闭拖动
        barChart.setScaleEnabled(false) // 关闭缩放
        barChart.setDoubleTapToZoomEnabled(false) // 关闭双击缩放

        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(true)
        barChart.getDescription().isEnabled = false
        barChart.setMaxVisibleValueCount(7)
        barChart.setPinchZoom(false)
        barChart.setDrawGridBackground(false)
        // Bars are drawn by CustomBarChartRender with a radius of 3 instead of the chart's default
        // renderer.
        barChart.renderer = CustomBarChartRender(
            barChart,
            barChart.animator,
            barChart.viewPortHandler
        ).apply {
            setRadius(3)
        }
        val xAxis = barChart.getXAxis()
        xAxis.position = XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        xAxis.isGranularityEnabled = true
        xAxis.setLabelCount(days.size)
        xAxis.axisMaximum = 7f
        xAxis.axisMinimum = -0.5f

        xAxis.valueFormatter = AxisLabelFormatter(
            3,
            days
        )

        // Axis text and line colors change only when a global text color is set; otherwise the
        // chart's defaults stay.
        if (fragment.getglobalTextColor1() != "") {
            val c1 = fragment.getglobalTextColor1()
            xAxis.textColor = if (c1 != "" && !TextUtils.isEmpty(c1))
                android.graphics.Color.parseColor(c1) else Color.WHITE
            val c2 = fragment.getglobalTextColor1()
            xAxis.axisLineColor = if (c2 != "" && !TextUtils.isEmpty(c2))
                Color.parseColor(c2) else Color.WHITE
        }

        val leftAxis = barChart.getAxisLeft()
        leftAxis.isEnabled = true
        leftAxis.axisMinimum = 0f
        val maxValue = fragment.sleepGoal
        // With five forced labels the y steps are quarters of the maximum, e.g. 0, 120, 240, 360
        // and 480 minutes for an 8-hour top.
        leftAxis.axisMaximum = maxValue
        // 设置y轴刻度线数量
        leftAxis.setLabelCount(5, true) // force 5 labels
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        leftAxis.setValueFormatter(
            IxbeBexAxisFormatter(
                fragment,
                7 + 1
            )
        )

        if (fragment.getglobalTextColor1() != "") {
            val c2 = fragment.getglobalTextColor1()
            leftAxis.textColor = if (c2 != "" && !TextUtils.isEmpty(c2))
                Color.parseColor(c2) else Color.WHITE
            // Grid lines take the theme color when it is set and white otherwise, while the y-axis
            // line itself is hidden.
            val themeColor = fragment.themeColor
            val c3 = themeColor?.color ?: ""
            leftAxis.gridColor = if (c3 != "" && !TextUtils.isEmpty(c3))
                Color.parseColor(c3) else Color.WHITE
            // 隐藏y轴的轴线
            leftAxis.axisLineColor = Color.TRANSPARENT
        }
        val rightAxis = barChart.getAxisRight()
        rightAxis.isEnabled = false
        val legend = barChart.legend
        legend.isEnabled = false
        // barWidth is set to 0.4 here only if the chart already has data; the update below sets
        // 0.6 in both paths, and that value is the one that remains.
        val data = barChart.data as? BarData
        if (data != null) {
            data.barWidth = 0.4f
        }

        // Each call installs a fresh selection listener with a new IntRef and resets the selection
        // readout to dashes, so no selection from the previous week survives.
        val maxStart = Ref.IntRef()
        val containerLayout = fragment.mBind.rlHrDetailsTitle2
        // 清空容器布局
        containerLayout.removeAllViews()
        fragment.mBind.tvSelectedHours.text = "-"
        fragment.mBind.tvSelectedMinutes.text = "-"
        fragment.mBind.tvSelectedRange.text = "--"
        barChart.setOnChartValueSelectedListener(CommandQueue(containerLayout, fragment, maxStart, barChart, 10))

        barChart.invalidate() // 重绘图表
        // 更新图表数据
        val chart = fragment.mBind.bcSleepDayLastSevenWeek
        val entries = fragment.weekItems
        val colors = fragment.sleepColors
        // Existing data is updated in place by swapping the first data set's values and notifying
        // the chart. Only a call without data builds a new data set, and the colors are applied
        // only then.
        if (chart.data != null && chart.data.dataSetCount > 0) {
            val dataSet = chart.data.getDataSetByIndex(0) as BarDataSet
            dataSet.values = entries
            chart.data.barWidth = .6f
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            val set = BarDataSet(entries, "")
            set.colors = colors
            var dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set)
            val barData = BarData(dataSets)
            barData.barWidth = .6f
            chart.data = barData
        }
        // 禁用点击状态
        for (set in chart.data.dataSets) {
            // Highlighting is turned off on every data set after the data is in place, so a newly
            // created set is covered too.
            set.isHighlightEnabled = false // 关闭点击高亮
        }
        chart.invalidate() // 刷新图表
        chart.invalidate() // 刷新图表

        // refreshWeekChart runs last, after weekItems, pendingColumns, dayLabels and sleepGoal all
        // hold this week's values.
        fragment.refreshWeekChart()
    }
}
