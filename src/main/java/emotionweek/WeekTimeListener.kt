package emotionweek

import com.dradanor.orunningplus.function.details.emotionDetails.week.EmotionDetailsWeekFragment
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import android.widget.TextView
import java.util.Date

/**
 * Told the week the emotion week page moved to: the page shows the week's mean, highest and
 * lowest emotion ([showEmotionRange]).
 */
class WeekTimeListener(private val fragment: EmotionDetailsWeekFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        val start = DateUtils.getWeekStart(date)
        fragment.mBind.run { showEmotionRange(start, Date(DateUtils.addDays(start, 7).time - 1), i, p, o) }
    }
}

/** The watch's emotion readings from start to end: their mean, the highest and the lowest; "--" without readings. */
fun showEmotionRange(start: Date, end: Date, average: TextView, highest: TextView, lowest: TextView) {
    val values = HealthDataStore.queryEmoBreathInRange(DeviceManager.get().device().macAddress(), start, end).map { it.getEmo() }.filter { it > 0 }
    average.text = if (values.isEmpty()) "--" else values.average().toInt().toString()
    highest.text = values.maxOrNull()?.toString() ?: "--"
    lowest.text = values.minOrNull()?.toString() ?: "--"
}
