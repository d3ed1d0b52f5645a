package emotionday

import com.dradanor.orunningplus.function.details.emotionDetails.day.EmotionDetailsDayFragment
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Told the day the emotion day page moved to. The page keeps no data of its own, so the move is
 * only logged.
 */
class TimeModelListener(private val fragment: EmotionDetailsDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        LogUtils.log("${fragment.javaClass.simpleName} OnChage $date")
    }
}
