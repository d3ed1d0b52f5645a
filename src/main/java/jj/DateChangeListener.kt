package jj

import com.dradanor.orunningplus.function.details.breathDetails.month.BreathingRateDetailsMonthFragment
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Told the month the breathing-rate month page moved to. The page keeps no data of its own, so the
 * move is only logged.
 */
class DateChangeListener(private val fragment: BreathingRateDetailsMonthFragment) :
    DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        LogUtils.log("${fragment.javaClass.simpleName} OnChage $date")
    }
}
