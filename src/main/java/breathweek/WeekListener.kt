package breathweek

import com.dradanor.orunningplus.function.details.breathDetails.week.BreathingRateDetailsWeekFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/** Keeps the week the breathing-rate week page moved to as its current date. */
class WeekListener(private val fragment: BreathingRateDetailsWeekFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.currentDate = date
    }
}
