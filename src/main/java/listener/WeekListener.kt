package listener

import com.dradanor.orunningplus.function.details.stepDeatails.week.StepDetailWeekFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/** The step week page's date bar: the week moved to becomes the page's date and is loaded. */
class WeekListener(private val fragment: StepDetailWeekFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.selectedDate = date
        fragment.loadWeekData(date)
        // the chart, total and average from the week's own data (they kept the week before's)
        fragment.setupChart()
    }
}
