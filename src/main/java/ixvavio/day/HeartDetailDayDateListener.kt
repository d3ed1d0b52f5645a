/*
 * Refreshes the heart-rate day screen whenever the date picker reports a new date: OnChage reads
 * that day's heart-rate samples and resting-heart-rate records, writes the derived figures into
 * the fragment's fields, and then pushes them into the views of its FragmentIxvaVioDayBinding. The
 * samples feed three outputs: 24 hourly min/max entries for punctateChart, the day's min, max and
 * average labels, and per-zone counts that become the pie slices and percent labels. The resting
 * value selects a level text, a color and a bar position against fragment.heartRateZones. The
 * label code further down relies on the fragment fields being zeroed first and filled before the
 * views read them.
 */
package ixvavio.day

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import appcontext.AppContextProvider
import app.utils.endOfDay
import app.utils.startOfDay
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.RestingHrModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.bean.ListHeartRate
import com.dradanor.orunningplus.databinding.FragmentIxvaVioDayBinding
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.function.details.ixvaVio.day.HeartDetailDayFragment
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import data.RealmHolder
import database.DbUtils
import res.StringRes
import sorting.SortOrder
import textutil.TextHelper
import java.util.Calendar
import java.util.Collections
import java.util.Date
import com.github.mikephil.charting.formatter.PercentFormatter

/**
 * Keeps only the fragment. Every value read or written here (the four figure fields,
 * heartRateEntries, rangeValues, heartRateZones, packageName, mBind) lives on it. The fragment's
 * mBind must already be a FragmentIxvaVioDayBinding, or each of the many casts below fails.
 */
