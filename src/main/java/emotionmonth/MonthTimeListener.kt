package emotionmonth

import com.dradanor.orunningplus.function.details.emotionDetails.month.EmotionDetailsMonthFragment
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Told the month the emotion month page moved to. The page keeps no data of its own, so the move is
 * only logged.
 */
class MonthTimeListener(private val fragment: EmotionDetailsMonthFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        LogUtils.log("${fragment.javaClass.simpleName} OnChage $date")
    }
}
