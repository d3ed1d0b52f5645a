package emotionweek

import com.dradanor.orunningplus.function.details.emotionDetails.week.EmotionDetailsWeekFragment
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Told the week the emotion week page moved to. The page keeps no data of its own, so the move is
 * only logged.
 */
class WeekTimeListener(private val fragment: EmotionDetailsWeekFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        LogUtils.log("${fragment.javaClass.simpleName} OnChage $date")
    }
}