class HeartDetailDayDateListener(    private val fragment: HeartDetailDayFragment) : DateSelectView.onDateChageListener {
    /**
     * Does the whole refresh in one pass on the caller's thread. It queries the database, computes
     * the figures, and only then touches the views. The chart listener and the post block are the
     * only parts that run later.
     */
    override fun OnChage(date: Date) {
        // Logs the new date before anything else, so a failure further down still leaves a trace
        // of which date was being loaded.
        ChildAwardUtils.logValue("时间改变  ", date)
        fragment.selectedDate = date
        // Zeroing the four figures first means a day without samples, or without a resting record,
        // leaves 0 behind. The checks near the end read 0 as "no data" and show dashes instead of
        // numbers.
        fragment. heartRateMin=0
        fragment.heartRateMax=0
        fragment.stepCount=0
        fragment.sampleCount=0
        // This one list of the day's samples drives the hourly entries, the day's min/max/average,
        // the zone counts and the log line, so all of them describe the same set of readings.
        val value = HealthDataStore.queryHeartRatesOfDay(fragment.packageName, date, true)
        val  heartRateEntries1 =fragment.heartRateEntries
        // The fragment's own list is cleared and refilled in place, so punctateChart and the
        // selection listener below index into the same list object across date changes.
        heartRateEntries1.clear()
        // Every hour rescans the whole day's list, so the work is 24 times the sample count. For
        // example, 1,440 samples mean 34,560 Calendar lookups.
        for (hour in 0..23) {
            val hourList = mutableListOf<HeartRateModel>()
            for (model in value) {
                val cal = Calendar.getInstance()
                // The sample time is in seconds. The Long literal makes the millisecond product a
                // Long, so large second counts don't wrap around.
                cal.timeInMillis = model.time * 1000L
                // Samples are grouped by the hour of day that DateUtils.getHourOfDay reports for
                // their timestamp. A sample lands in exactly one of the 24 buckets.
                if (DateUtils.getHourOfDay(cal.time) == hour) {
                    hourList.add(model)
                }
            }

            // Zero and negative readings are dropped before min/max. For example, an hour holding
            // 0, 72 and 95 gives min 72 and max 95, while an hour holding only 0 gives null for
            // both.
            val intList = hourList.map { it.hrValue }.filter { it > 0 }
            val maxValue = intList.maxOrNull()
            val minValue = intList.minOrNull()
            val  listdata = mutableListOf<ListHeartRate>()
            // Null min/max become 0, which the chart listener treats as an empty hour. The entry's
            // position in the list equals its hour, so a chart index maps straight to an hour of
            // day.
            heartRateEntries1.add(HeartRateEntry(hour, minValue ?: 0, maxValue ?: 0, listdata))
        }
        val selectedDate = fragment.selectedDate
        // Both queries match RestingHrModel records whose mac equals fragment.packageName and
        // whose time lies between startOfDay and endOfDay of the selected date, inclusive at both
        // ends. The results are sorted in DESCENDING order by DbUtils.findSorted.
        val summary = if (DbUtils.isDeviceType("DEVICE_OPLAYER")) {
            val s = RealmHolder.db
            DbUtils.findSorted(
                s.query(
                    RestingHrModel::class,
                    "mac == \$0 AND time >= \$1 AND time <= \$2",
                    fragment.packageName,
                    selectedDate.startOfDay(),
                    selectedDate.endOfDay()
                ),
                SortOrder.DESCENDING
            )
        } else {
            val realm = RealmHolder.db
            DbUtils.findSorted(
                realm.query(
                    RestingHrModel::class,
                    "mac == \$0 AND time >= \$1 AND time <= \$2",
                    fragment.packageName,
                    selectedDate.startOfDay(),
                    selectedDate.endOfDay()
                ),
                SortOrder.DESCENDING
            )
        }

        // Only the first record of the sorted result is used. With no record for the day,
        // sampleCount keeps the 0 set above and the resting figures show "--".
        var summarysport = summary.firstOrNull()
        summarysport?.let {
            fragment.sampleCount =it.restingHr
        }

        // Min, max and average use only positive readings, and so does the zone counting below.
        val validRecords =  value.filter {
            it.hrValue > 0
        }
        // The day's figures come from the same positive readings as the hourly entries, so the day
        // max is never below any hour's max.
        val  recordValues   = validRecords.map { it.hrValue }
        fragment. heartRateMax =    recordValues.maxOrNull() ?: 0
        fragment.heartRateMin = recordValues.minOrNull() ?: 0
        // stepCount holds the day's average, truncated toward zero by toInt. For example, readings
        // 60, 61, 62 and 64 average 61.75 and are stored as 61. An empty list gives 0 rather than
        // NaN.
        fragment.stepCount = if (recordValues.isEmpty()) 0 else recordValues.average().toInt()

        // A non-empty custom text color is parsed with toColorInt and applied to three chart
        // colors. A string that isn't a valid color makes the parse throw. Without a custom color,
        // only the line color is set, to the heart red.
        if (fragment.getglobalTextColor1() != "") {
            (fragment. mBind as FragmentIxvaVioDayBinding).punctateChart.setRightColorBottom(
                if (fragment.getglobalTextColor1() != "" && !TextUtils.isEmpty(
                        fragment.getglobalTextColor1()
                    )
                ) fragment.getglobalTextColor1().toColorInt() else Color.WHITE
            )
            (fragment.mBind as FragmentIxvaVioDayBinding).punctateChart.setSelectLeftColor(
                if (fragment.getglobalTextColor1() != "" && !TextUtils.isEmpty(
                        fragment.getglobalTextColor1()))
                    fragment.getglobalTextColor1().toColorInt() else Color.WHITE
            )
            (fragment.mBind as FragmentIxvaVioDayBinding).punctateChart.setLineColor(
                if (fragment.getglobalTextColor1() != "" && !TextUtils.isEmpty(
                        fragment.getglobalTextColor1())
                )
                fragment.getglobalTextColor1().toColorInt() else Color.WHITE
            )
        } else {
            (fragment.mBind as FragmentIxvaVioDayBinding).punctateChart.setLineColor(
                fragment.resources.getColor(ColorRes.red_heart_color)
            )
        }

        (fragment.mBind as FragmentIxvaVioDayBinding).punctateChart.setSelectRightColor(fragment.resources.getColor(
            ColorRes.red_heart_color))
        var total = 0

        // The detail row and both chart labels are reset before setList. This way a day whose
        // chart never fires the listener still shows "--" instead of the previous day's figures.
        val rlHrDetailsTitle2 = (fragment.mBind as FragmentIxvaVioDayBinding).rlHrDetailsTitle2
        rlHrDetailsTitle2.removeAllViews()
        (fragment.mBind as FragmentIxvaVioDayBinding).tvChartMax.setText("--")
        (fragment.mBind as FragmentIxvaVioDayBinding).tvChartMin.setText("--")

        (fragment.mBind as FragmentIxvaVioDayBinding).punctateChart.let { chartView ->

            chartView.setList(heartRateEntries1,0)
            // On a selection (a tap, or after each draw the latest hour with readings), the labels
            // show the lowest and highest of the hour picked, "--" for an hour without readings.
            chartView.setListener { index ->
                total++
                rlHrDetailsTitle2.removeAllViews()
                // The index comes from the chart and must lie in 0..23, the 24 entries built
                // above.
                val hour = heartRateEntries1[index]
                // The chart calls this as it draws; figures set then were drawn in the width of "--" (the row read
                // "7 - 7", cut), so they are set once the draw is over, and only when they change (each set drew the chart again)
                chartView.post {
                    val max = if (hour.maxValue > 0) hour.maxValue.toString() else "--"
                    // Min and max of an hour come from the same positive readings, so maxValue > 0
                    // means minValue is set too. Checking max alone decides "--" for both labels.
                    val min = if (hour.maxValue > 0) hour.minValue.toString() else "--"
                    if ((fragment.mBind as FragmentIxvaVioDayBinding).tvChartMax.text.toString() != max) (fragment.mBind as FragmentIxvaVioDayBinding).tvChartMax.setText(max)
                    if ((fragment.mBind as FragmentIxvaVioDayBinding).tvChartMin.text.toString() != min) (fragment.mBind as FragmentIxvaVioDayBinding).tvChartMin.setText(min)
                }
            }
        }

        // heartRateMin is 0 only when the day has no positive reading, because the min of positive
        // values is itself positive. So all three day labels switch to "-" together.
        if (fragment. heartRateMin == 0) {
            (fragment.mBind as FragmentIxvaVioDayBinding).tvMinHeartRate.text = "-"
            (fragment.mBind as FragmentIxvaVioDayBinding).tvMaxHeartRate.text = "-"
            (fragment.mBind as FragmentIxvaVioDayBinding).tvAvgHeartRate.text = "-"
        } else {
            (fragment.mBind as FragmentIxvaVioDayBinding).tvMinHeartRate.text = fragment.heartRateMin.toString()
            (fragment.mBind as FragmentIxvaVioDayBinding).tvMaxHeartRate.text = fragment.heartRateMax.toString()
            (fragment.mBind as FragmentIxvaVioDayBinding).tvAvgHeartRate.text = fragment.stepCount.toString()
        }
        // A missing or zero resting value hides the level text and shows "--". The level block at
        // the end still runs and sets its text and color on the hidden view.
        if (fragment.sampleCount == 0) {
            (fragment.mBind as FragmentIxvaVioDayBinding).tvRestingHeartRate.text = "--"
            (fragment.mBind as FragmentIxvaVioDayBinding).tvRestingLevel.visibility = View.GONE
        } else {
            (fragment.mBind as FragmentIxvaVioDayBinding).tvRestingHeartRate.text =  fragment.sampleCount.toString()
            (fragment.mBind as FragmentIxvaVioDayBinding).tvRestingLevel.visibility = View.VISIBLE
        }


        (fragment.mBind as FragmentIxvaVioDayBinding).restingHeartRateLayout.visibility = if (SpUtils.getBoolean("resting_heart_rate", false)) View.VISIBLE else View.GONE

        // Entries and colors are appended in step, one color per slice in the order zone1 to zone5
        // and then rest. This keeps each slice paired with its color by position.
        val pieEntries = mutableListOf<PieEntry>()
        val colors = mutableListOf<Int>()
        LogUtils.printLog("输出valval Day=￥$value")

        // Count the day's heart rate samples per zone
        var zone5Count = 0
        var zone4Count = 0
        var zone3Count = 0
        var zone2Count = 0
        var zone1Count = 0
        var restCount = 0

        // Only positive readings are counted, so the zone totals match the day's min/max/average
        // sample set.
        validRecords.forEach { item ->
            val bpm = item.hrValue
            when {
                // rangeValues[0..4] act as ascending lower bounds, and the first matching branch
                // wins. With bounds 100, 120, 140, 160, 180, a reading of 150 fails the zone5 and
                // zone4 tests and lands in zone3. A reading of 95 falls below every bound and
                // counts as rest.
                bpm >= fragment.rangeValues[4] -> zone5Count++
                bpm < fragment.rangeValues[4]
                        && bpm>=fragment.rangeValues[3]
                -> zone4Count++
                bpm < fragment.rangeValues[3]
                        && bpm  >=  fragment.rangeValues[2]
                -> zone3Count++
                bpm < fragment.rangeValues[2]
                        && bpm  >= fragment.rangeValues[1]
                -> zone2Count++
                bpm < fragment.rangeValues[1]
                        && bpm  >= fragment.rangeValues[0]
                -> zone1Count++
                else -> restCount++
            }
        }

        // This is the total number of samples and always equals validRecords.size, since every
        // positive reading lands in exactly one bucket.
        val totalSeconds = zone5Count + zone4Count + zone3Count + zone2Count + zone1Count + restCount

        // A day without valid readings draws a single gray slice worth 100, so the ring stays
        // visible. Every percent label then shows "-%".
        if (totalSeconds == 0) {
            pieEntries.clear()
            pieEntries.add(PieEntry(100f))
            val c = ColorRes.gray_heart_color
            // The color is looked up through the app context provider first. If that throws, the
            // exception message is logged and ConnHelper resolves the same color resource instead.
            // Every color lookup below repeats this pattern.
            val color = try {
                ContextCompat.getColor(AppContextProvider.getInstance().getContext(), c)
            } catch (e: Exception) {
                ConnHelper.logMessage("getColor Exception :", e.message)
                ConnHelper.getColor(OSportApplication.helper, c)
            }
            colors.add(color)
            (fragment.mBind as FragmentIxvaVioDayBinding).tvRestZonePercent.let { it.setText("-%") }
            (fragment.mBind as FragmentIxvaVioDayBinding).tvZone1Percent.let { it.setText("-%") }
            (fragment.mBind as FragmentIxvaVioDayBinding).tvZone2Percent.let { it.setText("-%") }
            (fragment.mBind as FragmentIxvaVioDayBinding).tvZone3Percent.let { it.setText("-%") }
            (fragment.mBind as FragmentIxvaVioDayBinding).tvZone4Percent.let { it.setText("-%") }
            (fragment.mBind as FragmentIxvaVioDayBinding).tvZone5Percent.let { it.setText("-%") }
        } else {
            val zone1Percent: Int
            val zone2Percent: Int
            val zone3Percent: Int
            val zone4Percent: Int
            val zone5Percent: Int
            if (zone1Count != 0) {
                // Integer division truncates each share. For example, 2 of 7 samples gives 200 / 7
                // = 28, not 28.57.
                zone1Percent = 100 * zone1Count / totalSeconds
                // Zones with no samples get no slice at all, so the pie never holds zero-width
                // entries. Their labels are set to "0%" in the else branch instead.
                pieEntries.add(PieEntry(zone1Percent.toFloat()))
                val c = ColorRes.gray_heart_color
                val color = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), c)
                } catch (e: Exception) {
                    ConnHelper.logMessage("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.helper, c)
                }
                colors.add(color)
                TextHelper.setIntTextWithSuffix(
                    zone1Percent,
                    "%",
                    (fragment.mBind as FragmentIxvaVioDayBinding).tvZone1Percent
                )
            } else {
                (fragment.mBind as  FragmentIxvaVioDayBinding).tvZone1Percent.setText("0%")
                zone1Percent = 0
            }
            if (zone2Count != 0) {
                zone2Percent = 100 * zone2Count / totalSeconds
                pieEntries.add(PieEntry(zone2Percent.toFloat()))
                val c = ColorRes.scale_nomal
                val color = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), c)
                } catch (e: Exception) {
                    ConnHelper.logMessage("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.helper, c)
                }
                colors.add(color)
                TextHelper.setIntTextWithSuffix(
                    zone2Percent,
                    "%",
                    (fragment.mBind as  FragmentIxvaVioDayBinding).tvZone2Percent
                )
            } else {
                (fragment.mBind as  FragmentIxvaVioDayBinding).tvZone2Percent.setText("0%")
                zone2Percent = 0
            }
            if (zone3Count != 0) {
                zone3Percent = 100 * zone3Count / totalSeconds
                pieEntries.add(PieEntry(zone3Percent.toFloat()))
                val c = ColorRes.dial_design_gree
                val color = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), c)
                } catch (e: Exception) {
                    ConnHelper.logMessage("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.helper, c)
                }
                colors.add(color)
                TextHelper.setIntTextWithSuffix(
                    zone3Percent,
                    "%",
                    (fragment.mBind as FragmentIxvaVioDayBinding).tvZone3Percent
                )
            } else {
                (fragment.mBind as FragmentIxvaVioDayBinding).tvZone3Percent.setText("0%")
                zone3Percent = 0
            }
            if (zone4Count != 0) {
                zone4Percent = 100 * zone4Count / totalSeconds
                pieEntries.add(PieEntry(zone4Percent.toFloat()))
                val c = ColorRes.scale_medium
                val color = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), c)
                } catch (e: Exception) {
                    ConnHelper.logMessage("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.helper, c)
                }
                colors.add(color)
                TextHelper.setIntTextWithSuffix(
                    zone4Percent,
                    "%",
                    (fragment.mBind as FragmentIxvaVioDayBinding).tvZone4Percent
                )
            } else {
                (fragment.mBind as  FragmentIxvaVioDayBinding).tvZone4Percent.setText("0%")
                zone4Percent = 0
            }
            if (zone5Count != 0) {
                zone5Percent = 100 * zone5Count / totalSeconds
                pieEntries.add(PieEntry(zone5Percent.toFloat()))
                val c = ColorRes.scale_high
                val color = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), c)
                } catch (e: Exception) {
                    ConnHelper.logMessage("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.helper, c)
                }
                colors.add(color)
                TextHelper.setIntTextWithSuffix(
                    zone5Percent,
                    "%",
                    (fragment.mBind as FragmentIxvaVioDayBinding).tvZone5Percent
                )
            } else {
                (fragment.mBind as  FragmentIxvaVioDayBinding).tvZone5Percent.setText("0%")
                zone5Percent = 0
            }
            if (restCount != 0) {
                // Rest takes whatever the truncated zone shares leave of 100, so it absorbs the
                // rounding. For example, with 7 samples split as zone1 2, zone3 3, zone5 1 and
                // rest 1, the zones give 28 + 42 + 14 = 84. Rest shows 16 rather than 100 / 7 =
                // 14, and the labels sum to 100.
                val restPercent = 100 - (zone5Percent + zone4Percent + zone3Percent + zone2Percent + zone1Percent)
                pieEntries.add(PieEntry(restPercent.toFloat()))
                val c = ColorRes.colorLgray
                val color = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), c)
                } catch (e: Exception) {
                    ConnHelper.logMessage("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.helper, c)
                }
                colors.add(color)
                TextHelper.setIntTextWithSuffix(
                    restPercent,
                    "%",
                    (fragment.mBind as  FragmentIxvaVioDayBinding).tvRestZonePercent
                )
            } else {
                val c = ColorRes.colorLgray
                val color = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), c)
                } catch (e: Exception) {
                    ConnHelper.logMessage("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.helper, c)
                }
                colors.add(color)
                (fragment.mBind as  FragmentIxvaVioDayBinding).tvRestZonePercent.setText("0%")
            }
        }

        // The data set is built from the entries and colors collected above, so its slice count
        // matches the number of non-empty zones, or 1 on an empty day.
        val pieChart = (fragment.mBind as FragmentIxvaVioDayBinding).pieChart
        val dataSet = PieDataSet(pieEntries, "Label").apply {
            setColors(colors)
        }
        val data = PieData(dataSet)

        // The chart is styled as a fixed ring: no description or legend, no rotation, no tap
        // highlight, no entry labels, and a transparent hole covering 70 of the radius.
        pieChart.apply {
            description = Description().apply { isEnabled = false }
            setTransparentCircleRadius(0f)
            // Every refresh starts the first slice at the same angle, so the ring does not shift
            // between days.
            rotationAngle = -15f
            holeRadius = 70f
            setHoleColor(Color.TRANSPARENT) // Set the hole color to transparent
            dataSet.v = 80f
            dataSet.t = 0
            dataSet.s = 2
            dataSet.q()
            legend.isEnabled = false // Hide the legend
            o()
            setRotationEnabled(false)
            isHighlightPerTapEnabled = false
            setDrawEntryLabels(false)
            setDrawCenterText(false)
            data.getEntryCount()
            data.setValueFormatter(PercentFormatter())
            data.getYMax()
            data.getYMin()
            // The new data replaces the previous day's slices. postInvalidate queues a redraw
            // instead of drawing inside this call.
            setData(data)
            postInvalidate()
        }

        (fragment.mBind as  FragmentIxvaVioDayBinding).punctateChart.setDate(date)
        // Resting heart rate level text, color and bar position
        val textboxView = (fragment.mBind as FragmentIxvaVioDayBinding).tvRestingLevel
        // textboxView and textview both refer to tvRestingLevel. One receives the level text and
        // the other its color, so both changes land on the same view.
        val textview = (fragment.mBind as FragmentIxvaVioDayBinding).tvRestingLevel
        val restingHr = fragment.sampleCount
        val heartRateScaleView = (fragment.mBind as FragmentIxvaVioDayBinding).restingLevelBar
        // heartRateZones[0..3] serve as ascending upper bounds for the five resting levels. Each
        // branch tests "<" against the next bound once the lower ones have failed.
        val level = fragment.heartRateZones
        val currX: Int
        // A resting value of 0 means no record for the day. It shows "-" in light gray and puts
        // the bar at currX 0.
        if (restingHr == 0) {
            textboxView?.text = "-"
            if (textview != null) {
                val c = ColorRes.colorLgray
                val color = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), c)
                } catch (e: Exception) {
                    ConnHelper.logMessage("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.helper, c)
                }
                textview.setTextColor(color)
            }
            currX = 0
        } else if (restingHr < level[0]) {
            if (textboxView != null) {
                ConnHelper.setTextFromResource(OSportApplication.helper, StringRes.resting_heartrate_level_slow, "getString(...)", textboxView)
            }
            if (textview != null) {
                val c = ColorRes.colorLgreen
                val color = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), c)
                } catch (e: Exception) {
                    ConnHelper.logMessage("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.helper, c)
                }
                textview.setTextColor(color)
            }
            currX = 10
        } else if (restingHr < level[1]) {
            if (textboxView != null) {
                ConnHelper.setTextFromResource(OSportApplication.helper, StringRes.resting_heartrate_level_excellent, "getString(...)", textboxView)
            }
            if (textview != null) {
                val c = ColorRes.colorLblue
                val color = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), c)
                } catch (e: Exception) {
                    ConnHelper.logMessage("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.helper, c)
                }
                textview.setTextColor(color)
            }
            currX = 33
        } else if (restingHr < level[2]) {
            if (textboxView != null) {
                ConnHelper.setTextFromResource(OSportApplication.helper, StringRes.resting_heartrate_level_good, "getString(...)", textboxView)
            }
            if (textview != null) {
                val c = ColorRes.chartViewPurple
                val color = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), c)
                } catch (e: Exception) {
                    ConnHelper.logMessage("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.helper, c)
                }
                textview.setTextColor(color)
            }
            currX = 49
        } else if (restingHr < level[3]) {
            if (textboxView != null) {
                ConnHelper.setTextFromResource(OSportApplication.helper, StringRes.resting_heartrate_level_faster, "getString(...)", textboxView)
            }
            if (textview != null) {
                val c = ColorRes.colorSportRunInDoor
                val color = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), c)
                } catch (e: Exception) {
                    ConnHelper.logMessage("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.helper, c)
                }
                textview.setTextColor(color)
            }
            currX = 71
        } else {
            if (textboxView != null) {
                ConnHelper.setTextFromResource(OSportApplication.helper, StringRes.resting_heartrate_level_toofast, "getString(...)", textboxView)
            }
            if (textview != null) {
                val c = ColorRes.colorBred
                val color = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), c)
                } catch (e: Exception) {
                    ConnHelper.logMessage("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.helper, c)
                }
                textview.setTextColor(color)
            }
            currX = 94
        }
        // Each level sets one fixed currX (0, 10, 33, 49, 71 or 94), and that value is handed to
        // restingLevelBar here after the branch has picked it.
        if (heartRateScaleView != null) {
            heartRateScaleView.currX=currX
        }


    }
}
