/*
 * Rebuilds the monthly sleep view of a SleepDetailMonthFragment each time the date selector
 * reports a new date. OnChage first clears the fragment's shared lists. It then either fills the
 * month with zero bars and dash placeholders, or walks the month day by day, asking
 * HealthDataStore for each day's records and longest segment to build stacked bars, time ranges
 * and stage totals. The totals become percentages, per-day averages and pie slices. Finally the
 * method configures both chart axes, installs a selection listener, pushes dataList into the bar
 * chart and calls the fragment's refreshSleepData.
 */
package com.dradanor.orunningplus.function.details.oslSleepDetails.month

import android.graphics.Color
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.BaseDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.just.agentweb.R
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.CustomBarChartRender
import com.dradanor.orunningplus.view.DbQueryUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexAxisFormatter
import appcontext.AppContextProvider
import chartutil.BarDataFactory
import listener.ChartSelectionListener
import ranges.IndexRanges
import listing.FileListing
import kotlin.jvm.internal.Ref

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds no state of its own: every list, total and view it touches belongs to the fragment passed
 * in, so this listener and the fragment share those fields.
 */
class MonthDateChangeListener(
    val fragment: SleepDetailMonthFragment
) : DateSelectView.onDateChageListener {

    /**
     * Runs synchronously on each date change and rewrites dataList, sleepDataList, sleepTimeList,
     * sleepScoreList and maxSleepMinutes from scratch before refreshSleepData reads them at the
     * end.
     */
    override fun OnChage(date: Date) {
        // The new date is stored on the fragment first, because the axis setup further down reads
        // fragment.selectedDate again for the month length.
        fragment.selectedDate = date
        ChildAwardUtils.logDate("输出currDate==2", date)
        val currentDate = fragment.selectedDate
        val sleepScoreList = fragment.sleepScoreList
        // sleepScoreList is only refilled in the no-valid-day fallback further down. In the other
        // two paths it stays empty after this clear.
        sleepScoreList.clear()
        fragment.dataList = ArrayList()
        val sleepDataList = fragment.sleepDataList
        sleepDataList.clear()
        fragment.sleepTimeList.clear()
        // Reset so the loop below can grow it as a running maximum of daily totals in minutes; it
        // is later rewritten as the y-axis top.
        fragment.maxSleepMinutes = 0.0f
        // Only the emptiness of this month-wide result is used; the per-day numbers come from
        // separate queries inside the loop.
        val monthSleepList = HealthDataStore.getSleepForDate(currentDate)
        LogUtils.log("输出currDate===" + fragment.selectedDate + "++" + currentDate + "++" + monthSleepList)
        val empty: Boolean = monthSleepList.isEmpty()
        val minuteUnit: String = fragment.minuteUnit
        val timeUnit: String  = fragment.timeUnit
        if (empty) {
            // One zero bar per calendar day, at x = day - 1, so a 30-day month gets bars at x 0
            // through 29 and keeps the same x layout as a month with data.
            val dayCount: Int = DateUtils.daysInMonth(currentDate)
            if (1 <= dayCount) {
                var day = 1
                while (true) {
                    fragment.dataList.add(
                        BarEntry(
                            day.toFloat() - 1,
                            floatArrayOf(0f, 0f, 0f, 0f)
                        )
                    )
                    if (day == dayCount) {
                        break
                    }
                    day++
                }
            }
            // Every statistic text is replaced with dash placeholders so no figures from a
            // previously shown month remain on screen.
            fragment.getMBind().includeSleepStatistics.tvDeepPercent.text = "-%"
            fragment.getMBind().includeSleepStatistics.tvLightPercent.text = "-%"
            fragment.getMBind().includeSleepStatistics.tvSoberPercent.text = "-%"
            fragment.getMBind().includeSleepStatistics.tvRemPercent.text = "-%"

            DbQueryUtils.setEmptyText("- ", timeUnit, " - ", minuteUnit, fragment.getMBind().includeSleepStatistics.tvDeepTime)
            DbQueryUtils.setEmptyText("- ", timeUnit, " - ", minuteUnit, fragment.getMBind().includeSleepStatistics.tvLightTime)
            DbQueryUtils.setEmptyText("- ", timeUnit, " - ", minuteUnit, fragment.getMBind().includeSleepStatistics.tvSoberTime)
            DbQueryUtils.setEmptyText("- ", timeUnit, " - ", minuteUnit, fragment.getMBind().includeSleepStatistics.tvRemTime)
            // the total and the stages' levels too, or the month before's stay on a month without sleep
            DbQueryUtils.setEmptyText("- ", timeUnit, " - ", minuteUnit, fragment.getMBind().includeSleepStatistics.tvTotalTime)
            fragment.getMBind().includeSleepStatistics.tvDeepLabel.text = ""
            fragment.getMBind().includeSleepStatistics.tvLightLabel.text = ""
            fragment.getMBind().includeSleepStatistics.tvRemLabel.text = ""
            val pieChart = fragment.getMBind().includeSleepStatistics.pieChart
            // A single slice of 100 drawn in gray fills the whole pie as an empty-state ring.
            val pieEntries = FileListing.singletonList(PieEntry(100.0f))
            val grayHeartColor = ColorRes.gray_heart_color_bgk

            // If resolving the color through the app context throws, the exception message is
            // logged and the color is resolved through ConnHelper.getAppColor instead.
            val color = try {
                ContextCompat.getColor(AppContextProvider.getInstance().context, grayHeartColor)
            } catch (e: Exception) {
                ConnHelper.logDebug("getColor Exception :", e.message)
                val appColor = ConnHelper.getAppColor(OSportApplication.helper, grayHeartColor)
                appColor
            }
            AppUtils2.setupPieChart(pieChart, pieEntries, FileListing.singletonList(color))
        } else {
            // Two date sources advance together per day: dayDate starts at the start of the month
            // and steps with nextDay, while calendar is rebuilt from currentDate with DAY_OF_MONTH
            // set to day.
            var dayDate = DateUtils.startOfMonth(currentDate)
            val dayCount: Int = DateUtils.daysInMonth(currentDate)
            // xIndex always equals day - 1, so bar i belongs to day i + 1, matching the empty
            // branch's x positions.
            var xIndex = 0.0f
            var lightTotal = 0
            var deepTotal = 0
            var remTotal = 0
            var validDays = 0
            var soberTotal = 0
            if (1 <= dayCount) {
                var day = 1
                while (true) {
                    val sleepTimeList = fragment.sleepTimeList
                    // Exactly one entry is added per day to sleepTimeList, sleepDataList and
                    // dataList, so the three lists stay index-aligned with the bars.
                    sleepTimeList.add(day.toString() + "/" + DateUtils.formatMonthDay(dayDate))
                    // The day's full record list supplies the sleep start (first record) and end
                    // (last record). The stage minutes come from the longest segment fetched
                    // below.
                    val daySleepList = HealthDataStore.querySleepModels(dayDate, true)
                    val calendar = Calendar.getInstance()
                    calendar.time = currentDate
                    calendar.set(Calendar.DAY_OF_MONTH, day)
                    LogUtils.log("输出calendar.time==" + calendar.time + "++" + currentDate)
                    val time = calendar.time
                    val model: SleepModel? = HealthDataStore.getLongestSleepSegment(time)
                    ArrayList<SleepModel>()
                    LogUtils.log("查询总睡眠 $daySleepList++$model")
                    // A day counts only when it has records and a longest segment. Only that
                    // segment's light, deep, sober and rem minutes go into the month totals and
                    // validDays.
                    if (daySleepList.isNotEmpty() && model != null) {
                        validDays++
                        lightTotal += model.light
                        deepTotal += model.deep
                        soberTotal += model.sober
                        remTotal += model.rem
                        val firstModel = daySleepList.first()
                        val lastModel = daySleepList.last()
                        // Record times are seconds, so they are multiplied by 1000 for Calendar.
                        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE.
                        val startSeconds = firstModel.time
                        val millisPerSecond = 1000L
                        calendar.timeInMillis = startSeconds * millisPerSecond
                        val startHour = calendar.get(11)
                        val startMinute = calendar.get(12)
                        // 起床时刻（当天分钟数）：入睡时刻加睡眠时长，20点后入睡按跨天计算
                        val timeInMin: Int = ((if (startHour > 20) {
                            // Example: start 22:30 with 480 asleep gives 480 - (1380 - 1320) - (60
                            // - 30) = 390, that is 06:30. Start 01:00 with 480 gives 480 + 60 =
                            // 540, that is 09:00. The double modulo keeps results in 0..1439 even
                            // when the sum is negative.
                            model.light + model.deep + model.rem - (1380 - startHour * 60) - (60 - startMinute)
                        } else {
                            model.light + model.deep + model.rem + startHour * 60 + startMinute
                        }) % 1440 + 1440) % 1440
                        calendar.timeInMillis = millisPerSecond * lastModel.time
                        var endHour = calendar.get(Calendar.HOUR_OF_DAY)
                        var endMinute = calendar.get(Calendar.MINUTE)
                        val sleepMode = lastModel.sleepMode
                        val deviceType = fragment.themeTextStyle
                        // With a non-zero sleepMode, DEVICE_FITCLOUD shows the computed wake time
                        // timeInMin, and other types show the last record's clock time plus
                        // lastModel.subTime minutes. With sleepMode 0, the last record's clock
                        // time is shown, adjusted for DEVICE_EVMERO.
                        val endTimeText: String = if (sleepMode != 0) {
                            if (deviceType == "DEVICE_FITCLOUD") {
                                String.format(
                                    "%02d",
                                    Integer.valueOf(timeInMin / 60)
                                ) + ":" + String.format("%02d", Integer.valueOf(timeInMin % 60))
                            } else {
                                // The hour and minute are joined unpadded, for example 7:5, then
                                // parsed with the HH:mm pattern before subTime is added.
                                val endTimeRaw = endHour.toString() + ":" + endMinute
                                val locale = Locale.getDefault()
                                val endTimeMillis = DateUtils.parseTime(
                                    endTimeRaw,
                                    SimpleDateFormat("HH:mm", locale)
                                )
                                // subTime is treated as minutes: 60000 ms each, added to the
                                // parsed clock time and formatted back as HH:mm.
                                val subMillis = lastModel.subTime * 60000
                                val endDate = Date(subMillis + endTimeMillis)
                                SimpleDateFormat("HH:mm").format(endDate)
                            }
                        } else if (calendar.time == null) {
                            "00 : 00"
                        } else if (deviceType == "DEVICE_EVMERO") {
                            // DEVICE_EVMERO end times are shown one minute after the last record,
                            // with a minute of 59 carrying into the next hour. For example, 07:59
                            // becomes 08:00.
                            if (endMinute > 58) {
                                endMinute = 0
                                endHour++
                            } else {
                                endMinute++
                            }
                            String.format("%02d", Integer.valueOf(endHour)) + ":" + String.format(
                                "%02d",
                                Integer.valueOf(endMinute)
                            )
                        } else {
                            String.format("%02d", Integer.valueOf(endHour)) + ":" + String.format(
                                "%02d",
                                Integer.valueOf(endMinute)
                            )
                        }
                        val extraModels = ArrayList<SleepModel>()
                        val otherModels = ArrayList<SleepModel>()
                        if (otherModels.isNotEmpty()) {
                            otherModels.first()
                        }
                        if (extraModels.isNotEmpty()) {
                            extraModels.first()
                        }
                        // The y-axis maximum tracks the largest daily total including sober
                        // minutes, for example deep 90 + light 240 + rem 60 + sober 30 = 420.
                        if (((model.deep + model.light + model.sober + model.rem)
                                .toFloat()) > fragment.maxSleepMinutes
                        ) {
                            fragment.maxSleepMinutes =
                                model.deep.toFloat() + model.light + model.sober + model.rem
                        }
                        // Stack order is deep, light, rem, sober, the same order later used for
                        // the pie slices, and both are colored with fragment.chartColors.
                        fragment.dataList.add(
                            BarEntry(
                                xIndex, floatArrayOf(
                                    model.deep.toFloat(),
                                    model.light.toFloat(),
                                    model.rem.toFloat(),
                                    model.sober.toFloat()
                                )
                            )
                        )
                        // The pair holds minutes asleep without sober time, plus the range text
                        // "HH:mm ~ end" for that day.
                        sleepDataList.add(
                            Pair(
                                model.deep + model.light + model.rem,
                                String.format("%02d", Integer.valueOf(startHour)) + ":" + String.format(
                                    "%02d",
                                    Integer.valueOf(startMinute)
                                ) + " ~ " + endTimeText
                            )
                        )
                    } else {
                        // A day without data still gets a placeholder pair and a zero bar, so the
                        // index alignment with sleepTimeList is kept.
                        sleepDataList.add(Pair(0, "--"))
                        fragment.dataList.add(BarEntry(xIndex, floatArrayOf(0f, 0f, 0f, 0f)))

                    }
                    xIndex += 1.0f
                    dayDate = DateUtils.nextDay(dayDate)

                    if (day != dayCount) {
                        day++
                    } else {
                        break
                    }
                }
            }
            // Rem minutes are left out of this test, so a month whose valid days hold only rem
            // minutes is handled as empty. Either condition also keeps the divisions by
            // totalMinutes and validDays below from seeing zero.
            val totalWithoutRem = lightTotal + deepTotal + soberTotal
            if (validDays == 0 || totalWithoutRem == 0) {
                val emptyDayCount = DateUtils.daysInMonth(currentDate)
                // Only the bars are rebuilt here. sleepDataList and sleepTimeList keep the per-day
                // entries added by the loop.
                fragment.dataList.clear()
                if (1 <= emptyDayCount) {
                    var emptyDay = 1
                    while (true) {
                        fragment.dataList.add(BarEntry(emptyDay.toFloat() - 1, floatArrayOf(0f, 0f, 0f, 0f)))
                        // One blank score point per day, so sleepScoreList has as many entries as
                        // there are bars.
                        fragment.sleepScoreList.add(SleepLineChartData(null, 0.0f, null))
                        if (emptyDay == emptyDayCount) {
                            break
                        }
                        emptyDay++
                    }
                }
                // Clears the maximum gathered in the loop, so the y-axis scaling below starts from
                // zero as in the empty branch.
                fragment.maxSleepMinutes = 0.0f

                fragment.getMBind().includeSleepStatistics.tvDeepPercent.text = "-%"
                fragment.getMBind().includeSleepStatistics.tvLightPercent.text = "-%"
                fragment.getMBind().includeSleepStatistics.tvSoberPercent.text = "-%"
                fragment.getMBind().includeSleepStatistics.tvRemPercent.text = "-%"

                DbQueryUtils.setEmptyText(
                    "- ",
                    timeUnit,
                    " - ",
                    minuteUnit,
                    fragment.getMBind().includeSleepStatistics.tvDeepTime
                )
                DbQueryUtils.setEmptyText(
                    "- ",
                    timeUnit,
                    " - ",
                    minuteUnit,
                    fragment.getMBind().includeSleepStatistics.tvLightTime
                )
                DbQueryUtils.setEmptyText(
                    "- ",
                    timeUnit,
                    " - ",
                    minuteUnit,
                    fragment.getMBind().includeSleepStatistics.tvSoberTime
                )
                DbQueryUtils.setEmptyText(
                    "- ",
                    timeUnit,
                    " - ",
                    minuteUnit,
                    fragment.getMBind().includeSleepStatistics.tvRemTime
                )
                // The stage labels are recolored with the global text color, white if it cannot be
                // parsed by the helper, and their text is cleared.
                val textColor = AppUtils2.parseColorOrWhite(fragment.getglobalTextColor1())
                fragment.getMBind().includeSleepStatistics.tvDeepLabel.setTextColor(textColor)
                fragment.getMBind().includeSleepStatistics.tvLightLabel.setTextColor(textColor)
                fragment.getMBind().includeSleepStatistics.tvRemLabel.setTextColor(textColor)
                fragment.getMBind().includeSleepStatistics.tvDeepLabel.text = ""
                fragment.getMBind().includeSleepStatistics.tvLightLabel.text = ""
                fragment.getMBind().includeSleepStatistics.tvRemLabel.text = ""
                DbQueryUtils.setEmptyText(
                    "- ",
                    timeUnit,
                    " - ",
                    minuteUnit,
                    fragment.getMBind().includeSleepStatistics.tvTotalTime
                )
                val pieChart2 = fragment.getMBind().includeSleepStatistics.pieChart
                val pieEntries2 = FileListing.singletonList(PieEntry(100.0f))
                val grayHeartColor2 = ColorRes.gray_heart_color_bgk
                val color2 = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().context, grayHeartColor2)
                } catch (e: Exception) {
                    ConnHelper.logDebug("getColor Exception :", e.message)
                    val appColor2 = ConnHelper.getAppColor(OSportApplication.helper, grayHeartColor2)
                    appColor2
                }
                AppUtils2.setupPieChart(pieChart2, pieEntries2, FileListing.singletonList(color2))
            } else {
                // Percentages are taken over all four stages including rem, with integer division
                // that truncates.
                val totalMinutes = totalWithoutRem + remTotal
                var soberPercent = (soberTotal * 100 / totalMinutes)
                // A stage with any minutes is shown as at least 1%. For example, sober 5 of 600
                // minutes gives 0, which is raised to 1.
                if (soberTotal > 0 && soberPercent < 1) {
                    soberPercent = 1
                }
                var remPercent = (remTotal * 100 / totalMinutes)
                if (remTotal > 0 && remPercent < 1) {
                    remPercent = 1
                }
                var deepPercent = (deepTotal * 100 / totalMinutes)
                var lightPercent = (lightTotal * 100 / totalMinutes)
                // Truncation can leave a sum other than 100. For example, deep, light and rem of
                // 1000 each with no sober give 33 + 33 + 33 + 0 = 99, so the four values go to
                // balancePercentages and its results are read back in deep, light, sober, rem
                // order.
                if (soberPercent + remPercent + deepPercent + lightPercent != 100) {
                    val balanced = AppUtils2.balancePercentages(deepPercent, lightPercent, soberPercent, remPercent)
                    val balancedDeep = balanced[0]
                    val balancedLight = balanced[1]
                    val balancedSober = balanced[2]
                    val balancedRem = balanced[3]
                    deepPercent = balancedDeep
                    lightPercent = balancedLight
                    soberPercent = balancedSober
                    remPercent = balancedRem
                }
                fragment.getMBind().includeSleepStatistics.tvDeepPercent.text = "$deepPercent%"
                fragment.getMBind().includeSleepStatistics.tvLightPercent.text = "$lightPercent%"
                fragment.getMBind().includeSleepStatistics.tvSoberPercent.text = "$soberPercent%"
                fragment.getMBind().includeSleepStatistics.tvRemPercent.text = "$remPercent%"
                // Averages are per valid day, not per calendar day. For example, deep 900 minutes
                // over 10 valid days gives 90, shown as 1 and 30 with the time and minute units.
                fragment.getMBind().includeSleepStatistics.tvDeepTime.text = ConnHelper.buildMixedString(
                    " ",
                    timeUnit,
                    (deepTotal / validDays) / 60,
                    (deepTotal / validDays) % 60,
                    " "
                )
                    .append(" ").append(minuteUnit).toString()
                fragment.getMBind().includeSleepStatistics.tvLightTime.text = ConnHelper.buildMixedString(
                    " ",
                    timeUnit,
                    (lightTotal / validDays) / 60,
                    (lightTotal / validDays) % 60,
                    " "
                )
                    .append(" ").append(minuteUnit).toString()
                fragment.getMBind().includeSleepStatistics.tvRemTime.text = ConnHelper.buildMixedString(
                    " ",
                    timeUnit,
                    (remTotal / validDays) / 60,
                    (remTotal / validDays) % 60,
                    " "
                )
                    .append(" ").append(minuteUnit).toString()
                fragment.getMBind().includeSleepStatistics.tvTotalTime.text = ConnHelper.buildMixedString(
                    " ",
                    timeUnit,
                    (totalMinutes / validDays) / 60,
                    (totalMinutes / validDays) % 60,
                    " "
                )
                    .append(" ").append(minuteUnit).toString()
                // When the sober total is positive but smaller than validDays, the integer average
                // would be 0 minutes. For example, 3 minutes over 10 days is shown as 0 hours and
                // 1 minute instead.
                if (1 <= soberTotal && soberTotal < validDays) {
                    fragment.getMBind().includeSleepStatistics.tvSoberTime.text = (soberTotal / validDays / 60).toString() + " " + timeUnit + " " + "1 " + minuteUnit
                } else {
                    fragment.getMBind().includeSleepStatistics.tvSoberTime.text = (ConnHelper.buildMixedString(
                        " ",
                        timeUnit,
                        (soberTotal / validDays) / 60,
                        (soberTotal / validDays) % 60,
                        " "
                    ))
                        .append(" ").append(minuteUnit).toString()
                }
                val pieChart3 = fragment.getMBind().includeSleepStatistics.pieChart
                // Slice order deep, light, rem, sober matches the bar stack order, so
                // fragment.chartColors gives both charts the same stage colors.
                val pieEntries3 = listOf(
                    PieEntry(deepPercent.toFloat()),
                    PieEntry(lightPercent.toFloat()),
                    PieEntry(remPercent.toFloat()),
                    PieEntry(soberPercent.toFloat())
                )
                AppUtils2.setupPieChart(pieChart3, pieEntries3, fragment.chartColors)
                // Only the deep, light and rem labels receive their percentages here; sober has no
                // label view in this call.
                AppUtils2.updateTemperatureViews(
                    fragment.getMBind().includeSleepStatistics.tvDeepLabel,
                    deepPercent,
                    fragment.getMBind().includeSleepStatistics.tvLightLabel,
                    lightPercent,
                    fragment.getMBind().includeSleepStatistics.tvRemLabel,
                    remPercent
                )
            }
        }
        fragment.getMBind().bcSleepDayLastSevenMonth.g()
        fragment.getMBind().bcSleepDayLastSevenMonth.invalidate()
        //y轴的调整
        val maxHours = (fragment.maxSleepMinutes / 60).toInt()
        val roundedHours = if (maxHours % 2 != 0) maxHours + 1 else maxHours + 2
        val yMax = (roundedHours.toFloat() * 60.0f)
        fragment.maxSleepMinutes =
            IndexRanges.clamp(yMax, 480.0f, 1440.0f).toFloat()
        //初始化图表区域
        val chart = fragment.getMBind().bcSleepDayLastSevenMonth
        // The selected date was set at the top of this method, so the axis length matches the
        // month whose bars were just built.
        val monthDays = DateUtils.daysInMonth(fragment.selectedDate)
        chart.setTouchEnabled(true)//启用触摸事件
        chart.setHighlightPerTapEnabled(true)//单击时是否高亮
        chart.setDragEnabled(false);//禁用拖动手势
        chart.setScaleEnabled(false);//禁用缩放功能
        chart.setDoubleTapToZoomEnabled(false);//双击该图表是否放大
        chart.setDrawBarShadow(false);//绘制小节点背景
        chart.setDrawValueAboveBar(true);//是否在图表上方绘制值
        chart.getDescription().setEnabled(false);//图表的描述
        chart.setMaxVisibleValueCount(7);//设置在最大值数量可以不显示字符
        chart.setPinchZoom(false);//设置可以在x轴和y轴上独立缩放
        chart.setDrawGridBackground(false);
        // 创建自定义的渲染器并设置圆角半径
        val customRenderer =
            CustomBarChartRender(chart, chart.animator, chart.viewPortHandler)
        customRenderer.setRadius(3) // 设置圆角半径
        chart.setRenderer(customRenderer)
        // 绘制x轴
        val xAxis = chart.getXAxis()
        xAxis.H = 2
        xAxis.r = false
        xAxis.setGranularity(3f) // a label every third day, at its bar
        // Bars sit at x 0 through monthDays - 1, so a minimum of -0.5 gives the first bar room on
        // the left.
        xAxis.setAxisMaximum(monthDays.toFloat())
        xAxis.setAxisMinimum(-0.5f)
        val labels: Array<String>
        // For months shorter than 31 days, the last index used is 27 (30 / 3 = 10 steps would need
        // index 30), so the highest label reached is "28". A 31-day month reaches index 30 and
        // label "31".
        if (monthDays < 31) {
            xAxis.setLabelCount(12)
            labels = arrayOf("1", "4", "7", "10", "13", "16", "19", "22", "25", "28", "")
        } else {
            xAxis.setLabelCount(12)
            labels = arrayOf("1", "4", "7", "10", "13", "16", "19", "22", "25", "28", "31", "")
        }
        // The formatter labels bar i with its i-th title: day 1 + 3k's bar, 3k, takes labels[k].
        xAxis.f = AxisLabelFormatter(0, Array(monthDays) { if (it % 3 == 0) labels[it / 3] else "" })
        // Axis colors are only overridden when a global text color is set; otherwise the chart
        // keeps its current colors.
        if (fragment.getglobalTextColor1() != "") {
            val textColorStr = fragment.getglobalTextColor1()

            xAxis.e = if (!(textColorStr == "") && !TextUtils.isEmpty(textColorStr)) Color.parseColor(
                textColorStr
            ) else Color.WHITE
            val gridColorStr = fragment.getglobalTextColor1()

            xAxis.i = (if (!(gridColorStr == "") && !TextUtils.isEmpty(gridColorStr)) Color.parseColor(
                gridColorStr
            ) else Color.WHITE)
        }
        //绘制y轴
        val axisLeft = chart.getAxisLeft()
        axisLeft.isEnabled = true
        axisLeft.setAxisMinimum(0.0f)
        axisLeft.setAxisMaximum(fragment.maxSleepMinutes)
        // Passing true forces exactly five evenly spaced labels from 0 to the maximum. For
        // example, a maximum of 480 gives 0, 120, 240, 360 and 480.
        axisLeft.setLabelCount(5, true)
        axisLeft.c(5.0f, 5.0f)
        axisLeft.f = IxbeBexAxisFormatter(fragment, 2)
        if (fragment.getglobalTextColor1() != "") {
            val textColorStr = fragment.getglobalTextColor1()

            axisLeft.e = (if (!(textColorStr == "") && !TextUtils.isEmpty(textColorStr)) Color.parseColor(
                textColorStr
            ) else Color.WHITE)

            val themeColor = fragment.getThemeColor()
            // A missing theme, or a null or empty line color, gives white, because
            // TextUtils.isEmpty is true for null.
            val lineColorStr = themeColor?.lineColor

            axisLeft.g = (if (!(lineColorStr == "") && !TextUtils.isEmpty(lineColorStr)) Color.parseColor(
                lineColorStr
            ) else Color.WHITE)

            axisLeft.i = (0)
        }
        chart.getAxisRight().setEnabled(false);//右侧y轴

        val legend = chart.getLegend()
        legend.isEnabled = false;
        val chartData = chart.getData()
        if (chartData is BarData) {
            chartData.j = 0.4F
        }

        // An empty mutable holder given to the selection listener; this method never reads or
        // writes it afterwards.
        val selectedIndexRef = Ref.ObjectRef<Any>()
        //图表点击选中
        val titleContainer = fragment.getMBind().rlHrDetailsTitle2
        // The previous month's selection title and the selected hours, minutes and time range are
        // cleared before the new listener is attached, so nothing from an old tap remains.
        titleContainer.removeAllViews()
        fragment.getMBind().tvSelectedHours.text = "-"

        fragment.getMBind().tvSelectedMinutes.text = "-"

        fragment.getMBind().tvSelectedTimeRange.text = "--"

        chart.setOnChartValueSelectedListener(
            ChartSelectionListener(
                titleContainer,
                fragment,
                selectedIndexRef,
                chart,
                8
            )
        )
        chart.invalidate()
        val barChart = fragment.getMBind().bcSleepDayLastSevenMonth
        val barEntries = fragment.dataList
        val barColors = fragment.chartColors
        // When the chart already holds a data set, only its entries are swapped and the data
        // notified. The bar colors from chartColors are applied only when a new BarDataSet is
        // built in the else branch.
        if (barChart.data != null && (barChart.data as BarData).getDataSetCount() > 0) {
            val firstDataSet: IBarDataSet = (barChart.data as BarData).getDataSetByIndex(0)
            (firstDataSet as BarDataSet).setEntries(barEntries)
            (barChart.data as BarData).j = (0.7f)
            (barChart.data as BarData).notifyDataChanged()
            barChart.n()
        } else {
            val barDataSet = BarDataSet(barEntries)
            barDataSet.a = barColors
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(barDataSet)
            val barData = BarDataFactory.createBarData(dataSets)
            barData.j = 0.7f
            barChart.data = barData
        }
        for (set in (barChart.data as BarData).i) {
            (set as BaseDataSet<*>).g = (false)
        }
        barChart.d()
        barChart.invalidate()
        // Called last, after dataList, sleepDataList, sleepTimeList and sleepScoreList have been
        // rebuilt for the new month.
        fragment.refreshSleepData()
    }
}
