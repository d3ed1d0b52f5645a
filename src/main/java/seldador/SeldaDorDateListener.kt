/*
 * Rebuilds a heart-rate week view whenever the user picks a new date. The date listener resets the
 * fragment's counters, works out the week's start and end, and loads the current user's heart-rate
 * records in that range. It then walks seven consecutive days to build per-day min/max entries and
 * sort each day's average into one of six buckets. The buckets are drawn as a ring-shaped pie
 * chart with percentage labels, and the day entries are handed to the punctate chart. The weekly
 * min, max and average end up in the fragment's offset and count fields.
 */
package seldador

import com.dradanor.orunningplus.utils.DateUtils as DateFieldUtils
import android.graphics.Color
import android.text.TextUtils
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import appcontext.AppContextProvider
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.HeartRateModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.function.details.ixvaVio.week.HeartDetailWeekFragment
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import welcome.WelcomeHelper
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import debug.DebugLog
import app.ble2.BleHelper
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.formatter.PercentFormatter

/**
 * Keeps no state of its own. Every result is written into the wrapped fragment's fields, its bound
 * views and its reusable heartRateEntries list.
 */
class SeldaDorDateListener(private val fragment: HeartDetailWeekFragment) : DateSelectView.onDateChageListener {
    /**
     * Writes views directly, so it has to run on the main thread. The whole week is recomputed
     * from the database on every call, so nothing from the previous selection survives.
     */
    override fun OnChage(date: Date) {
        ChildAwardUtils.logDate("时间改变  ", date)
        // The three counters are zeroed first because further down they are overwritten with the
        // new week's min, max and average.
        fragment.weekDate = date
        fragment.weekOffset = 0
        fragment.dayOffset = 0
        fragment.weekCount = 0
        val currentUser = ConnHelper.getCurrentUserId()
        // 获取一周的第一天和最后一天
        val weekStart = when (SpUtils.getInt("time_format_week", 1)) {
            // The stored "time_format_week" setting picks the parser: 0 uses parseFormat1, 1 or an
            // unset value uses parseFormat2, and any other value uses parseFormat0.
            0 -> DateUtils.parseFormat1(date)
            1 -> DateUtils.parseFormat2(date)
            else -> DateUtils.parseFormat0(date)
        }
        val calendar = ChildAwardUtils.buildCalendar(weekStart, 5, 6, 11, 23)
        val weekEnd = WelcomeHelper.buildDate(calendar, 12, 59, 13, 59)

        // The query covers weekStart to weekEnd. The weekly min/max/avg further down uses every
        // returned record, while the per-day loop keeps only records falling on the seven days
        // counted from weekStart.
        val heartList: List<HeartRateModel> = HealthDataStore.queryHeartRateHistoryInRange(currentUser, weekStart, weekEnd)
        LogUtils.log("heartList Week: $heartList")
        WelcomeHelper.logValues("输出weekStart=", weekStart, "  calendar.time", calendar.time)

        with(fragment) {
            startDate = weekStart
            //一周数据
            val he = heartRateEntries
            // The list is shared with the fragment and reused across calls. Clearing it first
            // leaves exactly seven entries, indexed 0 to 6.
            he.clear()
            // Colors and pie entries are appended together, so the n-th color paints the n-th
            // slice.
            val listColor = mutableListOf<Int>()
            val pieEntries = mutableListOf<PieEntry>()
            var date1 = weekStart

            var allNone = 0
            var one = 0
            var two = 0
            var three = 0
            var four = 0
            var five = 0
            for (i in 0 until 7) {
                // The whole record list is scanned once per day, seven passes in total.
                val dayList = heartList.filter {
                    val calendar = Calendar.getInstance()
                    // Record time is stored in seconds, hence the times 1000. Matching uses the
                    // device's default time zone, and MONTH is zero-based, hence the +1 below.
                    calendar.setTimeInMillis(it.time * 1000L)
                    calendar.get(Calendar.YEAR) == DateFieldUtils.getYear(date1) &&
                            calendar.get(Calendar.MONTH) + 1 == DateFieldUtils.getMonth(date1) &&
                            calendar.get(Calendar.DAY_OF_MONTH) == DateFieldUtils.getDay(date1)
                }
                val arrayListOf1 = arrayListOf<Int>()
                //取最大值 和 最小值
                dayList.forEach {
                    val heartInt = it.hrValue
                    // Zero or negative readings are ignored, so a day holding only such readings
                    // counts as a day without data.
                    if (heartInt > 0) {
                        arrayListOf1.add(heartInt)
                    }
                }

                val minValue = arrayListOf1.minOrNull()
                val maxValue = arrayListOf1.maxOrNull()

                val timeList = ArrayList<ListHeartRate>()
                if (minValue != null && maxValue != null) {
                    // Truncating average: readings 61 and 64 give 62.5, stored as 62.
                    val heartInt = arrayListOf1.average().toInt()
                    // Each day with data adds one to exactly one bucket. The ranges are half-open
                    // and rely on heartRange being ascending with at least five entries. Averages
                    // below weekRange[0] are counted as invalid.
                    DebugLog.logInt(heartInt, "heartIntheartInt=")
                    //计算饼图数据
                    when (heartInt) {
                        in weekRange[4]..Int.MAX_VALUE -> { //很高心率
                            five++
                        }

                        in weekRange[3] until weekRange[4] -> { //较高心率
                            four++
                        }

                        in weekRange[2] until weekRange[3] -> { //适中
                            three++
                        }

                        in weekRange[1] until weekRange[2] -> { //较低
                            two++
                        }

                        in weekRange[0] until weekRange[1] -> { //很低
                            one++
                        }

                        else -> {
                            allNone++
                        }
                    }

                    // timeList is a new empty list for each day. A day without readings gets min
                    // and max of 0 and adds to no pie bucket.
                    he.add(HeartRateEntry(i, minValue, maxValue, timeList))
                } else {
                    he.add(HeartRateEntry(i, 0, 0, timeList))
                }
                // Moves to the next calendar day so the filter above compares against it.
                date1 = DateUtils.addOneDay(date1)
            }

            val arrayListOf1 = arrayListOf<Int>()
            //取最大值 和 最小值
            heartList.forEach {
                val heartInt = it.hrValue
                if (heartInt > 0) {
                    arrayListOf1.add(heartInt)
                }
            }
            // The fields are reused for the weekly minimum, maximum and truncated average of all
            // positive readings. Each falls back to 0 when none exist. Example: readings 60, 70,
            // 81 give min 60, max 81, avg 211/3 = 70.
            dayOffset = arrayListOf1.minOrNull() ?: 0
            weekOffset = arrayListOf1.maxOrNull() ?: 0
            weekCount = if (arrayListOf1.isEmpty()) 0 else arrayListOf1.average().toInt()
            //饼图
            val total = one + two + three + four + five + allNone
            if (total != 0) {
                //很低
                val oneP: Int
                if (one != 0) {
                    // Integer percent, truncated: one bucket day out of 7 gives 14.
                    oneP = one * 100 / total
                    pieEntries.add(PieEntry(oneP.toFloat()))
                    listColor.add(getColorSafely(ColorRes.gray_heart_color))
                    BleHelper.setIntTextWithSuffix(oneP, "%", mBind.tvVeryLowPercent)
                } else {
                    mBind.tvVeryLowPercent.text = "0%"
                    oneP = 0
                }
                //较低
                val twoP: Int
                if (two != 0) {
                    twoP = two * 100 / total
                    pieEntries.add(PieEntry(twoP.toFloat()))
                    listColor.add(getColorSafely(ColorRes.scale_nomal))
                    BleHelper.setIntTextWithSuffix(twoP, "%", mBind.tvLowPercent)
                } else {
                    mBind.tvLowPercent.text = "0%"
                    twoP = 0
                }
                //中等
                val threeP: Int
                if (three != 0) {
                    threeP = three * 100 / total
                    pieEntries.add(PieEntry(threeP.toFloat()))
                    listColor.add(getColorSafely(ColorRes.dial_design_gree))
                    BleHelper.setIntTextWithSuffix(threeP, "%", mBind.tvModeratePercent)
                } else {
                    mBind.tvModeratePercent.text = "0%"
                    threeP = 0
                }
                //较高
                val fourP: Int
                if (four != 0) {
                    fourP = four * 100 / total
                    pieEntries.add(PieEntry(fourP.toFloat()))
                    listColor.add(getColorSafely(ColorRes.scale_medium))
                    BleHelper.setIntTextWithSuffix(fourP, "%", mBind.tvHighPercent)
                } else {
                    mBind.tvHighPercent.text = "0%"
                    fourP = 0
                }
                //很高
                val fiveP: Int
                if (five != 0) {
                    fiveP = five * 100 / total
                    pieEntries.add(PieEntry(fiveP.toFloat()))
                    listColor.add(getColorSafely(ColorRes.scale_high))
                    BleHelper.setIntTextWithSuffix(fiveP, "%", mBind.tvVeryHighPercent)
                } else {
                    mBind.tvVeryHighPercent.text = "0%"
                    fiveP = 0
                }
                //无效
                if (allNone != 0) {
                    // The invalid share takes whatever the truncated shares left over, so the
                    // drawn slices add up to 100. Example: one=1, two=1, allNone=1, total 3 gives
                    // 33, 33 and noneP 34.
                    val noneP = 100 - (fiveP + fourP + threeP + twoP + oneP)
                    pieEntries.add(PieEntry(noneP.toFloat()))
                    listColor.add(getColorSafely(ColorRes.colorLgray))
                    BleHelper.setIntTextWithSuffix(noneP, "%", mBind.tvInvalidPercent)
                } else {
                    listColor.add(getColorSafely(ColorRes.colorLgray))
                    mBind.tvInvalidPercent.text = "0%"
                }

            } else {
                // No day in the week had data. One full grey slice is drawn and every label shows
                // "-%" instead of "0%".
                pieEntries.clear()
                pieEntries.add(PieEntry(100f))
                listColor.add(getColorSafely(ColorRes.gray_heart_color))
                mBind.tvInvalidPercent.text = "-%"
                mBind.tvVeryLowPercent.text = "-%"
                mBind.tvLowPercent.text = "-%"
                mBind.tvModeratePercent.text = "-%"
                mBind.tvHighPercent.text = "-%"
                mBind.tvVeryHighPercent.text = "-%"
            }

            //饼状图
            val pieChart: PieChart = mBind.pieChart
            // Buckets with a count of zero added no entry, so the chart shows only the non-empty
            // ones.
            val pieDataSet = PieDataSet(pieEntries, "Label")
            pieDataSet.a = listColor
            val pieData: PieData = PieData(pieDataSet)
            val description = Description()
            description.a = false
            pieChart.setDescription(description)
            with(pieChart) {
                setTransparentCircleRadius(0f)
                setRotationAngle(-15f)
                // 变成环状
                setHoleRadius(70f)
                setHoleColor(0)
                pieDataSet.v = 80f
                pieDataSet.t = 0
                pieDataSet.s = 2
                pieDataSet.q()

                pieChart.legend.a = false
                pieChart.o()
                // Rotation, tap highlighting, entry labels and center text are all switched off,
                // so the ring is static and unlabeled.
                setRotationEnabled(false)
                setHighlightPerTapEnabled(false)
                setDrawEntryLabels(false)
                setDrawCenterText(false)
            }
            pieData.getEntryCount()
            // Slice values are shown as percentages.
            pieData.setValueFormatter(PercentFormatter())
            pieData.getYMax()
            pieData.getYMin()
            // The new data replaces the previous week's. postInvalidate requests a redraw.
            pieChart.setData(pieData)
            pieChart.postInvalidate()
            // When a global text color is set, it is parsed for three punctate-chart colors. An
            // unparseable string makes Color.parseColor throw. Without one, only the line color is
            // set, from a resource.
            if (getglobalTextColor1() != "") {
                val rightBottomColor = getglobalTextColor1()
                mBind.punctateChart.setRightColorBottom(
                    if (rightBottomColor != "" && !TextUtils.isEmpty(
                            rightBottomColor
                        )
                    ) Color.parseColor(rightBottomColor) else Color.WHITE
                )
                val selectLeftColor = getglobalTextColor1()
                mBind.punctateChart.setSelectLeftColor(
                    if (selectLeftColor != "" && !TextUtils.isEmpty(
                            selectLeftColor
                        )
                    ) Color.parseColor(selectLeftColor) else Color.WHITE
                )
                val lineColor = getglobalTextColor1()
                mBind.punctateChart.setLineColor(
                    if (lineColor != "" && !TextUtils.isEmpty(
                            lineColor
                        )
                    ) Color.parseColor(lineColor) else Color.WHITE
                )
            } else {
                mBind.punctateChart.setLineColor(resources.getColor(ColorRes.red_heart_color))
            }
            // The right selection color is always the red heart color, whichever branch ran above.
            mBind.punctateChart.setSelectRightColor(
                resources.getColor(
                    ColorRes.red_heart_color
                )
            )
            // A new empty holder is made on each date change and passed only to the newly created
            // listener.
            val selectedPosition = Ref.ObjectRef<Any>()
            val titleLayout: RelativeLayout = mBind.rlHrDetailsTitle2
            // 移除掉所有的view
            titleLayout.removeAllViews()
            mBind.tvSelectedHeartRate.text = "--"
            mBind.tvSelectedTime.text = "--"
            // Receives the seven day entries together with the fragment's timeModel.
            mBind.punctateChart.setList(he, timeModel)
            mBind.punctateChart.setListener(SeldaDorSelectListener(titleLayout, selectedPosition, fragment))
            mBind.punctateChart.setDate(date)

            // weekOffset holds the weekly maximum here. It is 0 only when the week has no positive
            // reading, in which case all three figures show "-".
            if (weekOffset == 0) {
                mBind.tvMaxHeart.text = "-"
                mBind.tvMinHeart.text = "-"
                mBind.tvAvgHeart.text = "-"
            } else {
                mBind.tvMaxHeart.text = weekOffset.toString()
                mBind.tvMinHeart.text = dayOffset.toString()
                mBind.tvAvgHeart.text = weekCount.toString()
            }
        }
    }

    // Resolves a color from the app context, falling back to the application context on failure
    private fun getColorSafely(colorRes: Int): Int {
        return try {
            ContextCompat.getColor(AppContextProvider.getInstance().getContext(), colorRes)
        } catch (e: Exception) {
            // Any Exception from the first lookup is logged and the color is retried through
            // ConnHelper.getAppColor. An exception thrown by that retry is not caught here.
            ConnHelper.logMessage("getColor Exception :", e.message)
            ConnHelper.getAppColor(OSportApplication.appContext, colorRes)
        }
    }
}
