package daydetail

import com.dradanor.orunningplus.function.details.distanceDeatails.day.DistanceDetailDayFragment
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Told the day the distance day page's date bar moved to. The page keeps no data of its own, so
 * the move is only logged.
 */
class ChartListener(private val fragment: DistanceDetailDayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        LogUtils.log("${fragment.javaClass.simpleName} OnChage $date")
    }
}
