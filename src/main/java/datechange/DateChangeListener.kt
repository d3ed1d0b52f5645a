package datechange

import com.dradanor.orunningplus.function.details.distanceDeatails.week.DistanceDetailWeekFragment
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Told the week the distance week page's date bar moved to: the page loads and draws that week.
 */
class DateChangeListener(private val fragment: DistanceDetailWeekFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.selectedDate = date
        fragment.lazyLoadData()
    }
}
