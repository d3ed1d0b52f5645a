package caloriesday

import com.dradanor.orunningplus.function.details.caloriesDeatails.day.CaloriesDetailDayFragment
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Told the day the calories day page moved to. The page keeps no data of its own, so the move is
 * only logged.
 */
class DayListener(private val fragment: CaloriesDetailDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        LogUtils.log("${fragment.javaClass.simpleName} OnChage $date")
    }
}
