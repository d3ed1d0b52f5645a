/*
 * Builds a bar chart of one month's heart rate, with one bar per day at that day's average.
 * onCreate takes the month from the "date" extra, or from today when the extra is absent. It reads
 * the device's heart-rate records from the month's first instant to its last millisecond and
 * groups the positive readings by day of month. The chart and a month title are built in code
 * instead of from a layout. startMe opens the screen.
 */
package com.dradanor.orunningplus.function.details.ixvaVio.month

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dradanor.orunningplus.manager.AppState
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.DateUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import java.util.Calendar
import java.util.Date

/**
 * The heart rate month page's "more": one bar a day of the month, the day's average heart rate.
 */
class HeartRateVariabilityChartMonthActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val month = Calendar.getInstance()
        month.time = intent.getSerializableExtra(EXTRA_DATE) as Date? ?: Date()
        // Setting the 1st and then adding one month brackets the month. For a date on the 17th,
        // start is the 1st at 00:00, and end is one millisecond before the next month's 1st.
        month.set(Calendar.DAY_OF_MONTH, 1)
        val start = DateUtils.getStartOfDay(month.time)
        month.add(Calendar.MONTH, 1)
        val end = Date(DateUtils.getStartOfDay(month.time).time - 1)
        val records = HealthDataStore.getHeartRateList(AppState.getDeviceInfo().getDeviceId(), start, end)
        // Only positive readings enter the averages. Record times are in seconds and are scaled to
        // milliseconds to find the day.
        val byDay = records.filter { it.hrValue > 0 }.groupBy {
            Calendar.getInstance().apply { timeInMillis = it.time * 1000 }.get(Calendar.DAY_OF_MONTH)
        }
        // Each bar's x is the day number and its y is the mean. For example, readings of 60, 70
        // and 80 on the 5th give a bar at x=5 with height 70. Days without readings get no bar.
        // Sorting by x keeps the entries in ascending order.
        val entries = byDay.map { (day, list) -> BarEntry(day.toFloat(), list.map { it.hrValue }.average().toFloat()) }
            .sortedBy { it.x }
        val chart = BarChart(this)
        chart.data = BarData(BarDataSet(ArrayList(entries), ""))
        val page = LinearLayout(this)
        page.orientation = LinearLayout.VERTICAL
        page.addView(TextView(this).apply { text = DateUtils.format("yyyy-MM", start) })
        // Height 0 with weight 1 lets the chart fill the space below the title.
        page.addView(chart, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(page)
    }

    companion object {
        private const val EXTRA_TIME_MODEL = "timeModel"
        private const val EXTRA_DATE = "date"

        @JvmStatic
        fun startMe(activity: Activity, timeModel: Int, date: Date) {
            activity.startActivity(
                Intent(activity, HeartRateVariabilityChartMonthActivity::class.java)
                    .putExtra(EXTRA_TIME_MODEL, timeModel)
                    .putExtra(EXTRA_DATE, date)
            )
        }
    }
}
