package ij

import com.dradanor.orunningplus.function.details.breathDetails.day.BreathingRateDetailsDayFragment
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Told the day the breathing-rate day page moved to. The page keeps no data of its own, so the
 * move is only logged.
 */
class DateChangeListener(private val fragment: BreathingRateDetailsDayFragment) :
    DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        LogUtils.log("${fragment.javaClass.simpleName} OnChage $date")
    }
}
