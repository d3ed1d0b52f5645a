package emotionday

import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.function.details.emotionDetails.day.EmotionDetailsDayFragment
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.ColumnarChatView
import com.dradanor.orunningplus.view.dateView.DateSelectView
import com.dradanor.orunningplus.view.progress.LevelProgressRoundBar
import java.util.Date

/**
 * Told the day the emotion day page moved to: the page shows that day's latest emotion with its
 * time and level (as the today card rates it), the day's mean and its readings hour by hour on the
 * day chart, from the watch's stored rows.
 */
class TimeModelListener(private val fragment: EmotionDetailsDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        val start = DateUtils.getStartOfDay(date)
        val rows = HealthDataStore.queryEmoBreathInRange(DeviceManager.get().device().macAddress(), start, Date(start.time + 86_399_999))
            .sortedBy { it.getTime() }.filter { it.getEmo() > 0 }
        val latest = rows.lastOrNull()
        // the day chart: one slot an hour, from the hour's lowest to its highest reading
        fragment.heartRateEntries.clear()
        for (hour in 0 until 24) {
            val inHour = rows.filter { DateUtils.getHour(Date(it.getTime() * 1000)) == hour }.map { it.getEmo() }
            fragment.heartRateEntries.add(HeartRateEntry(hour, inHour.minOrNull() ?: 0, inHour.maxOrNull() ?: 0))
        }
        // the axis fits the day's readings: a watch that gives levels 1-3 gets a 0-4 axis, not 0-100
        val top = rows.maxOfOrNull { it.getEmo() } ?: 0
        val axis = if (top in 1..24) (top + 3) / 4 * 4 else 100
        (fragment.mBind.i as ColumnarChatView).setCharViewValue(axis, axis, axis / 4)
        (fragment.mBind.i as ColumnarChatView).setList(fragment.heartRateEntries, 0)
        fragment.mBind.run {
            l.text = latest?.getEmo()?.toString() ?: "--"
            m.text = if (latest == null) "--:--" else DateUtils.format("HH:mm", Date(latest.getTime() * 1000))
            A.text = if (rows.isEmpty()) "--" else rows.map { it.getEmo() }.average().toInt().toString()
            if (latest == null) s.text = "" else AppUtils2.setEmotionLevel(s, s, latest.getEmo(), h as? LevelProgressRoundBar, y)
        }
    }
}
