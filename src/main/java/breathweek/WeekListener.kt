package breathweek

import com.dradanor.orunningplus.function.details.breathDetails.week.BreathingRateDetailsWeekFragment
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import jj.showBreathRange
import java.util.Date

/**
 * Keeps the week the breathing-rate week page moved to as its current date; the page shows the
 * week's mean, highest and lowest breathing rate ([showBreathRange]).
 */
class WeekListener(private val fragment: BreathingRateDetailsWeekFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.currentDate = date
        val start = DateUtils.getWeekStart(date)
        fragment.mBind.run { showBreathRange(start, Date(DateUtils.addDays(start, 7).time - 1), tvNumber1, tvNumber2, tvNumber3) }
    }
}
