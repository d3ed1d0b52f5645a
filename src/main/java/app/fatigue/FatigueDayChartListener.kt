package app.fatigue

import com.dradanor.orunningplus.function.details.fatigueDetails.day.FatigueDetailsDayFragment
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Told the day the fatigue day page's date bar moved to. The page keeps no data of its own, so
 * the move is only logged.
 */
class FatigueDayChartListener(private val fragment: FatigueDetailsDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        LogUtils.log("${fragment.javaClass.simpleName} OnChage $date")
    }
}
