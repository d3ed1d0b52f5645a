package app.fatigue

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.details.fatigueDetails.day.FatigueDetailsDayFragment
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import com.valbelia.bluetooth.conn.ConnHelper
import java.util.Date

/**
 * Told the day the fatigue day page's date bar moved to: the page shows that day's latest fatigue
 * with its level (as the today card rates it: under 30, 60, 80, then heavy) and the day's mean.
 */
class FatigueDayChartListener(private val fragment: FatigueDetailsDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        val start = DateUtils.getStartOfDay(date)
        val values = HealthDataStore.queryFatigueByRange(ConnHelper.getUserId(), start, Date(start.time + 86_399_999))
            .sortedBy { it.time }.map { it.fatigue }.filter { it > 0 }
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
