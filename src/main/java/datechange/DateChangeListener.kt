package datechange

import com.dradanor.orunningplus.function.details.distanceDeatails.week.DistanceDetailWeekFragment
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Told the week the distance week page's date bar moved to. The page loads its week itself (on
 * start and on the "TodayDate" event), so the move is only logged.
 */
class DateChangeListener(private val fragment: DistanceDetailWeekFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        LogUtils.log("${fragment.javaClass.simpleName} OnChage $date")
    }
}
