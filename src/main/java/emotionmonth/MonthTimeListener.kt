package emotionmonth

import com.dradanor.orunningplus.function.details.emotionDetails.month.EmotionDetailsMonthFragment
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import emotionweek.showEmotionRange
import java.util.Calendar
import java.util.Date

/**
 * Told the month the emotion month page moved to: the page shows the month's mean, highest and
 * lowest emotion.
 */
class MonthTimeListener(private val fragment: EmotionDetailsMonthFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        val start = DateUtils.getMonthStart(date)
        val end = Calendar.getInstance().apply { time = start; add(Calendar.MONTH, 1) }.time
        fragment.mBind.run { showEmotionRange(start, Date(end.time - 1), i, p, o) }
    }
}
