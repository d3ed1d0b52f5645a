package app.fatigue

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.function.details.fatigueDetails.day.FatigueDetailsDayFragment
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import com.valbelia.bluetooth.conn.ConnHelper
import java.util.Date

/**
 * Told the day the fatigue day page's date bar moved to: the page shows that day's latest fatigue
 * with its level (as the today card rates it: under 30, 60, 80, then heavy), the day's mean and
 * its readings hour by hour on the day chart.
 */
class FatigueDayChartListener(private val fragment: FatigueDetailsDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        val start = DateUtils.getStartOfDay(date)
        val rows = HealthDataStore.queryFatigueByRange(ConnHelper.getUserId(), start, Date(start.time + 86_399_999))
            .sortedBy { it.time }.filter { it.fatigue > 0 }
        val values = rows.map { it.fatigue }
        // the day chart: one slot an hour, from the hour's lowest to its highest reading
        fragment.heartRateEntries.clear()
        for (hour in 0 until 24) {
            val inHour = rows.filter { DateUtils.getHour(Date(it.time * 1000)) == hour }.map { it.fatigue }
            fragment.heartRateEntries.add(HeartRateEntry(hour, inHour.minOrNull() ?: 0, inHour.maxOrNull() ?: 0))
        }
        fragment.mBind.chart.setCharViewValue(100, 100, 25)
        fragment.mBind.chart.setList(fragment.heartRateEntries, 0)
        val latest = values.lastOrNull()
        fragment.mBind.fatigueTitle.text = latest?.toString() ?: "--"
        fragment.mBind.fatigueTitle2.text = when {
            latest == null -> ""
            latest < 30 -> fragment.getString(R.string.fatigue_normal)
            latest < 60 -> fragment.getString(R.string.fatigue_light)
            latest < 80 -> fragment.getString(R.string.fatigue_medium)
            else -> fragment.getString(R.string.fatigue_heavy)
        }
        fragment.mBind.avgToday.text = if (values.isEmpty()) "--" else values.average().toInt().toString()
    }
}
