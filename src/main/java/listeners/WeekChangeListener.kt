package listeners

import com.dradanor.orunningplus.function.details.fatigueDetails.week.FatigueDetailsWeekFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/** Loads the fatigue week page for the week the date bar moved to. */
class WeekChangeListener(private val fragment: FatigueDetailsWeekFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.loadWeekData(date)
    }
}
